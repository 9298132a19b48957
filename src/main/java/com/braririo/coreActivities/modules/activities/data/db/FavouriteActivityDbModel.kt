package com.braririo.coreActivities.modules.activities.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An activity the user keeps as a favourite: its id, city, URL slug and the account e-mail it was
 * saved under (empty when not logged in).
 */
@Entity(tableName = "favourite_activities")
data class FavouriteActivityDbModel(
    @PrimaryKey val productId: Int,
    val cityId: Int,
    val slug: String,
    val email: String
)

package com.braririo.modules.what_to_see.data.db

import androidx.room.Entity

/**
 * A guide page marked as favourite by a user ([email], empty when signed out) in one [language].
 */
@Entity(tableName = "favourite_pages", primaryKeys = ["slug", "language", "email"])
data class FavouritePageDbModel(
    val slug: String,
    val language: String,
    val id: Int,
    val email: String
)

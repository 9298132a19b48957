/*
 * Reads and writes the favourite_activities table. The query returns a Flow that Room emits again
 * after table changes, inserting a row with an existing productId replaces it, and deletes remove
 * by productId.
 */
package com.braririo.coreActivities.modules.activities.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/** Room DAO of the favourite activities. */
@Dao
interface NewFavouritesActivitiesDao {

    @Query("SELECT * FROM favourite_activities")
    fun getFavouriteActivities(): Flow<List<FavouriteActivityDbModel>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFavouriteActivity(favourite: FavouriteActivityDbModel)

    @Query("DELETE FROM favourite_activities WHERE productId = :productId")
    suspend fun deleteFavouriteActivity(productId: Int)
}

/*
 * Room access to the favourite-pages table and to the guide pages kept for the map, for each
 * language.
 */
package com.braririo.modules.guide_pages.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.braririo.modules.what_to_see.data.db.FavouritePageDbModel
import com.braririo.modules.what_to_see.domain.FavouritePageModel

@Dao
interface GuidePageDao {

    /**
     * Every user's favourites in every language. The list is sent again on each change of the
     * table.
     */
    @Query("SELECT * FROM favourite_pages")
    fun getOnlyFavouriteGuidePages(): LiveData<List<FavouritePageModel>>

    /**
     * A blocking read. Room refuses it on the main thread unless main-thread queries are allowed.
     */
    @Query("SELECT * FROM favourite_pages WHERE email = :email AND language = :language")
    fun getFavouritePages(email: String, language: String): List<FavouritePageDbModel>

    /**
     * A favourite with the same primary key overwrites the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFavouritePage(favouritePage: FavouritePageDbModel)

    /**
     * Deletes the row whose primary key matches.
     */
    @Delete
    fun deleteFavouritePage(favouritePage: FavouritePageDbModel)

    /**
     * A page with the same id and language overwrites the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGuidePages(pages: List<GuidePageDbModel>)

    /** The pages in [language] that have a location, of category [categoryNumber] (0: of any). */
    @Query("SELECT * FROM guide_pages WHERE language = :language AND latitude != 0 AND longitude != 0 AND (:categoryNumber = 0 OR categoryNumber = :categoryNumber)")
    fun getGuidePagesWithLocation(language: String, categoryNumber: Int): LiveData<List<GuidePageDbModel>>

    /**
     * Only the pages of the given language are removed; the others stay.
     */
    @Query("DELETE FROM guide_pages WHERE language = :language")
    fun deleteGuidePages(language: String)
}

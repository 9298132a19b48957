/*
 * Room access to stored activities. Writes replace edited rows. Reads join an activity with the
 * favourites table, to mark whether any favourite slug occurs in its absolute address and to give
 * that favourite's email.
 */
package com.braririo.modules.braririo_activity_details.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.TypeConverters
import androidx.room.Update
import com.braririo.app.data.db.converters.DateConverter
import com.braririo.old_core.app.data.db.converters.image.CoreImageConverter
import com.braririo.old_core.modules.braririo_activities.data.models.OldCoreBraririoActivityModel
import com.braririo.old_core.modules.favourites.data.LocalActivityModel

/**
 * Room uses these converters for the image and date fields of the models in every method below.
 */
@Dao
@TypeConverters(CoreImageConverter::class, DateConverter::class)
interface BraririoActivityDetailsDao {

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(braririoActivityModel: OldCoreBraririoActivityModel)

    /**
     * Room writes the whole list in one transaction.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(braririoActivityModelList: List<OldCoreBraririoActivityModel>)

    /**
     * A favourite counts when its slug appears anywhere in the activity's absolute address. The
     * email comes from the first favourite that matches. The inner join drops activities with no
     * city row in the same language, and then null is returned. The LIKE parameters act as
     * wildcard patterns, and GROUP BY keeps one row per activity id.
     */
    @Query("SELECT activities.*, (SELECT EXISTS (SELECT 1 FROM favourite_activities WHERE activities.urlAbsolute LIKE '%'||favourite_activities.slug||'%')) AS favourite, (SELECT email FROM favourite_activities WHERE activities.urlAbsolute LIKE '%'||favourite_activities.slug||'%') AS email, cities.name AS cityName FROM activities INNER JOIN cities ON activities.cityUrlTranslated = cities.urlTranslated AND activities.language = cities.language WHERE activities.urlRelative LIKE :urlRelativeActivity AND activities.language LIKE :language GROUP BY activities.id")
    suspend fun getActivityDetailsSuspend(language: String?, urlRelativeActivity: String?): LocalActivityModel?

    @Query("SELECT *, (SELECT EXISTS (SELECT 1 FROM favourite_activities WHERE activities.urlAbsolute LIKE '%'||favourite_activities.slug||'%')) AS favourite, (SELECT email FROM favourite_activities WHERE activities.urlAbsolute LIKE '%'||favourite_activities.slug||'%') AS email FROM activities WHERE activities.urlRelative LIKE :urlRelativeActivity GROUP BY activities.id")
    fun getActivityDetails(urlRelativeActivity: String?): LiveData<LocalActivityModel>
}

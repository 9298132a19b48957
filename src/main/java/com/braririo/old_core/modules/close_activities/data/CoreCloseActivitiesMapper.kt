/*
 * Converts API activity models into close-activity local models and can be passed wherever a
 * function is expected, such as a list map, because it implements the function type. Each call
 * first runs processActivity with the current language and an absolute URL from the repository. It
 * then wraps the activity together with a favourite flag taken from the favourites list.
 */
package com.braririo.old_core.modules.close_activities.data

import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.app.commons.extensions.processActivity
import com.braririo.old_core.modules.braririo_activities.data.models.OldCoreBraririoActivityModel
import com.braririo.old_core.modules.close_activities.data.models.CoreCloseLocalActivityModel
import com.braririo.old_core.modules.favourites.data.db.CoreFavouriteActivityDbModel

/**
 * This class is a mapper used to transform [OldCoreBraririoActivityModel] into [CoreCloseLocalActivityModel]
 */

class CoreCloseActivitiesMapper (private val repository: CoreAbsCloseActivitiesRepository,
                                 private val cities:List<String>,
                                private val favouriteActivities:List<CoreFavouriteActivityDbModel>)
    :(OldCoreBraririoActivityModel)->CoreCloseLocalActivityModel{

    override fun invoke(apiActivity:OldCoreBraririoActivityModel):CoreCloseLocalActivityModel{

        // cities must not be empty, because first() throws NoSuchElementException on an empty
        // list; only the first city goes into the URL.
        apiActivity.processActivity(
            CoreManager.languageUtils.currentLanguage,
            repository.buildAbsoluteUrl(repository.baseUrl,
                apiActivity.urlRelative,
                CoreManager.languageUtils.currentLanguage,
                cities.first(),
                true)
        )

       return CoreCloseLocalActivityModel().apply {
            activity = apiActivity
            // The flag is true when any favourite's activityId equals the activity id, and
            // duplicate favourites make no difference.
            favourite = favouriteActivities.firstOrNull{it.activityId == apiActivity.id} != null
        }

    }

}

/*
 * Rows for a multi-view adapter of related activities: rows that carry an activity share an
 * abstract base exposing it, while AlsoBeInterested is a single object row with no data.
 */
package com.braririo.coreActivities.modules.activitiesRelated.presentaiton

import com.braririo.coreActivities.commons.presentation.ActivityAdapterUiModel
import com.braririo.old_core.newApp.presentation.adapters.MultiviewAdapterModel

sealed class ActivitiesRelatedUiModel : MultiviewAdapterModel(){

    abstract class AbsAdapterActivity : ActivitiesRelatedUiModel(){
        abstract val activity : ActivityAdapterUiModel
    }


    data class ActivityRelatedUiModel(override val activity: ActivityAdapterUiModel) : AbsAdapterActivity()



    object AlsoBeInterested : ActivitiesRelatedUiModel()

}

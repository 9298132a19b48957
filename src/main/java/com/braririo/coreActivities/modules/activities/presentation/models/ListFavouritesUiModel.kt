/*
 * Models the items of a multi-view adapter list: a count row with activity and transfer totals,
 * the data-free AlsoBeInterested row, and two kinds of row that each carry an activity.
 */
package com.braririo.coreActivities.modules.activities.presentation.models

import com.braririo.coreActivities.commons.presentation.ActivityAdapterUiModel
import com.braririo.old_core.newApp.presentation.adapters.MultiviewAdapterModel

sealed class ListFavouritesUiModel : MultiviewAdapterModel() {

    data class TotalFavouriteActivities(val totalActivities:Int,val totalTransfers:Int):ListFavouritesUiModel()

    /**
     * Common parent, so code can read activity from both activity row kinds through one type.
     */
    abstract class AbsAdapterActivity : ListFavouritesUiModel(){
        abstract val activity: ActivityAdapterUiModel
    }

    data class FavouriteActivityUiModel(override val activity: ActivityAdapterUiModel) : AbsAdapterActivity()

    object AlsoBeInterested : ListFavouritesUiModel()

    data class FavRelatedActivityUiModel(override val activity: ActivityAdapterUiModel): AbsAdapterActivity()

}

package com.braririo.coreActivities.modules.listActivities.domain.useCases

import com.braririo.old_core.modules.braririo_activities.data.models.OldCoreBraririoActivityModel

/**
 * Saves or removes an activity of a list from the user's favourites.
 */
interface ToggleFavouriteActivityUseCase {
    suspend operator fun invoke(
        isFavourite: Boolean,
        urlRelative: String,
        lang: String,
        activityId: Int,
        cityName: String,
        areCloseActivities: Boolean,
        activity: OldCoreBraririoActivityModel?
    )
}

/*
 * Gives the view model the related activities as display rows. It picks the use case by activity
 * or by booking, passes in the current app language, and maps each emitted list. A non-empty list
 * gets an AlsoBeInterested header. An empty list gives no rows, so no header appears alone.
 */
package com.braririo.coreActivities.modules.activitiesRelated.presentaiton.viewModels

import com.braririo.activities.modules.favourites.domain.FavouriteManager
import com.braririo.coreActivities.modules.activitiesRelated.domain.useCases.CoreGetActivitiesRelatedByActivityIdUseCase
import com.braririo.coreActivities.modules.activitiesRelated.domain.useCases.CoreGetActivitiesRelatedByBookingIdUseCase
import com.braririo.coreActivities.modules.activitiesRelated.presentaiton.ActivitiesRelatedUiModel
import com.braririo.coreActivities.modules.activitiesRelated.presentaiton.ActivityRelatedUiMapper
import com.braririo.coreActivities.modules.listActivities.domain.models.ParentActivityDomainModel
import com.braririo.coreUser.modules.user.domain.managers.UserManager
import com.braririo.core_base.app.models.Languages
import com.braririo.core_base.commons.NewCoreManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Loads related activities and maps them to rows headed by AlsoBeInterested; no rows when none.
 */
open class CoreActivitiesRelatedViewModelManagerImpl(
    protected val getActivitiesRelatedByActivityIdUseCase: CoreGetActivitiesRelatedByActivityIdUseCase,
    protected val getActivitiesRelatedByBookingIdUseCase: CoreGetActivitiesRelatedByBookingIdUseCase,
    protected val activityRelatedUiMapper: ActivityRelatedUiMapper,
    protected val favouriteManager: FavouriteManager,
    protected val userManager: UserManager
) {
    /**
     * Resolved on each read, so a language change applies to the next request. A language code
     * with no match falls back to EN.
     */
    private val currentLanguage: Languages
        get() = Languages.values().find { it.language == NewCoreManager.languageUtils.currentLanguage } ?: Languages.EN

    open fun getActivitiesRelatedByActivityId(activityId: Int): Flow<List<ActivitiesRelatedUiModel>> =
        getActivitiesRelatedByActivityIdUseCase(currentLanguage, activityId).map(::mapToUi)

    open fun getActivitiesRelatedByBookingId(bookingId: String): Flow<List<ActivitiesRelatedUiModel>> =
        getActivitiesRelatedByBookingIdUseCase(currentLanguage, bookingId).map(::mapToUi)

    /**
     * For example, 3 related activities give 4 items: the header, then 3 activity rows.
     */
    private fun mapToUi(activities: List<ParentActivityDomainModel>): List<ActivitiesRelatedUiModel> =
        if (activities.isEmpty()) emptyList()
        else listOf(ActivitiesRelatedUiModel.AlsoBeInterested) + activities.map {
            // Each activity is mapped with an empty extra info map.
            ActivitiesRelatedUiModel.ActivityRelatedUiModel(activityRelatedUiMapper.mapToUiModel(it, emptyMap<String, Any>()))
        }
}

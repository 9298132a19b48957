/*
 * This view model adds related activities to the core details one. Each successful details load
 * starts a related-activities request, whose rows are reduced to their activity models and
 * published in a state flow that the screen collects. It also toggles the favourite of one related
 * activity, updating the item in memory first and then writing the change in the background.
 */
package com.braririo.activities.modules.activityDetails.presentation

import com.braririo.activities.modules.activitiesRelated.presentation.ActivitiesRelatedViewModelManagerImpl
import com.braririo.coreActivities.commons.presentation.ActivityAdapterUiModel
import com.braririo.coreActivities.modules.activities.domain.usecase.CoreBraririoActivitiesUseCase
import com.braririo.coreActivities.modules.activities.presentation.CoreActivityDetailsViewModel
import com.braririo.coreActivities.modules.activities.presentation.models.BraririoActivityDetailsUiModel
import com.braririo.coreActivities.modules.activitiesRelated.presentaiton.ActivitiesRelatedUiModel
import com.braririo.coreActivities.modules.galleryActivityDetails.presentation.useCases.GetGalleryReviewsUseCase
import com.braririo.coreActivities.modules.listActivities.domain.useCases.ToggleFavouriteActivityUseCase
import com.braririo.core_base.currency.manager.CurrencyManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch

@HiltViewModel
class ActivityDetailsViewModel @Inject constructor(
    activityUseCase: CoreBraririoActivitiesUseCase,
    galleryReviewsUseCase: GetGalleryReviewsUseCase,
    currencyManager: CurrencyManager,
    private val activitiesRelatedViewModelManager: ActivitiesRelatedViewModelManagerImpl,
    private val toggleFavouriteActivityUseCase: ToggleFavouriteActivityUseCase
) : CoreActivityDetailsViewModel(activityUseCase, galleryReviewsUseCase, currencyManager) {

    /** The activities related to the one shown: null while loading, empty when there are none or they could not be loaded. */
    private val _activitiesRelated = MutableStateFlow<List<ActivityAdapterUiModel>?>(null)
    val activitiesRelated: StateFlow<List<ActivityAdapterUiModel>?> get() = _activitiesRelated

    /** The related activities load with the activity, again after each refresh (a new currency). */
    override val doWhenDataSuccess: ((BraririoActivityDetailsUiModel) -> Unit) = { getActivitiesRelated(it.id) }

    /**
     * Only AbsAdapterActivity rows are kept and unwrapped, so other kinds of row never reach the
     * adapter, and a failure becomes an empty list. The value is never reset to null, so after a
     * refresh the old list stays until the new one arrives.
     */
    fun getActivitiesRelated(activityId: Int) = launchIO {
        activitiesRelatedViewModelManager.getActivitiesRelatedByActivityId(activityId)
            .catch { emit(emptyList()) }
            .collect { rows -> _activitiesRelated.value = rows.filterIsInstance<ActivitiesRelatedUiModel.AbsAdapterActivity>().map { it.activity } }
    }

    /** Saves a related activity among the favourites, or removes it. */
    fun toggleFavouriteRelated(item: ActivityAdapterUiModel) {
        // The item is updated first, so the isFavourite() read below is the new state: true makes
        // the store add the row, and false makes it delete the row.
        item.updateFavourite(if (item.isFavourite()) null else item.id)
        launchIO {
            toggleFavouriteActivityUseCase(item.isFavourite(), item.url, lang.currentLanguage, item.id, item.cityName.orEmpty(), false, null)
        }
    }
}

package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.viewModels

import com.braririo.coreActivities.modules.listActivities.domain.models.ListActivitiesWithFiltersDomainModel
import com.braririo.coreActivities.modules.listActivities.domain.useCases.CoreGetListActivitiesWithFiltersUseCase
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.FilterDataUiModel
import com.braririo.coreActivities.modules.listActivities.presentation.models.RequestFilterUiModel
import com.braririo.core_base.app.presentation.viewmodel.CoreBaseViewModel
import com.braririo.core_base.commons.logger
import com.braririo.old_core.modules.favourites.data.LocalActivityModel
import com.braririo.old_core.newApp.extensions.collectOnce
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * requestFilterUiModel must be set before executeGetActivitiesWithFilters, or no request is made.
 */
abstract class CoreListActivitiesViewModel(
    private val getListActivitiesWithFiltersUseCase: CoreGetListActivitiesWithFiltersUseCase
) : CoreBaseViewModel() {
    protected open var doWhenDataSuccess: ((Int?) -> Unit)? = null
    protected var data: ListActivitiesWithFiltersDomainModel? = null
    private var originalData: ListActivitiesWithFiltersDomainModel? = null
    private val _parentListActivitiesState = MutableStateFlow<ListActivitiesState?>(null)
    private val _filtersState = MutableStateFlow<FilterState?>(null)
    var requestFilterUiModel: RequestFilterUiModel? = null
    private var filterDataUiModel = FilterDataUiModel()
    private var isVisibleSeeMoreCities = false
    private var isVisibleSeeMoreCategories = false
    private var isVisibleSeeMoreServices = false
    private fun emitFilterUi() {
        launchDefault { _filtersState.emit(FilterState.ShowFilterUiData(filterDataUiModel.copy())) }
    }

    private fun resetSeeMoreFilters() {
        isVisibleSeeMoreCities = true
        isVisibleSeeMoreCategories = true
        isVisibleSeeMoreServices = true
    }

    protected fun executeGetActivitiesWithFilters() {
        // Loading is emitted first. When requestFilterUiModel is null, nothing else follows and no
        // request is made.
        launchDefault { _parentListActivitiesState.emit(ListActivitiesState.Loading) }
        requestFilterUiModel?.let { filter ->
            launchIO {
                getListActivitiesWithFiltersUseCase.invoke(
                    filter.cityNameTranslated,
                    filter.language,
                    filter.fromDateText,
                    filter.toDateText,
                    filter.currencyCode
                )
                val scope = this
                // collectOnce is bound to this IO coroutine's scope. Only a
                // ListActivitiesWithFiltersDomainModel state triggers success, and other states
                // are ignored.
                getListActivitiesWithFiltersUseCase.activitiesFilterState.collectOnce(scope) { state ->
                    (state as? ListActivitiesWithFiltersDomainModel)?.let { onSuccessGetActivities(it) }
                }
            }
        }
    }

    protected open fun onSuccessGetActivities(dataFromDomain: ListActivitiesWithFiltersDomainModel) {
        // originalData is the same object as dataFromDomain, so the distance removal below changes
        // the lists held in originalData too.
        originalData = dataFromDomain
        removeDistanceIfIsGreaterThan(dataFromDomain.activities)
        removeDistanceIfIsGreaterThan(originalData?.closeActivities)
        logger.d("[Request] resource has " + originalData?.activities?.size + " activities")
        updateData(originalData)
        val nextActivitiesOptimalPrice = data?.let { it.activities?.plus(it.closeActivities) }
        // The callback runs only when the response carries a cityId, even though its parameter
        // type accepts null.
        data?.cityInfo?.cityId?.let { cityId -> doWhenDataSuccess?.invoke(cityId) }
        filterData()
        emitAll()
    }

    /**
     * Subclasses can override this to store a different model than the response. originalData
     * still keeps the response itself.
     */
    protected open fun updateData(dataUpdated: ListActivitiesWithFiltersDomainModel?) {
        data = dataUpdated
    }

    // The transfer is the activity with id 0 in category 11
    protected fun getTransferActivity(): LocalActivityModel? = data?.allActivities?.find { activity -> activity.categories?.any { it.id == 11 } == true && activity.id == 0 }?.let { it.mapToLocalActivityModel() }
}

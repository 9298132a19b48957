package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.viewModels

import androidx.lifecycle.viewModelScope
import com.braririo.coreActivities.modules.listActivities.domain.models.ListActivitiesWithFiltersDomainModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.FilterDataUiModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.ListActivityUiModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.ParentActivityUiModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.ScreenListActivitiesUi
import com.braririo.coreActivities.modules.listActivities.presentation.models.RequestFilterUiModel
import com.braririo.core_base.app.presentation.viewmodel.CoreBaseViewModel
import com.braririo.kosmo.round
import com.braririo.old_core.modules.favourites.data.LocalActivityModel
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

abstract class CoreListActivitiesViewModel : CoreBaseViewModel() {

    companion object;

    private lateinit var data: ListActivitiesWithFiltersDomainModel

    private var isEnableRefreshListactivities = false

    abstract fun setListUiData(listUiData: List<ListActivityUiModel>)
    abstract fun getListUiData(): List<ListActivityUiModel>
    abstract fun onSuccessActivities()
    abstract fun updateFavourite(activities: List<ListActivityUiModel>,itemToUpdate: ParentActivityUiModel)

    open fun onActivitiesEmitted() {}

    open fun checkIfFavouriteWasClicked() {}

    /**
     * Must be assigned before onStopLifecycle runs, or the emit throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var _parentListActivitiesState: MutableStateFlow<ListActivitiesState>

    // State
    private lateinit var _filtersState: MutableStateFlow<FilterState>


    private fun showLoading() {
        launchDefault {
            _filtersState.emit(FilterState.Loading)
        }
    }

    // Events
    sealed class ListActivitiesState() {
        object HideOrderOptions : ListActivitiesState()
        object NotActivitiesFound : ListActivitiesState()
        object Loading : ListActivitiesState()
        data class ShowScreenListActivitiesUi(val uiData: ScreenListActivitiesUi) : ListActivitiesState()
        data class UpdateCurrency(val uiData: List<ListActivityUiModel>) : ListActivitiesState()
        data class UpdateFavourites(val uiData: List<ListActivityUiModel>) : ListActivitiesState()
        data class NavigateActivity(val activityId: Int) : ListActivitiesState()
        data class NavigateTransfer(val transfer: LocalActivityModel) : ListActivitiesState()
        object Nothing : ListActivitiesState()
    }

    /**
     * States for the filter panel. Each Hide state hides one section.
     */
    sealed class FilterState {
        object Loading : FilterState()
        data class ShowFilterUiData(val uiModel: FilterDataUiModel) : FilterState()
        object HideCities : FilterState()
        object HideServices : FilterState()
        object HideCategories : FilterState()
        object HideDurationRange : FilterState()
        object HidePriceRange : FilterState()
        object ErrorUnknown : FilterState()
        object HideStartTimeRange : FilterState()
        data class ShowDateRange(val fromDateText: String, val toDateText: String) : FilterState()
        object Today : FilterState()
        object Tomorrow : FilterState()
        object NoResults : FilterState()
        object Nothing : FilterState()
        object HideSeeMoreCities : FilterState()
        object HideSeeMoreServices : FilterState()
        object HideSeeMoreCategories : FilterState()
    }

    /**
     * StateFlow gives its latest value to every new collector. Resetting to Nothing keeps a
     * one-off state such as NavigateActivity from firing again when collection resumes.
     */
    override fun onStopLifecycle() {
        viewModelScope.launch(Dispatchers.IO) {
            _parentListActivitiesState.emit(ListActivitiesState.Nothing)
        }
        super.onStopLifecycle()
    }

    /**
     * A one-shot refresh: it runs only after enableRefreshListActivities, then clears the flag, so
     * repeated calls do nothing until it is enabled again.
     */
    fun refreshListActivities() {
        if (isEnableRefreshListactivities) {
            emitAllActivities()
            isEnableRefreshListactivities = false
        }
    }

    fun enableRefreshListActivities() {
        isEnableRefreshListactivities = true
    }

    // Utils

    private fun buildRequestFilterUiModel(
        cityNameTranslated: String,
        language: String,
        fromDateText: String,
        toDateText: String,
        currencyCode: String
    ): RequestFilterUiModel {
        return RequestFilterUiModel(
            cityNameTranslated, language, fromDateText, toDateText, currencyCode
        )
    }

    /**
     * For a value that is an exact multiple of multiply, records it and returns the next multiple,
     * e.g. 300 with 100 adds 300 and returns 400. Otherwise nothing is added and the value moves
     * to a multiple. A zero multiply throws ArithmeticException.
     */
    private fun handledPriceStep(
        value: Long,
        multiply: Long,
        addElement: (newItem: Long) -> Unit,
    ): Long {
        return if (value % multiply == 0L) {
            addElement(value)
            value + multiply
        } else {
            getNextCurrentValue(value, multiply)
        }
    }

    private fun getNextCurrentValue(current: Long, multiply: Long): Long {
        val nextCurrent = (current / multiply).round(0, RoundingMode.UP).toLong()
        return if (nextCurrent == current) (nextCurrent + 1) * multiply else nextCurrent * multiply
    }
}

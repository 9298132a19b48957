package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.viewModels

import com.braririo.coreActivities.modules.listActivities.domain.models.ListActivitiesWithFiltersDomainModel
import com.braririo.coreActivities.modules.listActivities.domain.models.ParentActivityDomainModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.DateUiModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.FilterDataUiModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.ScreenListActivitiesUi
import com.braririo.coreActivities.modules.listActivities.presentation.models.RequestFilterUiModel
import com.braririo.core_base.app.presentation.viewmodel.CoreBaseViewModel
import com.braririo.core_base.commons.analytics
import com.braririo.core_base.commons.analytics.customAnalytics.CustomAnalyticsEvents
import com.braririo.core_base.commons.date.CoreDateUtils
import com.braririo.core_base.commons.logger
import com.braririo.kosmo.isNotNull
import com.braririo.kosmo.isNull
import com.braririo.old_core.app.CoreManager
import kotlinx.coroutines.flow.MutableStateFlow
import org.joda.time.LocalDate

abstract class CoreListActivitiesViewModel :
    CoreBaseViewModel() {

    //region original data
    private lateinit var originalData: ListActivitiesWithFiltersDomainModel
    //endregion

    //region adapter original data
    protected lateinit var filterDataOriginalUiModel: FilterDataUiModel
    //endregion

    //region adapter data
    protected lateinit var filterDataUiModel: FilterDataUiModel

    private lateinit var screenListActivitiesUi: ScreenListActivitiesUi

    private var citiesIdClicked = mutableSetOf<Int>()

    private var allCategoriesIds: List<Int> = arrayListOf()

    private var categoriesIdClicked = mutableSetOf<Int>()

    private var servicesIdClicked = mutableSetOf<Int>()

    private var requestFilterUiModel: RequestFilterUiModel? = null
    //endregion

    //region flows
    private val _filtersState = MutableStateFlow<FilterState>(FilterState.ShowLoading)
    // endregion

    //region clicks

    fun onClickToday(isSelected: Boolean) {
        showLoading()
        analytics.logEvent(CustomAnalyticsEvents.FILTER_TODAY)

        filterDataUiModel.dateRangeUiModel = if(isSelected) {
            // The same date is used for from and to, so the request covers this single day.
            val selectedDateText = LocalDate.now().toString()
            updateRequestFilterDate(selectedDateText, selectedDateText)
            DateUiModel.TodayDateRangeUiModel

        } else {
            updateRequestFilterDate(null, null)
            DateUiModel.NothingRangeUiModel
        }

        executeGetActivitiesWithFilters()
    }

    fun onClickTomorrow(isSelected: Boolean) {
        showLoading()
        analytics.logEvent(CustomAnalyticsEvents.FILTER_TOMORROW)

        filterDataUiModel.dateRangeUiModel = if(isSelected) {
            val selectedDateText = LocalDate.now().plusDays(1).toString()
            updateRequestFilterDate(selectedDateText, selectedDateText)
            DateUiModel.TomorrowDateRangeUiModel

        } else {
            updateRequestFilterDate(null, null)
            DateUiModel.NothingRangeUiModel
        }

        executeGetActivitiesWithFilters()
    }

    fun onClickDateRange(fromDate: LocalDate?, toDate: LocalDate?) {
        showLoading()
        analytics.logEvent(CustomAnalyticsEvents.FILTER_RANGE)

        // A null LocalDate turns into the text "null" here. These values are only shown when both
        // dates are present, so that text never reaches the UI.
        var fromDateFormatted =  fromDate.toString()
        var toDateFormatted =  toDate.toString()
        if(fromDate.isNotNull() && toDate.isNotNull()){
            fromDateFormatted =  CoreManager.dateUtils.transform(
                fromDate!!,
                CoreDateUtils.DD_MMM_YYYY_FORMAT)

            toDateFormatted =  CoreManager.dateUtils.transform(
                toDate!!,
                CoreDateUtils.DD_MMM_YYYY_FORMAT)

            // The formatted range is emitted only when both ends are present.
            launchDefault {
                _filtersState.emit(FilterState.ShowDateRange(
                    fromDateFormatted = fromDateFormatted,
                    toDateFormatted = toDateFormatted))
            }
        }

        // The request keeps ISO dates (for example "2024-03-05"), while the UI text uses
        // DD_MMM_YYYY_FORMAT. If only one end is set, it is stored here and then cleared again
        // below, so a half-open range never stays in the request.
        updateRequestFilterDate(fromDate?.toString(), toDate?.toString())

        filterDataUiModel.dateRangeUiModel = if(!fromDate.isNull() && !toDate.isNull()) {
            DateUiModel.RangeUiModel(
                fromDate = fromDateFormatted,
                toDate = toDateFormatted)

        } else {
            updateRequestFilterDate(null, null)
            DateUiModel.NothingRangeUiModel
        }

        executeGetActivitiesWithFilters()
    }

    fun onClickReset() {
        resetFilters()
    }
    //endregion

    //region Filter set previous state

    protected fun resetAndFilterData(
        cities: MutableSet<Int> = mutableSetOf(),
        categories: MutableSet<Int> = mutableSetOf(),
        services: MutableSet<Int> = mutableSetOf()) {

        // The given sets are stored as they are, not copied. Later changes made through the
        // caller's references also change the filter.
        citiesIdClicked = cities
        categoriesIdClicked = categories
        servicesIdClicked = services

        // The date range is kept here; only the start time, price and duration go back to their
        // original ranges.
        filterDataUiModel.startTimeRangeUiModel = filterDataOriginalUiModel.startTimeRangeUiModel
        filterDataUiModel.priceRangeUiModel = filterDataOriginalUiModel.priceRangeUiModel
        filterDataUiModel.durationRangeUiModel = filterDataOriginalUiModel.durationRangeUiModel

        //validate with data not yet filtered
        updateData(originalData)

        filterData()

        emitAll()
    }

    //endregion

    //region private functions

    private fun filterActivitiesByCategoriesClicked(activities: List<ParentActivityDomainModel>?): List<ParentActivityDomainModel>? {
        // An empty set means no filter. Once any id is selected, activities with null categories
        // are dropped. A single shared id is enough to keep an activity.
        return if (categoriesIdClicked.isNotEmpty())
            activities?.filter { activity ->
                val idCategories = activity.categories?.map { it.id }
                idCategories?.containsAny(categoriesIdClicked) == true
            }
        else activities
    }

    private fun filterActivitiesByServicesClicked(activities: List<ParentActivityDomainModel>?): List<ParentActivityDomainModel>? {
        // The same rule as for categories: empty means no filter, and null services never match.
        return if (servicesIdClicked.isNotEmpty())
            activities?.filter { activity ->
                val idServices = activity.services?.map { it.id }
                idServices?.containsAny(servicesIdClicked) == true
            }
        else activities
    }

    /**
     * This drops the whole request filter, not just its dates. The date range and numFilters are
     * left as they are.
     */
    private fun clearFilters() {
        allCategoriesIds = arrayListOf()

        citiesIdClicked = mutableSetOf()
        categoriesIdClicked = mutableSetOf()
        servicesIdClicked = mutableSetOf()

        filterDataUiModel.startTimeRangeUiModel = filterDataOriginalUiModel.startTimeRangeUiModel
        filterDataUiModel.priceRangeUiModel = filterDataOriginalUiModel.priceRangeUiModel
        filterDataUiModel.durationRangeUiModel = filterDataOriginalUiModel.durationRangeUiModel

        requestFilterUiModel = null
    }

    /**
     * Both branches end with a new fetch. Without stored dates, the local lists are first rebuilt
     * from the unfiltered data so the UI shows them before the fetch returns. numFilters and the
     * date chip are cleared here; clearFilters leaves them alone.
     */
    private fun resetFilters() {
        resetSeeMoreFilters()

        screenListActivitiesUi.numFilters = 0

        allCategoriesIds = arrayListOf()

        citiesIdClicked = mutableSetOf()
        categoriesIdClicked = mutableSetOf()
        servicesIdClicked = mutableSetOf()

        filterDataUiModel.dateRangeUiModel = DateUiModel.NothingRangeUiModel

        filterDataUiModel.startTimeRangeUiModel = filterDataOriginalUiModel.startTimeRangeUiModel
        filterDataUiModel.priceRangeUiModel = filterDataOriginalUiModel.priceRangeUiModel
        filterDataUiModel.durationRangeUiModel = filterDataOriginalUiModel.durationRangeUiModel

        val requestFilter = requestFilterUiModel
        if(requestFilter != null){
            if(requestFilter.fromDateText.isNotNull() || requestFilter.toDateText.isNotNull()){
                updateRequestFilterDate(null, null)

                logger.d("resetFilters...")
                executeGetActivitiesWithFilters()

            } else {
                //validate with data not yet filtered
                updateData(originalData)

                emitAll()

                logger.d("resetFilters...")
                executeGetActivitiesWithFilters()
            }

        } else{
            logger.d("resetFilters...")
            executeGetActivitiesWithFilters()
        }
    }

    /**
     * This is open, so subclasses may change the order. The base order builds the filter data
     * before the lists and totals that are shown from it.
     */
    protected open fun emitAll(){
        buildAllFilterData()
        emitOrderOptions()
        buildFilterCategoriesUi()
        buildFilterServicesUi()
        buildTotalFiltersApplied()
        emitAllActivities()
        emitFilterUi()
    }

    //endregion

    //region date functions

    private fun updateRequestFilterDate(fromDateText: String?, toDateText: String?){
        // Only an existing request is changed. While requestFilterUiModel is null the dates are
        // dropped, and it stays null.
        requestFilterUiModel = requestFilterUiModel?.copy(
            fromDateText = fromDateText,
            toDateText = toDateText)
    }

    //endregion

    //region prices functions

    fun onChangePrice(minPricePosition: Float?, maxPricePosition: Float?){
        if (filterDataUiModel.priceRangeUiModel.isNotNull()
            && minPricePosition.isNotNull()
            && maxPricePosition.isNotNull()
        ) {
            // Slider positions are cut to whole numbers, so 2.9 becomes index 2, and the stored
            // pair uses the same cut-down values.
            val minPriceSelected = filterDataUiModel.priceRangeUiModel!!.getStartValue(minPricePosition!!.toInt())
            val maxPriceSelected = filterDataUiModel.priceRangeUiModel!!.getEndValue(maxPricePosition!!.toInt())

            filterDataUiModel.priceRangeUiModel = filterDataUiModel.priceRangeUiModel!!.copy(
                startPriceText = minPriceSelected.getPriceText(getCustomCurrency()),
                endPriceText = maxPriceSelected.getPriceText(getCustomCurrency()),
                pair = Pair(minPricePosition.toInt(), maxPricePosition.toInt()))

            // Activities must be filtered before the totals and the category and service lists are
            // rebuilt, because each of those is counted from the filtered list.
            filterData()

            buildFilterTotalActivities()

            updateFilterCategories()
            updateFilterServices()

            buildFilterCategoriesUi()
            buildFilterServicesUi()

            buildTotalFiltersApplied()
            emitAllActivities()
            emitFilterUi()
        }

        // The event is logged even when a null range or position made the change a no-op.
        analytics.logEvent(CustomAnalyticsEvents.FILTER_PRICE)
    }

    //endregion

    //region duration functions

    fun onChangeDuration(minDurationPosition: Float?, maxDurationPosition: Float?){
        if (filterDataUiModel.durationRangeUiModel.isNotNull()
            && minDurationPosition.isNotNull()
            && maxDurationPosition.isNotNull()
        ) {
            val minDurationSelected = filterDataUiModel.durationRangeUiModel!!.getStartValue(minDurationPosition!!.toInt())
            val maxDurationSelected = filterDataUiModel.durationRangeUiModel!!.getStartValue(maxDurationPosition!!.toInt())

            filterDataUiModel.durationRangeUiModel = filterDataUiModel.durationRangeUiModel!!.copy(
                startTimeText = minDurationSelected.timeText,
                endTimeText = maxDurationSelected.timeText,
                pair = Pair(minDurationPosition.toInt(), maxDurationPosition.toInt()))

            filterData()

            buildFilterTotalActivities()

            updateFilterCategories()
            updateFilterServices()

            buildFilterCategoriesUi()
            buildFilterServicesUi()

            buildTotalFiltersApplied()

            emitAllActivities()

            emitFilterUi()
        }

        // The event is logged even when nothing changed.
        analytics.logEvent(CustomAnalyticsEvents.FILTER_DURATION)
    }


    //endregion
}

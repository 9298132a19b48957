package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.viewModels

import com.braririo.coreActivities.commons.models.ProductType
import com.braririo.coreActivities.modules.activities.presentation.models.ActivityInfoUiModel
import com.braririo.coreActivities.modules.listActivities.domain.models.ListActivitiesWithFiltersDomainModel
import com.braririo.coreActivities.modules.listActivities.domain.models.ParentActivityDomainModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.FilterDataUiModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.OrderOptionsActivitiesUI
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.ParentActivityUiModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.ScreenListActivitiesUi
import com.braririo.core_base.app.presentation.viewmodel.CoreBaseViewModel
import com.braririo.core_base.commons.analytics
import com.braririo.core_base.commons.analytics.customAnalytics.CustomAnalyticsEvents
import com.braririo.core_base.commons.currencies.BraririoCurrencies
import com.braririo.core_base.commons.currencies.CoreCurrenciesCodes
import com.braririo.core_base.currency.manager.CurrencyManager
import com.braririo.kosmo.isNotNull
import com.braririo.kosmo.isNull
import com.braririo.kosmo.move
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.app.commons.coreLanguageUtils
import com.braririo.old_core.app.commons.customLocale
import com.braririo.old_core.app.commons.string_utils.travelInsuranceText
import com.braririo.old_core.modules.braririo_activities.data.api.CoreTypeSortActivities
import kotlin.comparisons.compareValues
import kotlinx.coroutines.flow.MutableStateFlow

abstract class CoreListActivitiesViewModel : CoreBaseViewModel() {

    private var data: ListActivitiesWithFiltersDomainModel? = null
    private lateinit var filterDataUiModel: FilterDataUiModel
    private lateinit var filterDataOriginalUiModel: FilterDataUiModel
    private lateinit var orderSelected: CoreTypeSortActivities
    private var orderSelectedPosition: Int = 0
    private lateinit var orderOptions: Set<CoreTypeSortActivities>
    private val orderOptionDistance: CoreTypeSortActivities
    private val _parentListActivitiesState: MutableStateFlow<ListActivitiesState>
    private lateinit var screenListActivitiesUi: ScreenListActivitiesUi
    private val currentCurrencyManager: CurrencyManager
    private var displayedCurrency: BraririoCurrencies? = null
    private var isVisibleSeeMoreCategories: Boolean = false
    private var isVisibleSeeMoreServices: Boolean = false

    fun onChangeStartTime(startTimePosition: Float?, endTimePosition: Float?) {
        // The slider is applied only when a time range exists and both positions are given; the
        // analytics event below is logged in every case.
        if (filterDataUiModel.startTimeRangeUiModel.isNotNull() && startTimePosition.isNotNull() && endTimePosition.isNotNull()) {

            val firstTimePosition = startTimePosition?.toInt() ?: filterDataUiModel.startTimeRangeUiModel!!.startTimePosition
            val newStartTime = filterDataUiModel.startTimeRangeUiModel!!.getStartValue(firstTimePosition).timeText

            val secondTimePosition = endTimePosition?.toInt() ?: filterDataUiModel.startTimeRangeUiModel!!.endTimePosition
            val newEndTime = filterDataUiModel.startTimeRangeUiModel!!.getEndValue(secondTimePosition).timeText

            filterDataUiModel.startTimeRangeUiModel = filterDataUiModel.startTimeRangeUiModel!!.copy(
                newStartTime,
                newEndTime,
                selectedPositions = Pair(startTimePosition!!.toInt(), endTimePosition!!.toInt())
            )

            // Data is filtered first so that the totals, categories and services rebuilt next
            // reflect the new time range; the count of applied filters and the emits come last.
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
        analytics.logEvent(CustomAnalyticsEvents.FILTER_INITIAL_TIME)
    }

    open fun onItemClick(uiData: ParentActivityUiModel) {
        when (uiData.productType) {
            ProductType.TRANSFER -> {
                emitNavigateTransfer()
            }
            else -> {
                launchDefault {
                    _parentListActivitiesState.emit(
                        ListActivitiesState.NavigateActivity(uiData.id)
                    )
                }
            }
        }
    }

    /**
     * Nothing is emitted when transferActivity is null.
     */
    protected open fun emitNavigateTransfer() {
        launchDefault {
            transferActivity?.let {
                _parentListActivitiesState.emit(
                    ListActivitiesState.NavigateTransfer(it)
                )
            }
        }
    }

    fun sortClicked(position: Int) {
        // position indexes the set in iteration order and must be below orderOptions.size, or
        // elementAt throws.
        val orderClickedSelected = orderOptions.elementAt(position)
        // Picking the order that is already selected does nothing and logs no analytics.
        if (orderSelected != orderClickedSelected) {
            orderSelected = orderClickedSelected
            orderSelectedPosition = position
            emitOrderOptions()
            emitAllActivities()

            when (orderSelected) {
                CoreTypeSortActivities.POPULARITY -> analytics.logEvent(CustomAnalyticsEvents.DESTINATION_ORDER_POPULARITY)
                CoreTypeSortActivities.BEST_RATED -> analytics.logEvent(CustomAnalyticsEvents.DESTINATION_ORDER_RATE)
                CoreTypeSortActivities.LOWEST_PRICE -> analytics.logEvent(CustomAnalyticsEvents.DESTINATION_ORDER_PRICE)
                CoreTypeSortActivities.NEW -> analytics.logEvent(CustomAnalyticsEvents.DESTINATION_ORDER_NEW)
                CoreTypeSortActivities.DURATION_SHORTEST_TO_LONGEST -> analytics.logEvent(CustomAnalyticsEvents.DESTINATION_ORDER_DURATION_MINOR_MAJOR)
                CoreTypeSortActivities.DURATION_LONGEST_TO_SHORTEST -> analytics.logEvent(CustomAnalyticsEvents.DESTINATION_ORDER_DURATION_MAJOR_MINOR)
                // Distance ordering logs no analytics event.
                CoreTypeSortActivities.DISTANCE -> Unit
            }
        }
    }

    private fun sortData() {
        // Both lists use the current order; a null list, or null data, stays null.
        data = data?.copy(
            activities = data?.activities?.let { sortActivities(it) },
            closeActivities = data?.closeActivities?.let { sortActivities(it) }
        )
    }

    private fun sortActivities(activities: List<ParentActivityDomainModel>): List<ParentActivityDomainModel> {
        // Sorting by id first gives a fixed base order; the later sorts are stable, so ties on
        // popularity, rating, price or duration keep ascending id order.
        val activitiesOrder = activities.sortedBy { it.id }
        val activitiesSorted: List<ParentActivityDomainModel> = when (orderSelected) {
            CoreTypeSortActivities.POPULARITY -> {
                var popularityList = activitiesOrder.sortedByDescending { it.popularity }
                // The first transfer and the first travel insurance are pinned to fixed positions
                val transferFirstPosition = 6
                // The transfer is pinned only when the list has more than 6 entries; shorter lists
                // keep plain popularity order.
                if (activitiesOrder.size > transferFirstPosition) {
                    val firstTransfer =
                        activitiesOrder.firstOrNull { it.isTransfer }

                    if (firstTransfer != null) {
                        popularityList = popularityList.move(
                            firstTransfer,
                            transferFirstPosition
                        )
                    }
                }

                // Travel insurance is found by cityId 0 plus the localized travel insurance text
                // in its relative URL, and is pinned only in lists longer than 13 entries. It is
                // moved after the transfer.
                val travelInsurancePosition = 13
                if (activitiesOrder.size > travelInsurancePosition) {
                    val travelInsurance =
                        activitiesOrder.firstOrNull { it.cityId == 0 && it.urlRelative.contains(travelInsuranceText(customLocale)) }

                    if (travelInsurance != null) {
                        popularityList = popularityList.move(
                            travelInsurance,
                            travelInsurancePosition
                        )
                    }
                }

                popularityList
            }
            CoreTypeSortActivities.BEST_RATED -> activitiesOrder.sortedByDescending { it.rating }
            // Prices are looked up by the current currency code; a missing price gives null, and
            // compareValues puts nulls before any value.
            CoreTypeSortActivities.LOWEST_PRICE -> activitiesOrder.sortedWith { p1, p2 ->
                compareValues(p1.minPrice[customCurrency.code], p2.minPrice[customCurrency.code])
            }
            // false sorts before true, so new activities come first and the rest keep id order.
            CoreTypeSortActivities.NEW -> activitiesOrder.sortedBy { !it.isNew }
            CoreTypeSortActivities.DURATION_SHORTEST_TO_LONGEST -> activitiesOrder.sortedBy {
                it.duration
            }
            CoreTypeSortActivities.DURATION_LONGEST_TO_SHORTEST -> activitiesOrder.sortedByDescending {
                it.duration
            }
            CoreTypeSortActivities.DISTANCE -> activitiesOrder.sortedBy { it.distance }
        }

        return activitiesSorted
    }

    private fun emitOrderOptions() {
        // The distance option is added once, and only when some activity has a distance; plus
        // appends it after the existing options, so their positions stay the same.
        if (data?.anyActivityHasDistance() == true && !orderOptions.contains(orderOptionDistance)) {
            orderOptions = orderOptions.plus(orderOptionDistance)
        }
        screenListActivitiesUi.apply {
            orderOptionsUi = OrderOptionsActivitiesUI(
                orderOptions = orderOptions,
                position = orderSelectedPosition
            )
        }
    }

    override fun onResumeLifecycle() {
        super.onResumeLifecycle()
        checkIfCurrencyIsChanged()
    }

    protected fun checkIfCurrencyIsChanged() {
        // There is nothing to compare until a currency has been stored in displayedCurrency.
        if (displayedCurrency.isNull()) return
        if (displayedCurrency != currentCurrencyManager.getCurrentBraririoCurrency()) {
            onCurrencyChanged(currentCurrencyManager.getCurrentCurrencyCode())
        }
    }

    fun onCurrencyChanged(currencyCode: CoreCurrenciesCodes) {
        // The new currency is stored before the steps that follow, so they run after the change.
        currentCurrencyManager.setCurrentCurrency(currencyCode)
        updateCurrency()
        buildFilterPrices()
        buildAllFilterData()
    }

    fun getUrlAbsolute(activity: ActivityInfoUiModel, areCloseActivities: Boolean = false): String {
        return CoreManager.urlUtils.buildAbsoluteUrlOld(
            CoreManager.urlUtils.baseUrl,
            activity.url,
            coreLanguageUtils.getCurrentLanguage(),
            activity.cityName,
            areCloseActivities
        )
    }

    fun onClickSeeMoreCategories() {
        // The flag is cleared before rebuilding, so the rebuilt categories are built with see-more
        // hidden.
        isVisibleSeeMoreCategories = false
        buildFilterCategoriesUi()
        emitFilterUi()
    }

    fun onClickSeeMoreServices() {
        // The flag is cleared before rebuilding, so the rebuilt services are built with see-more
        // hidden.
        isVisibleSeeMoreServices = false
        buildFilterServicesUi()
        emitFilterUi()
    }

    private fun buildTotalFiltersApplied() {
        var numFilters = 0
        if (filterDataOriginalUiModel.dateRangeUiModel != filterDataUiModel.dateRangeUiModel){
            numFilters++
        }
        // Time, price and duration count only when the original range exists, so a filter that was
        // never offered adds nothing.
        if (filterDataOriginalUiModel.startTimeRangeUiModel.isNotNull() && filterDataOriginalUiModel.startTimeRangeUiModel != filterDataUiModel.startTimeRangeUiModel){
            numFilters++
        }
        // Counts one filter when the clicked-category totals differ, or when either the original
        // or the current state has at least one category clicked.
        if (filterDataOriginalUiModel.totalCategoriesClicked != filterDataUiModel.totalCategoriesClicked || filterDataOriginalUiModel.totalCategoriesClicked >= 1 || filterDataUiModel.totalCategoriesClicked >= 1){
            numFilters++
        }
        // Same rule as categories: a difference in totals, or at least one service clicked on
        // either side, counts as one filter.
        if (filterDataOriginalUiModel.totalServicesClicked != filterDataUiModel.totalServicesClicked || filterDataOriginalUiModel.totalServicesClicked >= 1 || filterDataUiModel.totalServicesClicked >= 1){
            numFilters++
        }
        if (filterDataOriginalUiModel.priceRangeUiModel.isNotNull() && filterDataOriginalUiModel.priceRangeUiModel != filterDataUiModel.priceRangeUiModel){
            numFilters++
        }
        if (filterDataOriginalUiModel.durationRangeUiModel.isNotNull() && filterDataOriginalUiModel.durationRangeUiModel != filterDataUiModel.durationRangeUiModel){
            numFilters++
        }

        screenListActivitiesUi.apply {
            this.numFilters = numFilters
        }
    }
}

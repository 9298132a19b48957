package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.viewModels

import com.braririo.coreActivities.modules.listActivities.domain.models.ListActivitiesWithFiltersDomainModel
import com.braririo.coreActivities.modules.listActivities.domain.models.getAllCategoriesIds
import com.braririo.coreActivities.modules.listActivities.domain.models.getAllServicesIds
import com.braririo.coreActivities.modules.listActivities.presentation.filters.mappers.ListActivityCategoriesFiltersUiMapper
import com.braririo.coreActivities.modules.listActivities.presentation.filters.mappers.ListActivityServicesFiltersUiMapper
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.DurationFormatUiMapper
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.ListActivitiesWithFiltersUiMapper
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.DurationUiModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.FilterDataUiModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.FilterStartTimeUiModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.ParentActivityUiModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.TimeUnit
import com.braririo.coreActivities.modules.listActivities.presentation.models.RequestFilterUiModel
import com.braririo.core_base.app.presentation.viewmodel.CoreBaseViewModel
import com.braririo.core_base.commons.currencies.BraririoCurrencies
import com.braririo.core_base.commons.date.CoreDateUtils
import com.braririo.core_base.commons.getLogger
import com.braririo.kosmo.isNotNull
import com.braririo.kosmo.isNull
import com.braririo.old_core.app.CoreManager
import kotlinx.coroutines.flow.MutableStateFlow
import org.joda.time.LocalDate

/**
 * Lists activities and their filters for a screen. The lateinit mappers, flows and filter models
 * must be assigned before any build, update or emit call, or access throws.
 */
abstract class CoreListActivitiesViewModel : CoreBaseViewModel() {

    private var data: ListActivitiesWithFiltersDomainModel? = null
    private var displayedCurrency: BraririoCurrencies? = null
    private var requestFilterUiModel: RequestFilterUiModel? = null
    private lateinit var listActivitiesUiMapper: ListActivitiesWithFiltersUiMapper
    private lateinit var listActivityCategoriesFiltersUiMapper: ListActivityCategoriesFiltersUiMapper
    private lateinit var listActivityServiceSFiltersUiMapper: ListActivityServicesFiltersUiMapper
    private lateinit var durationFormatUiMapper: DurationFormatUiMapper
    internal lateinit var _parentListActivitiesState: MutableStateFlow<ListActivitiesState>
    private lateinit var _filtersState: MutableStateFlow<FilterState>
    private lateinit var filterDataOriginalUiModel: FilterDataUiModel
    private lateinit var filterDataUiModel: FilterDataUiModel
    private var categoriesIdClicked: Set<Int>? = null
    private var servicesIdClicked: Set<Int>? = null

    /**
     * Sorts before mapping so the emitted list follows the current order. With no data,
     * NotActivitiesFound is emitted instead.
     */
    protected fun emitAllActivities() {
        sortData()

        data?.let {
            getLogger().d("[Emit] _activities.emit(ListActivitiesState.Success")
            listUiData = listActivitiesUiMapper.invoke(it)

            // Stays null when the list holds no ParentActivityUiModel or its price has no
            // currency.
            displayedCurrency = listUiData.firstOrNull {
                it is ParentActivityUiModel
            }?.let {
                (it as? ParentActivityUiModel)?.activityPrice?.currency
            }

            launchIO {
                screenListActivitiesUi.activitiesUi = listUiData
                _parentListActivitiesState.emit(ListActivitiesState.ShowScreenListActivitiesUi(screenListActivitiesUi.copy()))
                // Runs in the same coroutine, so it only follows a completed emit.
                onActivitiesEmitted()
            }
        } ?: run {
            requestFilterUiModel?.let {
                getLogger().w(Throwable("data is null with requestFilterUiModel=$requestFilterUiModel"))
            } ?: getLogger().w(Throwable("data is null with requestFilterUiModel=null"))

            launchDefault {
                _parentListActivitiesState.emit(ListActivitiesState.NotActivitiesFound)
            }
        }
    }

    /**
     * emitFilterDates only launches a coroutine, so the dates state may be set after the later
     * builds have returned.
     */
    protected fun buildAllFilterData() {
        emitFilterDates()
        buildFilterCategories()
        buildFilterServices()
        buildFilterStartTime()
        buildFilterPrices()
        buildFilterDuration()
        buildFilterTotalActivities()
    }

    private fun emitFilterDates() {
        launchIO {
            requestFilterUiModel?.let { filterRequest ->
                _filtersState.value = when {
                    // Both dates are needed; a request with only one of them yields
                    // FilterState.Nothing.
                    filterRequest.fromDateText.isNotNull() && filterRequest.toDateText.isNotNull() -> {
                        // A single-day range is shown as today or tomorrow
                        if (filterRequest.fromDateText == filterRequest.toDateText) {
                            // Any single date other than today, past ones included, ends up as
                            // Tomorrow. LocalDate.parse reads ISO text such as "2024-05-31" and
                            // throws on other formats.
                            val dateIsToday =
                                LocalDate.parse(filterRequest.fromDateText) == LocalDate.now()
                            if (dateIsToday) FilterState.Today else FilterState.Tomorrow
                        } else {
                            val fromDateText = CoreManager.dateUtils.transform(
                                LocalDate.parse(filterRequest.fromDateText!!),
                                CoreDateUtils.DD_MMM_YYYY_FORMAT
                            )
                            val toDateText = CoreManager.dateUtils.transform(
                                LocalDate.parse(filterRequest.toDateText!!),
                                CoreDateUtils.DD_MMM_YYYY_FORMAT
                            )
                            FilterState.ShowDateRange(fromDateText, toDateText)
                        }
                    }

                    else -> FilterState.Nothing
                }
            } ?: run {
                // With no request filter at all, an error state is emitted rather than Nothing.
                _filtersState.emit(FilterState.ErrorUnknown)
            }
        }
    }

    /**
     * Writes to the original model, which build steps fill. updateFilterCategories maps the same
     * input into the working model instead.
     */
    private fun buildFilterCategories() {
        // The warning is logged only when data is null. Missing categories are skipped without a
        // log.
        data?.let {
            it.filter?.categories?.let { categories ->
                val uiData = listActivityCategoriesFiltersUiMapper.mapToUiModel(
                    rawData = categories,
                    extraData = HashMap<String, Any?>().apply {
                        put("allCATEGORYIdByType", data!!.getAllCategoriesIds())
                        // May be null when nothing has been clicked; the mapper gets the null as
                        // is.
                        put("categoriesClicked", categoriesIdClicked)
                    }
                )
                filterDataOriginalUiModel.categoriesUiData = uiData
            }
        } ?: getLogger().w(Throwable("categories are null, is it correct?"))
    }

    private fun updateFilterCategories() {
        data?.let {
            it.filter?.categories?.let { categories ->
                val uiData = listActivityCategoriesFiltersUiMapper.mapToUiModel(
                    rawData = categories,
                    extraData = HashMap<String, Any?>().apply {
                        put("allCATEGORYIdByType", data!!.getAllCategoriesIds())
                        put("categoriesClicked", categoriesIdClicked)
                    }
                )
                filterDataUiModel.categoriesUiData = uiData
            }
        } ?: getLogger().w(Throwable("categories are null, is it correct?"))
    }

    /**
     * Writes to the original model. updateFilterServices maps the same input into the working
     * model.
     */
    private fun buildFilterServices() {
        data?.let {
            it.filter?.services?.let { services ->
                val uiData = listActivityServiceSFiltersUiMapper.mapToUiModel(
                    rawData = services,
                    extraData = HashMap<String, Any?>().apply {
                        put("allServiceIdByType", data!!.getAllServicesIds())
                        // May be null when nothing has been clicked.
                        put("servicesClicked", servicesIdClicked)
                    }
                )
                filterDataOriginalUiModel.servicesUiData = uiData
            }
        } ?: getLogger().w(Throwable("services are null, is it correct?"))
    }

    private fun updateFilterServices() {
        data?.let {
            it.filter?.services?.let { services ->
                val uiData = listActivityServiceSFiltersUiMapper.mapToUiModel(
                    rawData = services,
                    extraData = HashMap<String, Any?>().apply {
                        put("allServiceIdByType", data!!.getAllServicesIds())
                        put("servicesClicked", servicesIdClicked)
                    }
                )
                filterDataUiModel.servicesUiData = uiData
            }
        } ?: getLogger().w(Throwable("services are null, is it correct?"))
    }

    private fun buildFilterStartTime() {
        // Builds only once. The check looks at the working model, but both models are then set.
        if (filterDataUiModel.startTimeRangeUiModel.isNull()) {
            // One start-time option per hour, from 0 to 24
            val rangeValues = IntRange(0, 24).toList()
            // 25 entries for hours 0 to 24. Entry index equals its hour, so the slider range
            // 0..lastIndex is 0..24.
            val rangeDurations = rangeValues.mapIndexed { index, value ->
                DurationUiModel(
                    value = if (index == 0) 0 else value,
                    timeUnit = TimeUnit.HOURS,
                    timeText = durationFormatUiMapper.invoke(
                        duration = value,
                        timeUnit = TimeUnit.HOURS
                    ) ?: ""
                )
            }

            filterDataOriginalUiModel.startTimeRangeUiModel = FilterStartTimeUiModel(
                minValue = rangeDurations.first().timeText,
                maxValue = rangeDurations.last().timeText,
                minRangeAllowed = 0,
                maxRangeAllowed = rangeValues.lastIndex,
                defaultRange = Pair(0, rangeValues.lastIndex),
                selectedTimeUi = rangeDurations
            )
            // Both models now hold the same instance, so a change made through one shows in the
            // other.
            filterDataUiModel.startTimeRangeUiModel =
                filterDataOriginalUiModel.startTimeRangeUiModel
        }
    }
}

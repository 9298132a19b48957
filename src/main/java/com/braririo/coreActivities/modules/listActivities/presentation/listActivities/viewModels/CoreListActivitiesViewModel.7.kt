package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.viewModels

import androidx.lifecycle.viewModelScope
import com.braririo.coreActivities.modules.listActivities.domain.models.ListActivitiesWithFiltersDomainModel
import com.braririo.coreActivities.modules.listActivities.domain.models.ParentActivityDomainModel
import com.braririo.coreActivities.modules.listActivities.domain.useCases.ToggleFavouriteActivityUseCase
import com.braririo.coreActivities.modules.listActivities.presentation.filters.models.ListActivitiesFilterUiModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.FilterDataUiModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.FilterDurationUiModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.FilterPriceUiModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.FilterStartTimeUiModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.ParentActivityUiModel
import com.braririo.core_base.app.presentation.viewmodel.CoreBaseViewModel
import com.braririo.core_base.commons.analytics
import com.braririo.core_base.commons.analytics.customAnalytics.CustomAnalyticsEvents
import com.braririo.core_base.commons.logger
import com.braririo.kosmo.isNotNull
import com.braririo.old_core.newApp.extensions.collectOnce
import com.braririo.old_core.newModules.favourites.presentation.useCases.CoreGetFavouritesUseCase
import org.joda.time.LocalTime

abstract class CoreListActivitiesViewModel(
    private val toggleFavouriteActivityUseCase: ToggleFavouriteActivityUseCase,
    private val getFavouritesUseCase: CoreGetFavouritesUseCase
) : CoreBaseViewModel() {
    /**
     * data holds the filtered view and originalData the unfiltered source it is rebuilt from.
     */
    private var data: ListActivitiesWithFiltersDomainModel? = null
    private var originalData: ListActivitiesWithFiltersDomainModel? = null
    private var filterDataOriginalUiModel = FilterDataUiModel()
    private var filterDataUiModel = FilterDataUiModel()

    private var favouriteIdList: List<Int> = listOf()

    /**
     * These must be assigned before onClickCategory or onClickService runs, or they throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var categoriesIdClicked: MutableSet<Int>
    private lateinit var servicesIdClicked: MutableSet<Int>

    private var onFavouriteClickListener: ((ParentActivityDomainModel) -> Unit)? = null

    open fun onToggleFavourite(activityId: Int, cityId: Int, areCloseActivities: Boolean) {
        val activityDomainModel = if (areCloseActivities) {
            data?.closeActivities?.find { it.id == activityId }
        } else {
            data?.activities?.find { it.id == activityId }
        }

        activityDomainModel?.let {
            it.toggleFavourite()
            onFavouriteClickListener?.invoke(it)

            // This persists the value already toggled above, so the stored state matches what the
            // user sees.
            launchIO {
                toggleFavouriteActivityUseCase(
                    it.isFavourite,
                    it.urlRelative,
                    it.mainLanguage.language,
                    it.id,
                    it.cityName,
                    areCloseActivities,
                    mapToLocalActivityModel(it).activity
                )
            }
        }

        // The UI list is matched by activity id, or by city id when the id is zero or negative.
        getListUiData()
            .filterIsInstance<ParentActivityUiModel>()
            .find { (activityId > 0 && it.id == activityId) || (activityId <= 0 && it.cityId == cityId) }
            ?.let {
                val favouriteIndex = getListUiData().indexOf(it)
                it.isFavourite = !it.isFavourite
                (getListUiData()[favouriteIndex] as? ParentActivityUiModel)?.isFavourite = it.isFavourite
                updateFavourite(getListUiData(), it)
            }
    }

    fun checkFavourites() {
        getFavouritesUseCase.getFavouriteActivitiesIds().collectOnce(viewModelScope) { favouriteIds ->
            logger.d("[Collect] favourite list with ${favouriteIds.size} elements")
            // Favourites are reapplied only when the count of ids changes and data is loaded. Only
            // the main activities are updated here, not the close ones.
            if (favouriteIds.size != favouriteIdList.size && getData().isNotNull()) {
                getData()!!.activities?.forEach { activity ->
                    activity.isFavourite = favouriteIds.contains(activity.id)
                }
                logger.d("[Emit] new list after collect favourites")
                launchIO { emitAllActivities() }
            }
            favouriteIdList = favouriteIds
        }
    }

    fun onClickCategory(category: ListActivitiesFilterUiModel, isChecked: Boolean) {
        if (isChecked) {
            categoriesIdClicked.add(category.id)
            analytics.logEvent(CustomAnalyticsEvents.FILTER_CATEGORY)
        } else {
            categoriesIdClicked.remove(category.id)
        }

        // The domain filter flag and the UI filter model are both toggled so they stay in step
        // with the checkbox.
        data?.filter?.categories?.find { it.id == category.id }?.toggleCheck()
        filterDataOriginalUiModel.categoriesUiData?.find { it.id == category.id }?.toggleChecked()

        filterAndEmitChanges()
    }

    fun onClickService(service: ListActivitiesFilterUiModel, isChecked: Boolean) {
        if (isChecked) {
            servicesIdClicked.add(service.id)
            analytics.logEvent(CustomAnalyticsEvents.FILTER_CHARACTERISTIC)
        } else {
            servicesIdClicked.remove(service.id)
        }

        data?.filter?.services?.find { it.id == service.id }?.toggleCheck()
        filterDataOriginalUiModel.servicesUiData?.find { it.id == service.id }?.toggleChecked()

        filterAndEmitChanges()
    }

    private fun filterAndEmitChanges() {
        // Filtering always starts again from the unfiltered source, so unchecking a category or
        // service widens the list again instead of narrowing an already filtered one.
        data = originalData
        updateFilterPrices()
        updateFilterDuration()
        filterData()
        emitAllActivities()
        updateFilterCategories()
        updateFilterServices()
        buildFilterCategoriesUi()
        buildFilterServicesUi()
        buildTotalFiltersApplied()
        buildFilterTotalActivities()
        emitFilterUi()
    }

    /**
     * Returns true when at least one element is shared, and false if either side is empty.
     */
    fun <T> Iterable<T>.containsAny(values: Iterable<T>): Boolean = intersect(values).isNotEmpty()

    private fun isStartTimeBetweenRange(
        activity: ParentActivityDomainModel,
        startTimeRange: FilterStartTimeUiModel
    ): Boolean {
        var startsBetweenRange = true
        val startValue = LocalTime.parse(startTimeRange.getStartValue().time.toString())
        val endValue = if (startTimeRange.getEndValue().time < 24) {
            LocalTime.parse(startTimeRange.getEndValue().time.toString())
        } else null
        // An end hour of 24 or more means up to the end of the day
        val aux = endValue ?: LocalTime.parse("0").minusMinutes(1)

        // An activity with no start time, or a blank one, is never excluded by this filter.
        activity.startTime?.takeUnless(String::isBlank)?.let {
            val activityTime = LocalTime.parse(it)
            // Both bounds are exclusive: with a range of 9 to 12, an activity at 09:00 fails and
            // one at 09:30 passes.
            startsBetweenRange = activityTime.isAfter(startValue) && activityTime.isBefore(aux)
        }

        return startsBetweenRange
    }

    private fun isPriceBetweenRange(activity: ParentActivityDomainModel, priceRange: FilterPriceUiModel): Boolean {
        // Prices are keyed by the selected currency code, and this throws if the activity has no
        // price for that code. Both price bounds are inclusive.
        val activityMinPrice = activity.minPrice[customCurrency.code]!!.toDouble()
        return activityMinPrice >= priceRange.getStartValue().price
                && activityMinPrice <= priceRange.getEndValue().price
    }

    private fun isDurationBetweenRange(activity: ParentActivityDomainModel, durationRange: FilterDurationUiModel): Boolean {
        // A range starting at 60 or less lets shorter activities through
        val startsBetweenRange =
            activity.duration?.let { it >= durationRange.getStartValue().time || durationRange.getStartValue().time <= 60}
                ?: true

        // An activity with no duration passes both the start and the end check.
        val finishesBetweenRange =
            activity.duration?.let { it <= durationRange.getEndValue().time } ?: true

        return startsBetweenRange && finishesBetweenRange
    }

    /**
     * A null range means that filter is off. All three checks must pass for the activity to be
     * kept.
     */
    private fun isStartTimeAndPriceAndDurationBetweenRange(activity: ParentActivityDomainModel): Boolean {
        with(filterDataUiModel) {
            if (startTimeRangeUiModel == null || isStartTimeBetweenRange(activity, startTimeRangeUiModel!!)) {
                if (priceRangeUiModel == null || isPriceBetweenRange(activity, priceRangeUiModel!!)) {
                    if (durationRangeUiModel == null || isDurationBetweenRange(activity, durationRangeUiModel!!)) {
                        return true
                    }
                }
            }
            return false
        }
    }

    protected open fun filterData() {
        originalData?.run {
            // The start time, price and duration ranges are applied first, then categories, then
            // services. Close activities go through the same chain.
            val arrayListWithAllFiltersApplied = filterActivitiesByServicesClicked(
                filterActivitiesByCategoriesClicked(
                    activities?.filter(::isStartTimeAndPriceAndDurationBetweenRange)
                )
            )

            // This stays null when the source has no close activities.
            val closeActivitiesList = closeActivities?.filter(::isStartTimeAndPriceAndDurationBetweenRange)
                ?.let { filterActivitiesByServicesClicked(filterActivitiesByCategoriesClicked(it)) }

            updateData(
                dataUpdated = copy(
                    activities = arrayListWithAllFiltersApplied,
                    closeActivities = closeActivitiesList
                )
            )
        }
    }

}

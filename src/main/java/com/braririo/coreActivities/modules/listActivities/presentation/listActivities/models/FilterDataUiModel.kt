/*
 * Holds the editable state of the activity-list filter: date and start-time ranges, category and
 * service option lists, price and duration ranges, a total-activities model, and "see more"
 * entries for cities, categories and services. The selection helpers read the category and service
 * lists and keep the options whose isChecked flag is set. Each count helper builds on its matching
 * selection helper.
 */
package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models

import com.braririo.coreActivities.modules.listActivities.presentation.filters.models.ListActivitiesFilterUiModel
import com.braririo.core_base.presentation.models.BaseUiModel

data class FilterDataUiModel(
    var dateRangeUiModel: DateUiModel = DateUiModel.NothingRangeUiModel,
    var startTimeRangeUiModel: FilterStartTimeUiModel? = null,
    var seeMoreCities: SeeMoreFilterUiModel? = null,
    var categoriesUiData: List<ListActivitiesFilterUiModel>? = null,
    var seeMoreCategories: SeeMoreFilterUiModel? = null,
    var servicesUiData: List<ListActivitiesFilterUiModel>? = null,
    var seeMoreServices: SeeMoreFilterUiModel? = null,
    var priceRangeUiModel: FilterPriceUiModel? = null,
    var durationRangeUiModel: FilterDurationUiModel? = null,
    var filterTotalActivitiesUiModel: FilterTotalActivitiesUiModel? = null
) : BaseUiModel() {

    companion object {
        const val MAX_ITEMS_TO_SHOW = 5
    }

    /**
     * Returns null, not an empty list, when categoriesUiData is null, and an empty list when no
     * option is checked.
     */
    fun getCategoriesClicked(): List<ListActivitiesFilterUiModel>? {
        return categoriesUiData?.filter { it.isChecked }
    }

    /**
     * With five categories and two checked this gives 2, and a null list gives 0.
     */
    fun getTotalCategoriesClicked(): Int {
        return getCategoriesClicked()?.size ?: 0
    }

    /**
     * Returns null when servicesUiData is null.
     */
    fun getServicesClicked(): List<ListActivitiesFilterUiModel>? {
        return servicesUiData?.filter { it.isChecked }
    }

    fun getTotalServicesClicked(): Int {
        return getServicesClicked()?.size ?: 0
    }
}

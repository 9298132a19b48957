package com.braririo.coreActivities.modules.listActivities.presentation.filters.mappers

import com.braririo.coreActivities.modules.activities.domain.models.CoreFilterCityDomainModel
import com.braririo.coreActivities.modules.listActivities.presentation.filters.models.ListActivitiesFilterUiModel
import com.braririo.core_base.commons.extensions.getOrNull
import com.braririo.core_base.presentation.mappers.BaseListUiMapper

import javax.inject.Inject

class ListActivityCitiesFiltersUiMapper @Inject constructor() :
    BaseListUiMapper<CoreFilterCityDomainModel, ListActivitiesFilterUiModel> {

    override fun mapToUiModel(
        data: List<CoreFilterCityDomainModel>,
        moreInfo: Map<String, Any>
    ): List<ListActivitiesFilterUiModel> {
        // Builds one city filter row per domain model. The occurrence count of its id in the
        // moreInfo list becomes the row's total text. The row is checked when the clicked set in
        // moreInfo holds that id. moreInfo must hold a List<Int> under the city-id key, because
        // the unchecked non-null cast fails on any other value.
        return data.map {
            ListActivitiesFilterUiModel(it.id, it.name, getTotalById(moreInfo, it.id).toString(), isClicked(it.id, moreInfo))
        }
    }

    private fun isClicked(id: Int, moreInfo: Map<String, Any>): Boolean =
        moreInfo.getOrNull(KEY_CITIES_CLICKED)?.let {
            (it as Set<Int>).contains(id)
        } == true

    private fun getTotalById(moreInfo: Map<String,Any>, currentId:Int): Int {
        // Counts every occurrence of the id, so duplicates add up. For example, [4, 4, 9] gives 2
        // for city 4.
        return (moreInfo[KEY_ALL_CITY_ID_BY_TYPE] as List<Int>).filter { it == currentId }.count()
    }

    companion object {
        const val KEY_ALL_CITY_ID_BY_TYPE = "allCityIdByType"
        const val KEY_CITIES_CLICKED = "citiesClicked"
    }
}

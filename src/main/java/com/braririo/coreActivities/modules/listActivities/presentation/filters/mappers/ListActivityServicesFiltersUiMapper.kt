/*
 * Maps service domain models to checkable filter rows. Each row's total is the number of times its
 * id occurs in moreInfo's service-id list. Each row's checked state is whether the id is in
 * moreInfo's clicked set. Both entries are read under the companion keys, so any code that fills
 * moreInfo must use those same strings.
 */
package com.braririo.coreActivities.modules.listActivities.presentation.filters.mappers

import com.braririo.coreActivities.modules.activities.domain.models.CoreServiceDomainModel
import com.braririo.coreActivities.modules.listActivities.presentation.filters.models.ListActivitiesFilterUiModel
import com.braririo.core_base.commons.extensions.getOrNull
import com.braririo.core_base.presentation.mappers.BaseListUiMapper

import javax.inject.Inject

class ListActivityServicesFiltersUiMapper @Inject constructor() :
    BaseListUiMapper<CoreServiceDomainModel, ListActivitiesFilterUiModel> {

    override fun mapToUiModel(
        data: List<CoreServiceDomainModel>,
        moreInfo: Map<String, Any>
    ): List<ListActivitiesFilterUiModel> {
        return data.map {
            // If the list is [2, 7, 2, 2], then service 2 gets total "3" and service 7 gets "1".
            // The row is unchecked unless the clicked set contains its id.
            ListActivitiesFilterUiModel(it.id, it.name, getTotalById(moreInfo, it.id).toString(),isClicked(it.id, moreInfo))
        }
    }

    private fun isClicked(id: Int, moreInfo: Map<String, Any>): Boolean =
        moreInfo.getOrNull(KEY_SERVICES_CLICKED)?.let {
            (it as Set<Int>).contains(id)
        } == true

    private fun getTotalById(moreInfo: Map<String,Any>, currentId:Int): Int {
        return (moreInfo[KEY_ALL_SERVICE_ID_BY_TYPE] as List<Int>).filter { it == currentId }.count()
    }

    companion object {
        const val KEY_ALL_SERVICE_ID_BY_TYPE = "allServiceIdByType"
        const val KEY_SERVICES_CLICKED = "servicesClicked"
    }
}

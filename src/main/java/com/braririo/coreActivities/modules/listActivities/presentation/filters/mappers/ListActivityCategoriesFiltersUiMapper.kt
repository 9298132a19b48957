/*
 * Turns category domain models into filter rows for the activities list. Each row carries the id,
 * the name, how many times that id occurs, and whether it is selected. The counts and the
 * selection both come from the caller's moreInfo map under the two companion keys. Callers must
 * put those entries in the map before calling mapToUiModel.
 */
package com.braririo.coreActivities.modules.listActivities.presentation.filters.mappers

import com.braririo.coreActivities.modules.activities.domain.models.CoreCategoryDomainModel
import com.braririo.coreActivities.modules.listActivities.presentation.filters.models.ListActivitiesFilterUiModel
import com.braririo.core_base.commons.extensions.getOrNull
import com.braririo.core_base.presentation.mappers.BaseListUiMapper

import javax.inject.Inject

class ListActivityCategoriesFiltersUiMapper @Inject constructor() :
    BaseListUiMapper<CoreCategoryDomainModel, ListActivitiesFilterUiModel> {

    override fun mapToUiModel(
        data: List<CoreCategoryDomainModel>,
        moreInfo: Map<String, Any>
    ): List<ListActivitiesFilterUiModel> {
        return data.map {
            // The count becomes text, so ids [3, 5, 3] give "2" for category 3 and "0" for
            // category 9.
            ListActivitiesFilterUiModel(it.id, it.name, getTotalById(moreInfo, it.id).toString(), isClicked(it.id, moreInfo))
        }
    }

    /**
     * The comparison with true maps a null lookup result to false, so a category is checked only
     * when the set exists and holds its id.
     */
    private fun isClicked(id: Int, moreInfo: Map<String, Any>): Boolean =
        moreInfo.getOrNull(KEY_CATEGORIES_CLICKED)?.let {
            (it as Set<Int>).contains(id)
        } == true
    private fun getTotalById(moreInfo: Map<String,Any>, currentId:Int): Int {
        return (moreInfo[KEY_ALL_CATEGORY_ID_BY_TYPE] as List<Int>).filter { it == currentId }.count()
    }

    companion object {
        const val KEY_ALL_CATEGORY_ID_BY_TYPE = "allCATEGORYIdByType"
        const val KEY_CATEGORIES_CLICKED = "categoriesClicked"
    }
}

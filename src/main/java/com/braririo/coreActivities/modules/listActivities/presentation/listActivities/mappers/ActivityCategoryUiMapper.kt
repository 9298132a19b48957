/*
 * Turns domain categories into CategoryUiModel items for the activity list. It copies id, icon (as
 * slugIcon), name and priority one for one and keeps the input order; moreInfo is not read.
 */
package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers

import com.braririo.coreActivities.modules.activities.domain.models.CoreCategoryDomainModel
import com.braririo.core_base.presentation.mappers.BaseListUiMapper
import com.braririo.old_core.app.presentation.views.CategoryUiModel

class ActivityCategoryUiMapper: BaseListUiMapper<CoreCategoryDomainModel, CategoryUiModel> {

    override fun mapToUiModel(
        data: List<CoreCategoryDomainModel>,
        moreInfo: Map<String, Any>,
    ): List<CategoryUiModel> =
        data.map {
            CategoryUiModel(
                id = it.id, slugIcon = it.icon, name = it.name,
                priority = it.priority,
            )
        }

}

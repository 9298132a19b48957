/*
 * Flattens a list-with-filters result into one display list: a count header for the main
 * activities, the main activities, then a count header for the close activities and those
 * activities. Each activity is mapped through ParentActivityUiMapper, and both headers carry the
 * destination name.
 */
package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers

import com.braririo.coreActivities.modules.listActivities.domain.models.ListActivitiesWithFiltersDomainModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.ListActivityUiModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.TotalCloseActivitiesUiModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.TotalMainActivitiesUiModel
import com.braririo.kosmo.isNotNullAndPositive
import javax.inject.Inject

class ListActivitiesWithFiltersUiMapper
@Inject constructor(
    private val parentActivityUiMapper: ParentActivityUiMapper,
) {

    operator fun invoke(
        model: ListActivitiesWithFiltersDomainModel,
    ): List<ListActivityUiModel> {
        // A missing destination name becomes an empty string in both headers.
        val destinationName = model.getDestinationName().orEmpty()
        val totalMainActivitiesUi = model.activities?.size.takeIf {
                it.isNotNullAndPositive()
            }?.let {
                TotalMainActivitiesUiModel(it, destinationName)
            }
        val totalCloseActivitiesUi = model.closeActivities?.size.takeIf {
                it.isNotNullAndPositive()
            }?.let {
                TotalCloseActivitiesUiModel(it, destinationName)
            }

        val activities = model.activities?.map { parentActivityUiMapper.mapToUiModel(it) }
        val closeActivities = model.closeActivities?.map { parentActivityUiMapper.mapToUiModel(it) }

        // The order is fixed by these adds. For example, 3 main and 2 close activities give
        // header(3), three items, header(2), two items. A null list adds neither its header nor
        // its items.
        return buildList {
            totalMainActivitiesUi?.let { add(it) }
            activities?.let { addAll(it) }
            totalCloseActivitiesUi?.let { add(it) }
            closeActivities?.let { addAll(it) }
        }
    }

}

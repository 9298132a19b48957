/*
 * Holds the activity list screen's state: its items, ordering options, and an active filter count
 * that defaults to zero.
 */
package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models

import com.braririo.core_base.presentation.models.BaseUiModel

data class ScreenListActivitiesUi(
    var activitiesUi: List<ListActivityUiModel>,
    var orderOptionsUi: OrderOptionsActivitiesUI,
    var numFilters: Int = 0
) : BaseUiModel()

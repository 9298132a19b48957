/*
 * Holds the available sort types as a set, so duplicates collapse, plus an integer for the
 * selected option.
 */
package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models

import com.braririo.core_base.presentation.models.BaseUiModel
import com.braririo.old_core.modules.braririo_activities.data.api.CoreTypeSortActivities

data class OrderOptionsActivitiesUI(
    val options: Set<CoreTypeSortActivities>,
    val optionSelected: Int
) : BaseUiModel()

/*
 * Carries a start time range filter's state, passing its end labels, slider positions, selectable
 * durations and step size unchanged to the shared range base model.
 */
package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models

import com.braririo.core_base.presentation.models.BaseRangeUiModel

data class FilterStartTimeUiModel(
    val startTimeText: String,
    val endTimeText: String,
    val startTimePosition: Int,
    val endTimePosition: Int,
    override val startEndValues: Pair<Int, Int>,
    override val values: List<DurationUiModel>,
    override val stepsBy: Int = 1
) : BaseRangeUiModel<DurationUiModel>(startTimeText, endTimeText, startTimePosition, endTimePosition, startEndValues, values, stepsBy)

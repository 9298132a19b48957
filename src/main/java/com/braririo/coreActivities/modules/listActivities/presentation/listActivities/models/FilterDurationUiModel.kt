/*
 * Describes a duration range: both end texts and positions go unchanged to BaseRangeUiModel,
 * together with the start/end pair, the DurationUiModel values and the step size, which defaults
 * to 1.
 */
package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models

import com.braririo.core_base.presentation.models.BaseRangeUiModel

data class FilterDurationUiModel(
    val minDurationText: String,
    val maxDurationText: String,
    val minDurationPosition: Int,
    val maxDurationPosition: Int,
    override val startEndValues: Pair<Int, Int>,
    override val values: List<DurationUiModel>,
    override val stepsBy: Int = 1
) : BaseRangeUiModel<DurationUiModel>(
    minDurationText,
    maxDurationText,
    minDurationPosition,
    maxDurationPosition,
    startEndValues,
    values,
    stepsBy,
)

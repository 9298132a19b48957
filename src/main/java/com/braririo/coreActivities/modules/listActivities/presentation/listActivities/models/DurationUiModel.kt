/*
 * Duration as an integer amount in a TimeUnit plus its ready-made display text.
 */
package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models

import com.braririo.core_base.presentation.models.BaseUiModel

data class DurationUiModel(val time: Int, val unit: TimeUnit, val timeText: String): BaseUiModel()

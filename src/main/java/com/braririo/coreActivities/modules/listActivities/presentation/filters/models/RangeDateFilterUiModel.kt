/*
 * Holds the filter's date range only as two display strings.
 */
package com.braririo.coreActivities.modules.listActivities.presentation.filters.models

import com.braririo.core_base.presentation.models.BaseUiModel

data class RangeDateFilterUiModel(
    val fromDateText: String,
    val toDateText: String
): BaseUiModel()

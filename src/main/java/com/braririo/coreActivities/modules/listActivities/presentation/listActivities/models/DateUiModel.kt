/*
 * Closed set of date states: an explicit from/to text range, no range, today, or tomorrow; being
 * sealed lets `when` cover every case.
 */
package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models

sealed class DateUiModel{
    data class RangeUiModel(val fromDateText: String, val toDateText: String): DateUiModel()
    object NothingRangeUiModel: DateUiModel()
    object TodayDateRangeUiModel: DateUiModel()
    object TomorrowDateRangeUiModel: DateUiModel()
}

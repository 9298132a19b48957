/*
 * A totals model that overrides the base class's activity count and city name properties.
 */
package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models

data class TotalCloseActivitiesUiModel(
    override val quantity: Int,
    override val cityName: String
) : BaseTotalActivitiesUiModel()

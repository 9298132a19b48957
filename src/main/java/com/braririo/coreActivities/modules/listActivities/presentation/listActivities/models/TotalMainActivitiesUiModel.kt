/*
 * A totals model that overrides the base class's activity count and city name properties, in the
 * same shape as the close-activities variant.
 */
package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models

data class TotalMainActivitiesUiModel(
    override val quantity: Int,
    override val cityName: String
) : BaseTotalActivitiesUiModel()

/*
 * Pairs a count of activities with a city name as one UI model.
 */
package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models

import com.braririo.core_base.presentation.models.BaseUiModel

data class FilterTotalActivitiesUiModel(
    val totalActivities: Int,
    val cityName: String
) : BaseUiModel()

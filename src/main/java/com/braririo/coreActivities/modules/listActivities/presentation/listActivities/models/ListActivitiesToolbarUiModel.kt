/*
 * Holds a city name and a country name together as one UI model.
 */
package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models

import com.braririo.core_base.presentation.models.BaseUiModel

data class ListActivitiesToolbarUiModel(
    val cityName: String,
    val countryName: String
) : BaseUiModel()

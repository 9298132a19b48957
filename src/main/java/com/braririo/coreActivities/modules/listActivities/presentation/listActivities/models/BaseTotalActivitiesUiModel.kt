package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models

/**
 * Header row with the number of activities found in a city.
 */
abstract class BaseTotalActivitiesUiModel : ListActivityUiModel() {
    abstract val quantity: Int
    abstract val cityName: String
}

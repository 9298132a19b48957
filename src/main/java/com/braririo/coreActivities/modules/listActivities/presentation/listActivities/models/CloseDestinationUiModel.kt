/*
 * Nearby zone entry for the activity list, identified by slug and flagged when the zone is a
 * country.
 */
package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models

data class CloseDestinationUiModel(
    val zoneName: String,
    val zoneSlug: String,
    val isCountry: Boolean
): ListActivityUiModel()

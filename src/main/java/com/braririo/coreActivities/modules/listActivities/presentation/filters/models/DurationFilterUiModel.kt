/*
 * Carries a duration range as numeric bounds, together with the text shown for each bound in the
 * activities filters.
 */
package com.braririo.coreActivities.modules.listActivities.presentation.filters.models

import com.braririo.core_base.presentation.models.BaseUiModel

data class DurationFilterUiModel(
    val durationMin: Double,
    val durationMax: Double,
    val durationMinText: String,
    val durationMaxText: String,
) : BaseUiModel()

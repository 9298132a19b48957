/*
 * One service of an activity. isActive is filled from the response's isEnable flag.
 */
package com.braririo.coreActivities.modules.activities.presentation.models

import com.braririo.core_base.presentation.models.BaseUiModel

data class ActivityServiceUiModel(
    val id: Int,
    val name: String,
    val priority: Int?,
    val isActive: Boolean
) : BaseUiModel()

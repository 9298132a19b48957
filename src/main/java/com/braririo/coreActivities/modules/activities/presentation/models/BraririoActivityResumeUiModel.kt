package com.braririo.coreActivities.modules.activities.presentation.models

import com.braririo.core_base.presentation.models.BaseUiModel

/**
 * Short form of an activity for the related activities list.
 */
data class BraririoActivityResumeUiModel(
    val id: Int,
    val name: String,
    val imageUrl: String?,
    var isFavourite: Boolean
) : BaseUiModel()

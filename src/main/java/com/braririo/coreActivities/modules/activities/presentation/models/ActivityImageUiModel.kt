/*
 * One activity image: the path built from folder and file, and an optional title.
 */
package com.braririo.coreActivities.modules.activities.presentation.models

import com.braririo.core_base.presentation.models.BaseUiModel

data class ActivityImageUiModel(
    val path: String,
    val title: String?
) : BaseUiModel()

/*
 * A photo URL with a title that is null when none is given.
 */
package com.braririo.coreActivities.modules.galleryActivityDetails.presentation.models

import com.braririo.core_base.presentation.models.BaseUiModel

data class PhotoUiModel(
    val url: String,
    val title: String? = null
) : BaseUiModel()

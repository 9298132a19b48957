/*
 * Sealed root for gallery entries; every subtype exposes one photo string.
 */
package com.braririo.coreActivities.modules.galleryActivityDetails.presentation.models

import com.braririo.core_base.presentation.models.BaseUiModel

sealed class BaseGalleryActivityDetailsUiModel(
    open val photo: String
): BaseUiModel()

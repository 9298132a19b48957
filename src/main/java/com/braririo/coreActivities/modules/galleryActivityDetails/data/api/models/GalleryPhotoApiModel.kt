/*
 * One review photo as the API sends it. Both the id and the photo URL may be absent.
 */
package com.braririo.coreActivities.modules.galleryActivityDetails.data.api.models

import com.braririo.core_base.data.models.BaseResponseModel
import com.google.gson.annotations.Expose

internal data class GalleryPhotoApiModel(
    @Expose val id: Int?,
    @Expose val photo: String?
) : BaseResponseModel()

package com.braririo.coreActivities.modules.activities.data.api.models

import com.braririo.core_base.data.models.BaseResponseModel

/**
 * Html block already joined by CoreHtmlGsonAdapter, with the css link sent beside it.
 */
data class CoreHtmlResponseModel(
    val body: String?,
    val linkCss: String?
) : BaseResponseModel()

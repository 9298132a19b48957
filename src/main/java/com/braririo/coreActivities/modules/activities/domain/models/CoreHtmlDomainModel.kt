/*
 * Carries optional HTML content and an optional stylesheet link as a BaseResponseModel.
 */
package com.braririo.coreActivities.modules.activities.domain.models

import com.braririo.core_base.data.models.BaseResponseModel

data class CoreHtmlDomainModel(
    val htmlInfo: String?,
    val cssLink: String?
): BaseResponseModel()

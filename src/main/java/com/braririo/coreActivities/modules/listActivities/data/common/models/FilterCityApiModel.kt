/*
 * Describes a city from a response by id, name, slug and enabled flag, none nullable.
 */
package com.braririo.coreActivities.modules.listActivities.data.common.models

import com.braririo.core_base.data.models.BaseResponseModel

data class FilterCityApiModel(
    val id: Int,
    val name: String,
    val slug: String,
    val isEnable: Boolean
) : BaseResponseModel()

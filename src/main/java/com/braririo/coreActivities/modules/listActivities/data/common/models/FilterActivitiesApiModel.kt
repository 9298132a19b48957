/*
 * Holds filter options from a response: nullable category and service lists plus non-null minimum
 * and maximum price and duration bounds.
 */
package com.braririo.coreActivities.modules.listActivities.data.common.models

import com.braririo.core_base.data.models.BaseResponseModel

data class FilterActivitiesApiModel(
    val categories: List<CategoryApiModel>?,
    val services: List<ServiceApiModel>?,
    val minPrice: Double,
    val maxPrice: Double,
    val minDuration: Int,
    val maxDuration: Int

) : BaseResponseModel()

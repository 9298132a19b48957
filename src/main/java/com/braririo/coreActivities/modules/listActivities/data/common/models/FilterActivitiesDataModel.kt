/*
 * Carries the same filter fields as its response counterpart, using data-model category and
 * service lists, where only the lists may be null.
 */
package com.braririo.coreActivities.modules.listActivities.data.common.models

import com.braririo.core_base.data.models.BaseDataModel

data class FilterActivitiesDataModel(
    val categories: List<CategoryDataModel>?,
    val services: List<ServiceDataModel>?,
    val minPrice: Double,
    val maxPrice: Double,
    val minDuration: Int,
    val maxDuration: Int
) : BaseDataModel()

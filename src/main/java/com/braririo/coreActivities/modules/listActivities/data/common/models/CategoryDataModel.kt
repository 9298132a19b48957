/*
 * Data-layer category that drops the API's count and allows slug to be null.
 */
package com.braririo.coreActivities.modules.listActivities.data.common.models

import com.braririo.core_base.data.models.BaseDataModel

data class CategoryDataModel(
    val id: Int,
    val name: String,
    val slug: String?,
    val icon: String,
    val priority: Int,
    val isEnable: Boolean,
) : BaseDataModel()

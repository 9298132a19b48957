package com.braririo.coreActivities.modules.listActivities.data.common.models

import com.braririo.core_base.data.models.BaseDataModel

/**
 * An activity's service with its id, name, priority and enabled flag.
 */
data class ServiceDataModel(
    val id: Int,
    val name: String,
    val priority: Int,
    val isEnable: Boolean
) : BaseDataModel()

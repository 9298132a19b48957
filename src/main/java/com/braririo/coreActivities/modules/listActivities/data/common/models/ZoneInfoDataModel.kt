/*
 * A city zone; as a data class, two zones with equal fields are equal.
 */
package com.braririo.coreActivities.modules.listActivities.data.common.models

import com.braririo.core_base.data.models.BaseDataModel

data class ZoneInfoDataModel(
    val zoneId: Int,
    val zoneName: String,
    val zoneSlug: String
) : BaseDataModel()

/*
 * Holds a zone's id, display name and slug as a simple domain value.
 */
package com.braririo.coreActivities.modules.listActivities.domain.models

import com.braririo.core_base.domain.models.BaseDomainModel

data class ZoneInfoDomainModel(
    val zoneId: Int,
    val zoneName: String,
    val zoneSlug: String
) : BaseDomainModel()

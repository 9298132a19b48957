/*
 * Immutable image reference for an activity: folder, file name and optional title.
 */
package com.braririo.coreActivities.commons.domain.models

import com.braririo.core_base.domain.models.BaseDomainModel

data class ActivityImageDomainModel(
        val folder: String,
        val file: String,
        val title: String?
) : BaseDomainModel()

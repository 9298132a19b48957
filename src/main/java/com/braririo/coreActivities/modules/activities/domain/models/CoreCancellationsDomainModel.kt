/*
 * Holds cancellation policy text and an optional stylesheet link as a CoreBaseModel.
 */
package com.braririo.coreActivities.modules.activities.domain.models

import com.braririo.old_core.app.data.models.CoreBaseModel

data class CoreCancellationsDomainModel(
    val cancelPolicy: String,
    val cssLink: String?
): CoreBaseModel()

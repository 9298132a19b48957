/*
 * Data-layer image with folder, file and a nullable title, matching the API image model.
 */
package com.braririo.coreActivities.modules.listActivities.data.common.models

import com.braririo.core_base.data.models.BaseDataModel

data class ActivityImageDataModel(
    val folder: String,
    val file: String,
    val title: String?
) : BaseDataModel()

/*
 * Display model of a guide page produced by PageDetailsUiMapper. Its collections hold item objects
 * whose distance and favourite fields change in place after mapping.
 */
package com.braririo.newModules.pageDetails.presentation.models

import com.braririo.coreActivities.modules.activities.presentation.models.BraririoActivityResumeUiModel
import com.braririo.core_base.presentation.models.BaseUiModel

data class PageDetailsUiModel(
    val id: Int,
    val title: String,
    val description: String,
    val url: String,
    val latitude: Double,
    val longitude: Double,
    val zoom: Int,
    val category: PageCategory,
    val collections: List<PageCollectionUiModel>,
    val relatedActivities: List<BraririoActivityResumeUiModel>
) : BaseUiModel()

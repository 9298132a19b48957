package com.braririo.newModules.pageDetails.presentation.models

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
    val collections: List<PageCollectionUiModel>
) : BaseUiModel()

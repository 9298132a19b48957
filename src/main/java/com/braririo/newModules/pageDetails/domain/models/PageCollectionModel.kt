package com.braririo.newModules.pageDetails.domain.models

import com.braririo.core_base.domain.models.BaseDomainModel

/**
 * [collection] is the display type of the collection (see PageCollectionUiModel.CollectionDisplay).
 */
data class PageCollectionModel(
    val id: Int,
    val text: String?,
    val lang: String?,
    val tagTitle: String?,
    val tagText: String?,
    val tagIconClass: String?,
    val items: List<PageCollectionItemModel>,
    val targetUrl: String?,
    val collection: String
) : BaseDomainModel()

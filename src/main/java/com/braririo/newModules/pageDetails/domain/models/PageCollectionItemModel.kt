/*
 * Domain record for one entry of a page collection; every field is nullable, and
 * PageDetailsUiMapper copies each one into a UI item and adds a favourite flag.
 */
package com.braririo.newModules.pageDetails.domain.models

import com.braririo.core_base.domain.models.BaseDomainModel

data class PageCollectionItemModel(
    val id: Int?,
    val pageId: Int?,
    val title: String?,
    val fileName: String?,
    val alt: String?,
    val subTitle: String?,
    val shortDescription: String?,
    val slug: String?,
    val icon: String?,
    val imageUrl: String?,
    val latitude: Double?,
    val longitude: Double?
) : BaseDomainModel()

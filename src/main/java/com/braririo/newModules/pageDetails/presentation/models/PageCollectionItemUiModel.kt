/*
 * UI form of a collection item. distance is mutable so the view model can fill it in place once a
 * location is known. The favourite flag is private, is read through isFavourite and, after
 * construction, is changed only by favToggle.
 */
package com.braririo.newModules.pageDetails.presentation.models

import com.braririo.core_base.presentation.models.BaseUiModel

/**
 * [distance] is in meters from the user, null while unknown.
 */
data class PageCollectionItemUiModel(
    val id: Int?,
    val pageId: Int?,
    val title: String?,
    val filename: String?,
    val alt: String?,
    val subTitle: String?,
    val shortDescription: String?,
    val slug: String?,
    val icon: String?,
    val imageUrl: String?,
    val latitude: Double?,
    val longitude: Double?,
    var distance: Double? = null,
    private var favourite: Boolean = false
) : BaseUiModel() {

    fun isFavourite(): Boolean = favourite

    fun favToggle() {
        favourite = !favourite
    }
}

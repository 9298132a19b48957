/*
 * Holds one page collection for display and turns a raw display string into a CollectionDisplay
 * value through the companion lookup.
 */
package com.braririo.newModules.pageDetails.presentation.models

import com.braririo.core_base.presentation.models.BaseUiModel

data class PageCollectionUiModel(
    val id: Int,
    val text: String? = "",
    val lang: String? = "",
    val tagTitle: String? = "",
    val tagText: String? = "",
    val tagIconClass: String? = "",
    var items: List<PageCollectionItemUiModel>?,
    val targetUrl : String?,
    val display: CollectionDisplay?
    ): BaseUiModel() {

    /**
     * Each constant carries the exact string that getCollectionType compares against, and
     * "cosy-img" differs from its constant name.
     */
    enum class CollectionDisplay(val type: String) {
        COMFORT("comfort"),
        COMPACT("compact"),
        COSY("cosy"),
        COSY_IMAGE("cosy-img"),
        GALLERY("gallery"),
        HIGHLIGHTS("highlights"),
        PHOTOS("photos"),
        TEXT("text")
    }

    companion object {
        /**
         * Compares case-sensitively, so "Compact" or an unknown string yields null.
         */
        fun getCollectionType(type: String): CollectionDisplay? {
            return CollectionDisplay.values().firstOrNull { it.type == type }
        }
    }
}

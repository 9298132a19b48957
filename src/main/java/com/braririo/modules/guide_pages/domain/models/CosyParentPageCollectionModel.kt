/*
 * Gson-mapped cosy parent collection whose JSON "items" array is parsed into nested
 * CosyItemPageModel entries.
 */
package com.braririo.modules.guide_pages.domain.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CosyParentPageCollectionModel : CollectionPageModel() {

    @SerializedName("tagTitle")
    @Expose
    var tagTitle: String? = null

    @SerializedName("items")
    @Expose
    var cosyItems: List<CosyItemPageModel>? = null


    @SerializedName("targetUrl")
    @Expose
    var targetUrl: String? = null

    @SerializedName("masterCollectionId")
    @Expose
    override var masterCollectionId: String? = null
}

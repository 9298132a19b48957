/*
 * Gson-mapped compact parent collection with tag, target link and master collection id, plus a
 * local sort position.
 */
package com.braririo.modules.guide_pages.domain.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CompactParentPageCollectionModel : CollectionPageModel() {

    @SerializedName("tagText")
    @Expose
    var tagText: String? = null

    @SerializedName("tagTitle")
    @Expose
    var tagTitle: String? = null

    @SerializedName("targetUrl")
    @Expose
    var targetUrl: String? = null

    @SerializedName("masterCollectionId")
    @Expose
    override var masterCollectionId: String? = null

    /**
     * Has no Gson annotations, so it is only set in code.
     */
    var customOrder: Int = 0
}

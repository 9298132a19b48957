/*
 * Describes one collection block on a page and links it to that page through pageDetailsId. It
 * carries the block's text, a tag title, text and icon class, and a target URL. Its Gson
 * serialized names are identical to the property names.
 */
package com.braririo.newModules.pageDetails.data.db.entities

import com.braririo.core_base.data.models.BaseDbModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Unlike the other text fields, lang and display are declared non-null.
 */
data class PageCollectionDbModel(
    @SerializedName("collectionId")
    @Expose
    val collectionId: Int,
    @SerializedName("text")
    @Expose
    val text: String?,
    @SerializedName("lang")
    @Expose
    val lang: String,
    @SerializedName("tagTitle")
    @Expose
    val tagTitle: String?,
    @SerializedName("tagText")
    @Expose
    val tagText: String?,
    @SerializedName("tagIconClass")
    @Expose
    val tagIconClass: String?,
    @SerializedName("targetUrl")
    @Expose
    val targetUrl: String?,
    @SerializedName("display")
    @Expose
    val display: String,
    @SerializedName("pageDetailsId")
    @Expose
    val pageDetailsId: Int
) : BaseDbModel()

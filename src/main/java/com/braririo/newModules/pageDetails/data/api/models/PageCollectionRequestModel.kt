/*
 * Gson model of one collection on a page, holding its text, tag labels, items and target URL. The
 * collection field arrives as a plain string, and every field may be null.
 */
package com.braririo.newModules.pageDetails.data.api.models

import com.braririo.core_base.data.models.BaseResponseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * items is null when the JSON leaves it out, not an empty list.
 */
data class PageCollectionRequestModel(
    @SerializedName("id") @Expose val id: Int?,
    @SerializedName("text") @Expose val text: String?,
    @SerializedName("lang") @Expose val lang: String?,
    @SerializedName("tagTitle") @Expose val tagTitle: String?,
    @SerializedName("tagText") @Expose val tagText: String?,
    @SerializedName("tagIconClass") @Expose val tagIconClass: String?,
    @SerializedName("items") @Expose val items: List<PageCollectionItemRequestModel>?,
    @SerializedName("targetUrl") @Expose val targetUrl: String?,
    @SerializedName("collection") @Expose val collection: String?
) : BaseResponseModel()

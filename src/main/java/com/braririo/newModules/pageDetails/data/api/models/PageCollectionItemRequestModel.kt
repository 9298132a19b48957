/*
 * Gson model of one item inside a page collection, holding its texts, image fields, link fields
 * and optional coordinates. Every field is nullable, so an item with any of them missing from the
 * JSON still parses.
 */
package com.braririo.newModules.pageDetails.data.api.models

import com.braririo.core_base.data.models.BaseResponseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * latitude and longitude are read as Doubles and can each be null on their own.
 */
data class PageCollectionItemRequestModel(
    @SerializedName("id") @Expose val id: Int?,
    @SerializedName("pageId") @Expose val pageId: Int?,
    @SerializedName("title") @Expose val title: String?,
    @SerializedName("filename") @Expose val filename: String?,
    @SerializedName("alt") @Expose val alt: String?,
    @SerializedName("subtitle") @Expose val subtitle: String?,
    @SerializedName("shortDescription") @Expose val shortDescription: String?,
    @SerializedName("slug") @Expose val slug: String?,
    @SerializedName("icon") @Expose val icon: String?,
    @SerializedName("imageUrl") @Expose val imageUrl: String?,
    @SerializedName("latitude") @Expose val latitude: Double?,
    @SerializedName("longitude") @Expose val longitude: Double?
) : BaseResponseModel()

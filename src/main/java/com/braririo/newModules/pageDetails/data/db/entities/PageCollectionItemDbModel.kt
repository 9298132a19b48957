/*
 * Describes one item inside a page collection. It links to its parent through collectionId and
 * collectionLang, which correspond to collectionId and lang on PageCollectionDbModel.
 */
package com.braririo.newModules.pageDetails.data.db.entities

import com.braririo.core_base.data.models.BaseDbModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only itemId, slug, collectionId and collectionLang are declared non-null. pageId, latitude and
 * longitude may each be null independently, so code reading them must check for null before use.
 */
data class PageCollectionItemDbModel(
    @SerializedName("itemId")
    @Expose
    val itemId: Int,
    @SerializedName("pageId")
    @Expose
    val pageId: Int?,
    @SerializedName("title")
    @Expose
    val title: String?,
    @SerializedName("filename")
    @Expose
    val filename: String?,
    @SerializedName("alt")
    @Expose
    val alt: String?,
    @SerializedName("subtitle")
    @Expose
    val subtitle: String?,
    @SerializedName("shortDescription")
    @Expose
    val shortDescription: String?,
    @SerializedName("slug")
    @Expose
    val slug: String,
    @SerializedName("icon")
    @Expose
    val icon: String?,
    @SerializedName("imageUrl")
    @Expose
    val imageUrl: String?,
    @SerializedName("latitude")
    @Expose
    val latitude: Double?,
    @SerializedName("longitude")
    @Expose
    val longitude: Double?,
    @SerializedName("collectionId")
    @Expose
    val collectionId: Int,
    @SerializedName("collectionLang")
    @Expose
    val collectionLang: String
) : BaseDbModel()

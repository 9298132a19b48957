/*
 * Pairs a page id with a nearby place id, both marked @Expose and serialized by Gson under their
 * own names.
 */
package com.braririo.newModules.pageDetails.data.db.entities.relations.crossRefs

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PageDetailsNearbyPlacesCrossRef(
    @SerializedName("pageId")
    @Expose
    val pageId: Int,
    @SerializedName("placeId")
    @Expose
    val placeId: Int
)

/*
 * Pairs a collection id with an item slug, both marked @Expose and serialized by Gson under their
 * own names.
 */
package com.braririo.newModules.pageDetails.data.db.entities.relations.crossRefs

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PageCollectionItemsCrossRef(
    @SerializedName("collectionId")
    @Expose
    val collectionId: Int,
    @SerializedName("slug")
    @Expose
    val slug: String
)

/*
 * Pairs a page id with a related activity id, both marked @Expose and serialized by Gson under
 * their own names.
 */
package com.braririo.newModules.pageDetails.data.db.entities.relations.crossRefs

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PageDetailsRelatedActivitiesCrossRef(
    @SerializedName("pageId")
    @Expose
    val pageId: Int,
    @SerializedName("activityId")
    @Expose
    val activityId: Int
)

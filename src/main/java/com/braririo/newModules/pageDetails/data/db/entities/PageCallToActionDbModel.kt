/*
 * Holds one call-to-action entry that points to its page through pageDetailsId. Its Gson
 * serialized names are identical to the property names.
 */
package com.braririo.newModules.pageDetails.data.db.entities

import com.braririo.core_base.data.models.BaseDbModel
import com.google.gson.annotations.SerializedName

data class PageCallToActionDbModel(
    @SerializedName("actionId")
    val actionId: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("pageDetailsId")
    val pageDetailsId: Int
) : BaseDbModel()

/*
 * Gson model of an activity category, which activities carry only as a JSON list. Every field,
 * priority included, is an optional string.
 */
package com.braririo.old_core.modules.categories.data

import com.braririo.old_core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CoreCategoryModel : CoreBaseModel() {
    @SerializedName("id") @Expose var id: String? = null
    @SerializedName("categoryId") @Expose var categoryId: String? = null
    @SerializedName("slug") @Expose var slug: String? = null
    @SerializedName("name") @Expose var name: String? = null
    @SerializedName("priority") @Expose var priority: String? = null
}

/*
 * Gson-mapped model for a comfort item page, with an extra parent link and ordering that are not
 * mapped from JSON.
 */
package com.braririo.modules.guide_pages.domain.models

import com.braririo.app.data.models.BaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ComfortItemPageModel : BaseModel() {

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("subtitle")
    @Expose
    var subtitle: String? = null

    @SerializedName("slug")
    @Expose
    lateinit var slug: String

    @SerializedName("imageUrl")
    @Expose
    lateinit var imageUrl: String

    @SerializedName("shortDescription")
    @Expose
    var shortDescription: String? = null

    lateinit var parentComfortId: String


    var childItemOrder: Int = 0

    /**
     * slug and parentComfortId are lateinit, so reading this before both are assigned throws; a
     * null or empty title is rejected first.
     */
    val isValid: Boolean
        get() = title != null && !title!!.isEmpty() && slug.isNotEmpty() && parentComfortId.isNotEmpty()
}

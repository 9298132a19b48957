/*
 * Gson-mapped model for a cosy item page, including an icon. It also carries a parent comfort id
 * and two ordering fields that have no JSON mapping.
 */
package com.braririo.modules.guide_pages.domain.models

import com.braririo.app.data.models.BaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CosyItemPageModel : BaseModel() {

    @SerializedName("subtitle")
    @Expose
    var subtitle: String? = null

    @SerializedName("imageUrl")
    @Expose
    lateinit var imageUrl: String

    @SerializedName("slug")
    @Expose
    lateinit var slug: String

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("shortDescription")
    @Expose
    var shortDescription: String? = null

    @SerializedName("icon")
    @Expose
    var icon: String? = null


    /**
     * This field and the two order fields below lack Gson annotations and are meant to be filled
     * in after parsing.
     */
    lateinit var parentComfortId: String


    var order: Int = 0

    var childItemOrder: Int = 0


    /**
     * Throws if slug or parentComfortId is still unassigned; a null or empty title is rejected
     * before either is read.
     */
    val isValid: Boolean
        get() = title != null && !title!!.isEmpty() && slug.isNotEmpty() && parentComfortId.isNotEmpty()
}

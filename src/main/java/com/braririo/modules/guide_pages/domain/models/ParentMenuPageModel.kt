/*
 * Describes a top-level menu section and its child entries, filled by Gson through the no-argument
 * constructor or built directly with the deprecated one.
 */
package com.braririo.modules.guide_pages.domain.models

import com.braririo.app.data.models.BaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ParentMenuPageModel : BaseModel {

    @SerializedName("slug")
    @Expose
    lateinit var slug: String

    @SerializedName("id")
    @Expose
    lateinit var id: String

    @SerializedName("title")
    @Expose
    lateinit var title: String


    @SerializedName("shortTitle")
    @Expose
    lateinit var shortTitle: String

    @SerializedName("options")
    @Expose
    var children: List<MenuGuidePageModel>? = null

    @SerializedName("order")
    @Expose
    var order: Int = 0


    constructor() : super()

    @Deprecated("")
    constructor(title: String, url: String, children: List<MenuGuidePageModel>) : super() {
        this.title = title
        this.slug = url
        this.children = children
    }

    fun hasChildren(): Boolean {
        // The elvis runs before the comparison, so null gives 0 > 1 and returns false, and one
        // child also returns false; at least two are needed.
        return children?.size?:0 > 1
    }
}

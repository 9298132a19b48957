/*
 * Describes one menu entry read by Gson, where the "options" key holds child entries of the same
 * type and so forms a tree. getOptions, setOptions and hasOptions all work on the deprecated
 * children list, and the parent fields, urlRelative and updatedAt have no JSON key.
 */
package com.braririo.modules.guide_pages.domain.models

import com.braririo.app.data.models.BaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

class MenuGuidePageModel : BaseModel() {

    @SerializedName("slug")
    @Expose
    lateinit var slug: String
    var urlRelative: String = ""

    var parentSlug: String? = null


    @SerializedName("id")
    @Expose
    var id: String = ""

    var parentId: String = ""

    @SerializedName("title")
    @Expose
    lateinit var title: String


    @SerializedName("shortTitle")
    @Expose
    var shortTitle: String? = null


    @SerializedName("imageUrl")
    @Expose
    var imageUrl: String? = null

    @SerializedName("options")
    @Expose
    @Deprecated("")
    var children: List<MenuGuidePageModel>? = null

    fun getOptions(): List<MenuGuidePageModel>? {
        return children
    }

    fun setOptions(options: List<MenuGuidePageModel>) {
        this.children = options
    }

    @SerializedName("order")
    @Expose
    var order: Int = 0

    @Expose
    lateinit var language: String

    @SerializedName("iconClass")
    @Expose
    var iconName: String? = null

    var updatedAt: Date? = null

    /**
     * Returns false for both a null children list and an empty one.
     */
    fun hasOptions(): Boolean {
        return children != null && !children!!.isEmpty()
    }

}

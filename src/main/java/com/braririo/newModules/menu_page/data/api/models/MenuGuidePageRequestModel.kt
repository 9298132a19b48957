/*
 * Gson model of one menu entry from the menu endpoint. Every field is nullable because any of them
 * may be missing from the JSON, and options nests child entries of the same shape.
 */
package com.braririo.newModules.menu_page.data.api.models

import com.braririo.core_base.data.models.BaseResponseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MenuGuidePageRequestModel(
    @SerializedName("id")
    @Expose
    val id: Int?,
    @SerializedName("pageId")
    @Expose
    val pageId: Int?,
    @SerializedName("order")
    @Expose
    val order: Int?,
    @SerializedName("iconClass")
    @Expose
    val iconClass: String?,
    @SerializedName("title")
    @Expose
    val title: String?,
    @SerializedName("slug")
    @Expose
    val slug: String?,
    @SerializedName("options")
    @Expose
    val options: List<MenuGuidePageRequestModel>?
) : BaseResponseModel()

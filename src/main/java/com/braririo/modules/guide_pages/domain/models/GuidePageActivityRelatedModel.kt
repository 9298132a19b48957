/*
 * Gson model of a related activity, read from JSON by its id and title.
 */
package com.braririo.modules.guide_pages.domain.models

import com.braririo.app.data.models.BaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GuidePageActivityRelatedModel : BaseModel() {

    /**
     * A missing id stays 0.
     */
    @SerializedName("id")
    @Expose
    var id: Int = 0

    @SerializedName("title")
    @Expose
    var title: String? = null
}

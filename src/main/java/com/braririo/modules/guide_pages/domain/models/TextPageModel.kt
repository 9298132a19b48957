package com.braririo.modules.guide_pages.domain.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A text collection: [text] is HTML. */
class TextPageModel : CollectionPageModel() {

    @SerializedName("text")
    @Expose
    var text: String? = null
}

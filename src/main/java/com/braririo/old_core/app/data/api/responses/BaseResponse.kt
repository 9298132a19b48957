/*
 * Base of the Gson response models: the answer's "errors" list, empty by default.
 */
package com.braririo.old_core.app.data.api.responses

import com.braririo.old_core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class BaseResponse : CoreBaseModel() {
    @SerializedName("errors")
    @Expose
    var errors: List<String> = emptyList()
}

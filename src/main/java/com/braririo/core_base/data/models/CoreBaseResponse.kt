/*
 * Deprecated Gson response base class that adds server error and message lists to
 * BaseResponseModel.
 */
package com.braririo.core_base.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Deprecated("")
abstract class CoreBaseResponse : BaseResponseModel() {

    /**
     * Entries may be null, and a non-empty list is what makes isSuccess return false.
     */
    @Expose
    @SerializedName(value = "errors")
    var errors: List<String?> = ArrayList()

    @Expose
    @SerializedName(value = "messages")
    var messages: List<String> = ArrayList()
}

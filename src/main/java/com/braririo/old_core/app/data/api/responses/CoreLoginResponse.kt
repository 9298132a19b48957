package com.braririo.old_core.app.data.api.responses

import com.braririo.old_core.modules.user.data.models.CoreUserModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The login answer: the user under the "user" key, plus the inherited errors; hasErrors is true
 * when any error text came back.
 */
class CoreLoginResponse : BaseResponse() {

    @SerializedName("user")
    @Expose
    var userModel: CoreUserModel? = null

    fun hasErrors(): Boolean = errors.isNotEmpty()
}

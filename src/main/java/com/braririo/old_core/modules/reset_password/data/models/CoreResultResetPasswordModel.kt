/*
 * Gson result of a password reset, holding server errors and messages, both defaulting to empty
 * lists.
 */
package com.braririo.old_core.modules.reset_password.data.models

import com.braririo.old_core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CoreResultResetPasswordModel(

    @SerializedName("errors")
    @Expose
    val errors: MutableList<String> = ArrayList(),

    @SerializedName("messages")
    @Expose
    val messages: MutableList<String> = ArrayList()
) : CoreBaseModel() {

    /**
     * Success is judged only by the errors list; messages never affect either check.
     */
    fun hasErrors() = errors.isNotEmpty()

    fun isSuccessful() = errors.isEmpty()
}

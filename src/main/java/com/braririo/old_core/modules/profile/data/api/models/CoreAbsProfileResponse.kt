/*
 * Base response model holding server error and message lists, both defaulting to empty so the
 * checks are false when a key is absent.
 */
package com.braririo.old_core.modules.profile.data.api.models

import com.braririo.old_core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class CoreAbsProfileResponse : CoreBaseModel() {

    @Expose @SerializedName("errors") val errors: List<String> = listOf()
    @Expose @SerializedName("messages") val messages: List<String> = listOf()

    fun hasMessages(): Boolean = messages.isNotEmpty()
    fun hasErrors(): Boolean = errors.isNotEmpty()

}

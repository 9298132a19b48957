package com.braririo.old_core.modules.user.data.api.models

import com.braririo.old_core.app.data.models.CoreBaseModel

/** The user session handed from the app to the cart web page. */
data class CoreCartSessionRequest(val user: String, val token: String) : CoreBaseModel() {
    fun isValid(): Boolean = user.isNotEmpty() && token.isNotEmpty()
}

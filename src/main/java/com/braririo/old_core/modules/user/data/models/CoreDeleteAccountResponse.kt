package com.braririo.old_core.modules.user.data.models

import com.braririo.old_core.app.data.api.responses.BaseResponse

/** The API's answer to an account deletion: its refusals in errors. */
class CoreDeleteAccountResponse : BaseResponse() {
    fun isSuccess(): Boolean = errors.isEmpty()
}

/*
 * Exception for a failed API call. Its message defaults to the generic failure text, and the
 * reasons supply other texts.
 */
package com.braririo.core_base.commons.exceptions

data class ApiCallException(
    override val message: String? = ApiCallReason.API_CALL_FAILED.msg
) : Exception(message) {

    enum class ApiCallReason(val msg: String) {
        API_CALL_FAILED("The api call failed"),
        NULL_OBJECT("The api call returned a null object")
    }
}

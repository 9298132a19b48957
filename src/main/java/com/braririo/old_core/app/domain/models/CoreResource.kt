/*
 * Wraps a value with a Status and an optional message; the companion builders fix the status, and
 * success and loading leave the message null. Error builders take the message first and can still
 * carry data alongside it.
 */
package com.braririo.old_core.app.domain.models

/**
 * A value with its loading state. Equal resources compare equal, so bound resources can drop
 * repeated states.
 */
data class CoreResource<out T>(val status: Status, val data: T?, val message: String?) {

    /**
     * Only SUCCESS counts; LOADING and every error status give false.
     */
    fun isSuccess(): Boolean = status == Status.SUCCESS

    companion object {
        @JvmStatic
        fun <T> success(data: T?): CoreResource<T> = CoreResource(Status.SUCCESS, data, null)

        @JvmStatic
        @JvmOverloads
        fun <T> loading(data: T? = null): CoreResource<T> = CoreResource(Status.LOADING, data, null)

        /**
         * The general error; errorNetwork, errorDb and errorUnknown name specific kinds and let
         * msg be omitted.
         */
        @JvmStatic
        @JvmOverloads
        fun <T> error(msg: String?, data: T? = null): CoreResource<T> = CoreResource(Status.ERROR, data, msg)

        @JvmStatic
        @JvmOverloads
        fun <T> errorNetwork(msg: String? = null, data: T? = null): CoreResource<T> =
            CoreResource(Status.ERROR_NETWORK, data, msg)

        @JvmStatic
        @JvmOverloads
        fun <T> errorDb(msg: String? = null, data: T? = null): CoreResource<T> = CoreResource(Status.ERROR_DB, data, msg)

        @JvmStatic
        @JvmOverloads
        fun <T> errorUnknown(msg: String? = null, data: T? = null): CoreResource<T> =
            CoreResource(Status.ERROR_UNKNOWN, data, msg)
    }
}

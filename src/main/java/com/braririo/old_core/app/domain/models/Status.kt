/*
 * Success, loading, or one of four kinds of error.
 */
package com.braririo.old_core.app.domain.models

enum class Status {
    SUCCESS,
    LOADING,
    ERROR,
    ERROR_NETWORK,
    ERROR_DB,
    ERROR_UNKNOWN
}

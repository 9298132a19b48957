package com.braririo.core_base.commons.exceptions

/**
 * A request that the server rejected: item is the requested type, field the property at fault
 * and msgInfo the server's explanation.
 */
data class RequestException(
    val item: String? = null,
    val field: String? = null,
    val msgInfo: String? = null,
    override val message: String? = "Bad request${item?.let { " for $it" } ?: ""}" +
            "${field?.let { " with field: $it" } ?: ""}${msgInfo?.let { ". $it" } ?: ""}"
) : Exception(message)

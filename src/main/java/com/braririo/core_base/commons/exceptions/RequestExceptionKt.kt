/*
 * Builds a BAD_REQUEST error result, with code -4, for a request about type T.
 */
@file:JvmName("RequestExceptionKt")

package com.braririo.core_base.commons.exceptions

import com.braririo.core_base.commons.models.DataResource

/**
 * msgInfo is passed on unchanged, together with T's runtime class name.
 */
inline fun <reified T> buildRequestException(
    msgInfo: String
): DataResource.Error {
    return DataResource.Error(
        code = CodeException.BAD_REQUEST.code,
        exception = RequestException(
            item = T::class.java.name,
            msgInfo = msgInfo
        )
    )
}

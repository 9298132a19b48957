/*
 * Builds an error result for a failed object mapping, carrying code zero.
 */
@file:JvmName("MappingExceptionKt")

package com.braririo.core_base.commons.exceptions

import com.braririo.core_base.commons.models.DataResource

/**
 * Reified T supplies the class name recorded as the failing item.
 */
inline fun <reified T> buildMappingException(
): DataResource.Error {
    return DataResource.Error(
        code = CodeException.MAPPING_EXCEPTION.code,
        exception = MappingException(
            item = T::class.java.name,
            reason = MappingException.MappingReason.BUILD_OBJECT
        )
    )
}

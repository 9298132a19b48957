package com.braririo.core_base.commons.exceptions

/**
 * fieldName is the property that failed, item the object being mapped; either may be absent.
 */
data class MappingException(
    val fieldName: String? = null,
    val reason: MappingReason,
    val item: String? = null
) : Exception(
    "Mapping error${item?.let { " in $it" } ?: ""}${fieldName?.let { " with field: $it" } ?: ""} - ${reason.msg}"
) {

    enum class MappingReason(val msg: String) {
        PROPERTY_NULL("The property is null"),
        PROPERTY_EMPTY("The property is empty"),
        PROPERTY_NOT_FOUND("The property has no checkable type"),
        INVALID_NUMBER("The number is not valid"),
        BUILD_OBJECT("The object could not be built")
    }
}

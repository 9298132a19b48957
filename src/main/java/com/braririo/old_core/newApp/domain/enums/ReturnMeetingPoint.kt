/*
 * Return meeting point options, each paired with an integer code exposed through value.
 */
package com.braririo.old_core.newApp.domain.enums

@Deprecated("Use activities module")
enum class ReturnMeetingPoint(val value: Int) {
    NOT_DEFINED(0),
    SAME_POINT(1),
    DIFFERENT_POINT(2)
}

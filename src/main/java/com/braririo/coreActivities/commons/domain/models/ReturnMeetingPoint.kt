/*
 * Kinds of return meeting point, each paired with a fixed integer value.
 */
package com.braririo.coreActivities.commons.domain.models

enum class ReturnMeetingPoint(val value: Int) {
    NOT_DEFINED(0),
    SAME_POINT(1),
    DIFFERENT_POINT(2);
}

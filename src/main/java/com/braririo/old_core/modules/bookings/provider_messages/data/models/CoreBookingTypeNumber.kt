/*
 * Kinds of booking; the messages repository sends each one's ordinal as bookingType.
 */
package com.braririo.old_core.modules.bookings.provider_messages.data.models

enum class CoreBookingTypeNumber {
    ACTIVITY,
    TRANSFER
}

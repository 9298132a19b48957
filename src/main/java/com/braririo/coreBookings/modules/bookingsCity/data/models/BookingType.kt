/*
 * Lists the booking kinds, each paired with its lowercase string type.
 */
package com.braririo.coreBookings.modules.bookingsCity.data.models

enum class BookingType(val type: String) {
    ACTIVITY("activity"),
    TRANSFER("transfer")
}

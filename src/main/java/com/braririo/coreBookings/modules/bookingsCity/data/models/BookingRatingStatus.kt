/*
 * Defines three rating statuses, each tied to a distinct integer code from 0 to 2.
 */
package com.braririo.coreBookings.modules.bookingsCity.data.models

enum class BookingRatingStatus(val status: Int) {
    PENDING(0),
    APPROVED(1),
    DENIED(2);
}

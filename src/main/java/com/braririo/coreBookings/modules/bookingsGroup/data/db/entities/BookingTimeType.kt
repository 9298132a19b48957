/*
 * The two time buckets for bookings, also part of the group table key.
 */
package com.braririo.coreBookings.modules.bookingsGroup.data.db.entities

enum class BookingTimeType {
    PENDING,
    PAST
}

package com.braririo.coreBookings.modules.bookingsGroup.data.repositories

/**
 * The user's bookings grouped by city; the booking-details repository holds it beside the
 * by-city repository.
 */
interface CoreBookingsGroupRepository

package com.braririo.coreBookings.modules.bookingsGroup.data.repositories

/** The grouped bookings; nothing in the app reads them yet. */
class CorePendingBookingGroupRepositoryImpl : CoreBookingsGroupRepository

/*
 * Adapts the shared core booking calendar repository to this module's BookingCalendarRepository
 * interface, adding no behaviour of its own.
 */
package com.braririo.newModules.bookings_process_calendar.data.repositories

import com.braririo.old_core.modules.booking_process_calendar.data.repositories.CoreBookingCalendarRepository

class BookingCalendarRepositoryImpl: CoreBookingCalendarRepository(), BookingCalendarRepository {
}

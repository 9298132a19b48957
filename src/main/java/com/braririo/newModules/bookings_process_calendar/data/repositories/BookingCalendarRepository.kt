package com.braririo.newModules.bookings_process_calendar.data.repositories

/** The app's booking-calendar repository (BookingCalendarRepositoryImpl). */
interface BookingCalendarRepository

package com.braririo.coreBookings.modules.modifyBooking.data.api.responses

/**
 * Error texts of a booking answer, read by BookingErrorsResponseGsonAdapter.
 */
class BookingErrorsResponseModel : ArrayList<String>()

/*
 * Hooks BookingErrorsResponseModel into the generic CoreListStringGsonAdapter base, whose only
 * override here, initObject, returns a new model on every call.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.api.adapters

import com.braririo.coreBookings.modules.modifyBooking.data.api.responses.BookingErrorsResponseModel
import com.braririo.old_core.app.commons.gson.CoreListStringGsonAdapter

class BookingErrorsResponseGsonAdapter : CoreListStringGsonAdapter<BookingErrorsResponseModel>() {

    override fun initObject(): BookingErrorsResponseModel {
        return BookingErrorsResponseModel()
    }
}

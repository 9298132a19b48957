/*
 * Reduces a modification reply to its success flag.
 */
package com.braririo.coreBookings.modules.modifyOrCancel.data.api.mappers

import com.braririo.coreBookings.modules.modifyBooking.data.api.responses.BookingModifyResponseModel
import com.braririo.core_base.data.mappers.BaseResponseMapper

class CoreBookingModifyResponseMapper : BaseResponseMapper<BookingModifyResponseModel, Boolean> {

    /**
     * Returns isSuccess as it is; moreInfo is not read.
     */
    override fun mapFromResponse(response: BookingModifyResponseModel, moreInfo: Map<String, Any?>): Boolean = response.isSuccess
}

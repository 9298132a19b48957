package com.braririo.old_core.modules.bookings_by_city.presentation

import com.braririo.old_core.modules.bookings.old_data.models.OldCoreBookingModel

/** What a booking row does on each of its buttons. */
interface OldBookingActions {
    fun onClickBookAgain(booking: OldCoreBookingModel)
    fun onClickReview(booking: OldCoreBookingModel)
    fun onClickPay(booking: OldCoreBookingModel)
    fun onClickDelete(booking: OldCoreBookingModel)

    companion object {
        /** Actions for a row whose buttons do nothing until the screen sets its own. */
        fun default(): OldBookingActions = object : OldBookingActions {
            override fun onClickBookAgain(booking: OldCoreBookingModel) {}
            override fun onClickReview(booking: OldCoreBookingModel) {}
            override fun onClickPay(booking: OldCoreBookingModel) {}
            override fun onClickDelete(booking: OldCoreBookingModel) {}
        }
    }
}

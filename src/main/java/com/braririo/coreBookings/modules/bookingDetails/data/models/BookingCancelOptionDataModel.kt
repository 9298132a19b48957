/*
 * Cancellation option with a numeric id, a reason and an optional extra reason.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.models

import com.braririo.core_base.data.models.BaseDataModel

data class BookingCancelOptionDataModel(
    val optionId: Int,
    val reason: String,
    val reasonExtra: String?
) : BaseDataModel()

package com.braririo.coreBookings.modules.bookingDetails.data.db.models

import com.braririo.core_base.data.models.BaseDbModel
import com.braririo.old_core.modules.booking_activity_detail.data.model.TypesVoucherOtherReferences

data class BookingVoucherOtherReferencesDbModel(
    val bookingIdHash: String?,
    val voucherTicketRefNumber: String?,
    val type: TypesVoucherOtherReferences?,
    val text: String?,
    val valueImage: String?,
    val valueText: String?
) : BaseDbModel()

/*
 * A price paired with its currency; not a Room entity, so it has no table.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.db.models

import com.braririo.core_base.data.models.BaseDbModel

data class BookingCancellationWalletPriceDbModel(
    val price: Double,
    val currency: String,
) : BaseDbModel()

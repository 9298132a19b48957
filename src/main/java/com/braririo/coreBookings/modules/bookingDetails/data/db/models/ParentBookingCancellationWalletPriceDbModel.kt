/*
 * Holds a cancellation wallet price in euros and another in dollars inside one row; the column
 * prefixes keep the two copies of the same fields apart.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.db.models

import androidx.room.Embedded
import com.braririo.coreBookings.commons.data.db.DbTableBookings
import com.braririo.core_base.data.models.BaseDbModel

data class ParentBookingCancellationWalletPriceDbModel(
    @Embedded(prefix = DbTableBookings.Booking.WALLET_EUR) val eur: BookingCancellationWalletPriceDbModel,
    @Embedded(prefix = DbTableBookings.Booking.WALLET_USD) val usd: BookingCancellationWalletPriceDbModel
) : BaseDbModel()

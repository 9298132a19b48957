/*
 * Wraps a single Android Uri in a BaseUiModel subtype; equality follows the Uri's own equals.
 */
package com.braririo.coreBookings.modules.bookingData.presentation.models

import android.net.Uri
import com.braririo.core_base.presentation.models.BaseUiModel

data class BookingPurchaseReceiptUiModel(
    val uri: Uri
) : BaseUiModel()

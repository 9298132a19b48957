/*
 * Builds the URI of a booking's purchase receipt PDF from the configured base URL, the app's
 * current language, and the booking's hashes and receipt id.
 */
package com.braririo.coreBookings.modules.bookingData.presentation.mappers

import android.net.Uri
import com.braririo.coreBookings.modules.bookingData.presentation.models.BookingPurchaseReceiptUiModel
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingDataModel
import com.braririo.core_base.presentation.mappers.BaseUiFromDataMapper
import com.braririo.kosmo.removeLastBar
import com.braririo.old_core.app.commons.coreLanguageUtils
import com.braririo.old_core.app.commons.coreUrlUtils
import javax.inject.Inject

class BookingPurchaseReceiptUriUiMapper @Inject constructor() :
    BaseUiFromDataMapper<BookingDataModel, BookingPurchaseReceiptUiModel> {
    override fun mapToUiModel(
        model: BookingDataModel,
        moreInfo: Map<String, Any?>
    ): BookingPurchaseReceiptUiModel {
        // The language is read when mapping runs, so the link follows whatever language is active
        // at that moment; the 1 and 3 segments are the same for every booking.
        val uri = Uri.parse("${coreUrlUtils.baseUrl.removeLastBar()}/${coreLanguageUtils.currentLanguage}/invoices/${model.idHash}/${model.pinHash}/1/3/${model.purchaseReceiptId}/pdf")
        return BookingPurchaseReceiptUiModel(uri)
    }
}

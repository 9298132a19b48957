package com.braririo.coreBookings.modules.bookingData.presentation.viewModels

import com.braririo.coreBookings.modules.bookingData.presentation.mappers.BookingDataUiMapper
import com.braririo.coreBookings.modules.bookingData.presentation.mappers.BookingPurchaseReceiptUriUiMapper
import com.braririo.coreBookings.modules.bookingData.presentation.models.BookingDataUiModel
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingDataModel
import com.braririo.core_base.app.presentation.viewmodel.CoreBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** A booking's data (who, people and prices, total) and the address of its purchase receipt. */
@HiltViewModel
class CoreBookingDataViewModel @Inject constructor(
    private val bookingDataUiMapper: BookingDataUiMapper,
    private val purchaseReceiptUriUiMapper: BookingPurchaseReceiptUriUiMapper
) : CoreBaseViewModel() {

    private val _bookingDataState = MutableStateFlow<BookingDataUiModel?>(null)
    val bookingDataState: StateFlow<BookingDataUiModel?> = _bookingDataState.asStateFlow()

    private lateinit var bookingData: BookingDataModel

    fun setBookingData(bookingData: BookingDataModel) {
        this.bookingData = bookingData
        _bookingDataState.value = bookingDataUiMapper.mapToUiModel(bookingData)
    }

    /** An invoice can be asked for a paid booking that is not cancelled and has none yet. */
    fun canRequestInvoice(): Boolean = !bookingData.isCancelled() && !bookingData.isFreeTour() && !bookingData.isInvoiceCreated()

    /** The receipt's PDF address, when the booking has a purchase receipt. */
    fun getPurchaseReceiptUrl(): String? =
        bookingData.purchaseReceiptId?.let { purchaseReceiptUriUiMapper.mapToUiModel(bookingData).uri.toString() }
}

package com.braririo.bookings.modules.bookingDetails.presentation.viewModels

import android.app.Application
import com.braririo.coreBookings.modules.bookingDetails.domain.useCases.CoreGetBookingDataUseCase
import com.braririo.coreBookings.modules.bookingDetails.presentation.mappers.BookingDataUiMapper
import com.braririo.coreBookings.modules.bookingDetails.presentation.viewModels.CoreBookingDetailsViewModel
import com.braririo.old_core.modules.download_pdfs.domain.useCases.CoreDownloadPdfUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BookingDetailsViewModel @Inject constructor(
    application: Application,
    packageName: String,
    getBookingDataUseCase: CoreGetBookingDataUseCase,
    downloadPdfUseCase: CoreDownloadPdfUseCase,
    bookingDataUiMapper: BookingDataUiMapper
) : CoreBookingDetailsViewModel(application, packageName, getBookingDataUseCase, downloadPdfUseCase, bookingDataUiMapper)

package com.braririo.coreBookings.modules.bookingDetails.presentation.viewModels

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.braririo.coreActivities.commons.presentation.ActivityAdapterUiModel
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingDataModel
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingStatus
import com.braririo.coreBookings.modules.bookingDetails.domain.useCases.CoreGetBookingDataUseCase
import com.braririo.coreBookings.modules.bookingDetails.presentation.activities.CoreBookingDetailsActivity
import com.braririo.coreBookings.modules.bookingDetails.presentation.mappers.BookingDataUiMapper
import com.braririo.core_base.commons.models.DataResource
import com.braririo.core_base.app.presentation.viewmodel.CoreBaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.joda.time.LocalTime

/**
 * A booking's details by id and pin: the API's answer, then the stored copy each time it changes.
 * What the screen must do comes as functions applied to it, each delivered once.
 */
abstract class CoreBookingDetailsViewModel(
    val context: Context,
    val packageName: String,
    private val getBookingDataUseCase: CoreGetBookingDataUseCase,
    private val bookingDataUiMapper: BookingDataUiMapper
) : CoreBaseViewModel() {

    private val bookingDataEvents = Channel<(CoreBookingDetailsActivity<*, *>) -> Unit>(Channel.UNLIMITED)
    val bookingDataState: Flow<(CoreBookingDetailsActivity<*, *>) -> Unit> = bookingDataEvents.receiveAsFlow()

    /** The booking's related activities are not offered here: the screen hides their list. */
    val activitiesRelatedUiState: Flow<(CoreBookingDetailsActivity<*, *>) -> Unit> = flowOf({ it.hideActivitiesRelated() })
    val favouritesState: Flow<(CoreBookingDetailsActivity<*, *>) -> Unit> = emptyFlow()

    private var id: String? = null
    private var pin: String? = null
    private var booking: BookingDataModel? = null
    private var job: Job? = null

    fun setBookingDataRequest(id: String?, pin: String?) {
        this.id = id
        this.pin = pin
        refresh()
    }

    fun refresh() {
        val id = id ?: return
        val pin = pin ?: return
        job?.cancel()
        job = viewModelScope.launch {
            getBookingDataUseCase(id, pin).collect { result ->
                when (result) {
                    is DataResource.Success<*> -> showBooking(result.data as BookingDataModel)
                    is DataResource.Error -> send { it.hideLoading(); it.showUnknownError() }
                    else -> Unit
                }
            }
        }
    }

    private fun showBooking(booking: BookingDataModel) {
        this.booking = booking
        val uiData = bookingDataUiMapper.mapToUiModel(booking)
        send { activity ->
            activity.hideLoading()
            activity.setupBookingDataView(uiData)
            when {
                booking.isCancelled() -> activity.setupCancelledBookingDataView()
                booking.status in CONFIRMED -> activity.setupConfirmedBookingDataView(booking.hasExternalVoucher, booking.voucherType)
            }
        }
    }

    private fun send(action: (CoreBookingDetailsActivity<*, *>) -> Unit) {
        bookingDataEvents.trySend(action)
    }

    private fun withBooking(action: (CoreBookingDetailsActivity<*, *>, BookingDataModel) -> Unit) {
        booking?.let { booking -> send { action(it, booking) } }
    }

    fun onClickBookingDetails() = withBooking { activity, booking -> activity.navigator.navigateToBookingData(activity, booking) }

    fun onClickAdditionalInformation() =
        withBooking { activity, booking -> activity.navigator.navigateToBookingAdditionalInformation(activity, booking) }

    fun onClickAddToMyCalendar() = withBooking { activity, booking ->
        activity.addEventToCalendar(
            booking.title,
            activity.getShareBookingUrl(booking.idHash, booking.pinHash),
            booking.bookingDate,
            booking.hourTime ?: LocalTime.MIDNIGHT,
            booking.meetingPoint?.fullAddress
        )
    }

    fun onClickManageBooking() = withBooking { activity, booking -> activity.navigator.navigateToModifyOrCancelIntro(activity, booking) }

    fun onClickNeedHelp() = withBooking { activity, booking -> activity.navigator.navigateToNeedHelp(activity, booking) }

    // The meeting point's map and the voucher's screens and PDF are not in the app yet.
    fun onClickMeetingPoint() = Unit
    fun onClickSeeVoucherQrBarcode() = Unit
    fun onClickDownloadPdf() = Unit
    fun onClickSendPdf() = Unit

    fun onModifySuccess() = refresh()
    fun onCancelSuccess() = refresh()

    // No related activities are shown, so none is clicked or marked as favourite.
    fun onClickFavourite(item: ActivityAdapterUiModel) = Unit
    fun onClickActivityRelated(item: ActivityAdapterUiModel) = Unit
    fun onProductFavChanged(isFavourite: Boolean, productId: Int?) = Unit

    private companion object {
        val CONFIRMED = setOf(
            BookingStatus.STATUS_TOTALLY_PAID, BookingStatus.STATUS_CONFIRMED,
            BookingStatus.STATUS_REVIEW_REQUESTED, BookingStatus.STATUS_REVIEW_APPROVED
        )
    }
}

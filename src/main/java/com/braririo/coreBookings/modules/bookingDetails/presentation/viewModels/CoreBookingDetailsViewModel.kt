/*
 * Loads a booking by id and pin through the use case and turns each result into an action on the
 * details activity, queued in a channel the activity collects. refresh cancels any earlier load,
 * so one stream of results feeds the screen at a time. The last booking shown is kept for the
 * click handlers, which do nothing before one arrives. The first booking also starts a single load
 * of related activities with its own channel. The PDF actions download the voucher into the app's
 * external files and pass its content uri to a viewer or a share chooser.
 */
package com.braririo.coreBookings.modules.bookingDetails.presentation.viewModels

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.braririo.coreActivities.commons.presentation.ActivityAdapterUiModel
import com.braririo.coreActivities.modules.activitiesRelated.presentaiton.ActivitiesRelatedUiModel
import com.braririo.coreActivities.modules.activitiesRelated.presentaiton.viewModels.CoreActivitiesRelatedViewModelManagerImpl
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingDataModel
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingStatus
import com.braririo.coreBookings.modules.bookingDetails.domain.useCases.CoreGetBookingDataUseCase
import com.braririo.coreBookings.modules.bookingDetails.presentation.activities.CoreBookingDetailsActivity
import com.braririo.coreBookings.modules.bookingDetails.presentation.mappers.BookingDataUiMapper
import com.braririo.core_base.commons.models.DataResource
import com.braririo.core_base.app.presentation.viewmodel.CoreBaseViewModel
import com.braririo.core_base.navigators.CoreNavigatorRequestCode
import com.braririo.old_core.modules.download_pdfs.domain.useCases.CoreDownloadPdfUseCase
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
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
    private val downloadPdfUseCase: CoreDownloadPdfUseCase,
    private val bookingDataUiMapper: BookingDataUiMapper,
    private val activitiesRelatedViewModelManager: CoreActivitiesRelatedViewModelManagerImpl
) : CoreBaseViewModel() {

    /**
     * An unlimited buffer means trySend never fails for capacity, so actions sent while no
     * activity collects wait for the next collector; receiveAsFlow hands each one to a single
     * collector only.
     */
    private val bookingDataEvents = Channel<(CoreBookingDetailsActivity<*, *>) -> Unit>(Channel.UNLIMITED)
    val bookingDataState: Flow<(CoreBookingDetailsActivity<*, *>) -> Unit> = bookingDataEvents.receiveAsFlow()

    /** The activities related to the booked one, loaded once with the booking; none hides their list. */
    private val activitiesRelatedEvents = Channel<(CoreBookingDetailsActivity<*, *>) -> Unit>(Channel.UNLIMITED)
    val activitiesRelatedUiState: Flow<(CoreBookingDetailsActivity<*, *>) -> Unit> = activitiesRelatedEvents.receiveAsFlow()
    /**
     * Null until the first booking arrives and set once, so later emissions of the booking skip
     * the related load.
     */
    private var activitiesRelatedJob: Job? = null
    val favouritesState: Flow<(CoreBookingDetailsActivity<*, *>) -> Unit> = emptyFlow()

    private var id: String? = null
    private var pin: String? = null
    /**
     * The latest booking from the stream, read by the click handlers and the PDF download.
     */
    private var booking: BookingDataModel? = null
    private var job: Job? = null

    /** The voucher's file under the app's external files, named after the booking. */
    var pathFile: String = ""
        private set

    /**
     * Either value may be null; refresh then returns without loading, so nothing reaches the
     * screen.
     */
    fun setBookingDataRequest(id: String?, pin: String?) {
        this.id = id
        this.pin = pin
        refresh()
    }

    fun refresh() {
        val id = id ?: return
        val pin = pin ?: return
        // Cancelling first stops the previous collection, which would otherwise keep sending
        // bookings alongside the new one.
        job?.cancel()
        job = viewModelScope.launch {
            // The collection lasts as long as the use case's flow, up to the next refresh or the
            // end of the view model's scope; results other than Success and Error are ignored.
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
        // loadActivitiesRelated sets the job before returning, so only the first booking seen by
        // this view model starts the related load.
        if (activitiesRelatedJob == null) loadActivitiesRelated(booking.id)
        // The UI model is built here, on the collecting coroutine, so the queued action only
        // applies it.
        val uiData = bookingDataUiMapper.mapToUiModel(booking)
        send { activity ->
            activity.hideLoading()
            activity.setupBookingDataView(uiData)
            // Cancellation is checked first; a status in neither group gets only the common view.
            when {
                booking.isCancelled() -> activity.setupCancelledBookingDataView()
                booking.status in CONFIRMED -> activity.setupConfirmedBookingDataView(booking.hasExternalVoucher, booking.voucherType)
            }
        }
    }

    private fun loadActivitiesRelated(bookingId: String) {
        // The loading state is queued before the request starts, so it reaches the screen ahead of
        // any result.
        activitiesRelatedEvents.trySend { it.showLoadingOnActivitiesRelated() }
        activitiesRelatedJob = viewModelScope.launch {
            // A failed load becomes an empty list, which hides the section; only adapter rows
            // holding an activity are kept.
            activitiesRelatedViewModelManager.getActivitiesRelatedByBookingId(bookingId)
                .catch { emit(emptyList()) }
                .collect { rows ->
                    val activities = rows.filterIsInstance<ActivitiesRelatedUiModel.AbsAdapterActivity>().map { it.activity }
                    activitiesRelatedEvents.trySend { if (activities.isEmpty()) it.hideActivitiesRelated() else it.showActivitiesRelated(activities) }
                }
        }
    }

    private fun send(action: (CoreBookingDetailsActivity<*, *>) -> Unit) {
        bookingDataEvents.trySend(action)
    }

    /**
     * The booking is captured when the click arrives, so the action uses that booking even if a
     * newer one is shown before the activity runs it.
     */
    private fun withBooking(action: (CoreBookingDetailsActivity<*, *>, BookingDataModel) -> Unit) {
        booking?.let { booking -> send { action(it, booking) } }
    }

    fun onClickBookingDetails() = withBooking { activity, booking -> activity.navigator.navigateToBookingData(activity, booking) }

    fun onClickAdditionalInformation() =
        withBooking { activity, booking -> activity.navigator.navigateToBookingAdditionalInformation(activity, booking) }

    /**
     * A booking without an hour goes into the calendar at midnight of its date.
     */
    fun onClickAddToMyCalendar() = withBooking { activity, booking ->
        activity.addEventToCalendar(
            booking.title,
            activity.getShareBookingUrl(booking.idHash, booking.pinHash),
            booking.bookingDate,
            booking.hourTime ?: LocalTime.MIDNIGHT,
            booking.meetingPoint?.fullAddress
        )
    }

    fun onClickMeetingPoint() = withBooking { activity, booking ->
        booking.meetingPoint?.let { activity.navigator.navigateToMeetingPoint(activity, it) }
    }

    fun onClickManageBooking() = withBooking { activity, booking -> activity.navigator.navigateToModifyOrCancelIntro(activity, booking) }

    fun onClickNeedHelp() = withBooking { activity, booking -> activity.navigator.navigateToNeedHelp(activity, booking) }

    fun onClickSeeVoucherQrBarcode() = withBooking { activity, booking -> activity.navigator.navigateToVoucherQrBarcode(activity, booking) }

    /**
     * The read grant lets the viewing app open the content uri.
     */
    fun onClickDownloadPdf() = downloadVoucherPdf { activity, uri ->
        activity.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uri, PDF).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }

    fun onClickSendPdf() = downloadVoucherPdf { activity, uri ->
        val send = Intent(Intent.ACTION_SEND).setType(PDF).putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // A chooser with no title lets the user pick the app that receives the PDF.
        activity.startActivity(Intent.createChooser(send, null))
    }

    /** Downloads the provider's voucher, else the first voucher's PDF, then hands its file's content uri on. */
    private fun downloadVoucherPdf(onDownloaded: (CoreBookingDetailsActivity<*, *>, Uri) -> Unit) {
        val booking = booking ?: return
        // With neither URL the screen shows an error and nothing downloads.
        val url = booking.providerVoucherUrl ?: booking.vouchers?.firstNotNullOfOrNull { it.voucherURL }
            ?: return send { it.showUnknownError() }
        // Example: booking id 123 gives voucher_123.pdf, so a second download for the same booking
        // targets the same file.
        pathFile = "voucher_${booking.id}.pdf"
        viewModelScope.launch {
            // Errors in the download flow reach the screen as a generic error; the collector's
            // callback wraps the uri in a queued action.
            downloadPdfUseCase(url, File(context.getExternalFilesDir(""), pathFile))
                .catch { send { it.showUnknownError() } }
                .collect(PdfDownloadCollector<Boolean>(this, this@CoreBookingDetailsViewModel) { uri -> send { onDownloaded(it, uri) } })
        }
    }

    /**
     * After a modification or cancellation the booking is loaded from the API again.
     */
    fun onModifySuccess() = refresh()
    fun onCancelSuccess() = refresh()

    fun onClickActivityRelated(item: ActivityAdapterUiModel) = send {
        // The request code lets the activity receive the details screen's result.
        it.navigator.navigateToBraririoActivityDetailsWithResult(it, item.id, CoreNavigatorRequestCode.ACTIVITY_DETAILS)
    }

    // A related activity is marked as a favourite from its own details.
    fun onClickFavourite(item: ActivityAdapterUiModel) = Unit
    fun onProductFavChanged(isFavourite: Boolean, productId: Int?) = Unit

    private companion object {
        const val PDF = "application/pdf"
        /**
         * Statuses that get the confirmed view with its voucher options.
         */
        val CONFIRMED = setOf(
            BookingStatus.STATUS_TOTALLY_PAID, BookingStatus.STATUS_CONFIRMED,
            BookingStatus.STATUS_REVIEW_REQUESTED, BookingStatus.STATUS_REVIEW_APPROVED
        )
    }
}

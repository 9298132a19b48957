/*
 * Renders the details screen for one booking. It reads the booking id and pin from the launching
 * intent, passes them to the view model, and then draws whatever the view model's state flows
 * deliver. Each collected flow emits functions that are invoked with this activity, so the view
 * model drives the UI by calling back into the internal methods, such as setupBookingDataView,
 * setupConfirmedBookingDataView and setupCancelledBookingDataView. Taps are forwarded to
 * view-model handlers, and results coming back from started screens are routed in
 * onActivityResult.
 */
package com.braririo.coreBookings.modules.bookingDetails.presentation.activities

import android.content.Context
import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.provider.CalendarContract
import android.view.View
import android.view.animation.AlphaAnimation
import androidx.recyclerview.widget.LinearLayoutManager
import com.braririo.coreActivities.commons.models.ProductType
import com.braririo.coreActivities.commons.presentation.ActivityAdapterUiModel
import com.braririo.coreActivities.modules.activitiesRelated.presentaiton.CoreActivitiesRelatedAdapter
import com.braririo.coreBase.R
import com.braririo.coreBookings.commons.presentation.navigators.BookingsNavigator
import com.braririo.coreBookings.databinding.ActivityBookingDetailsBinding
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingMeetingPointDataModel
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingVoucherDataType
import com.braririo.coreBookings.modules.bookingDetails.presentation.models.BookingDataUiModel
import com.braririo.coreBookings.modules.bookingDetails.presentation.viewModels.CoreBookingDetailsViewModel
import com.braririo.core_base.commons.date.formatDateText
import com.braririo.core_base.currency.manager.CurrencyManager
import com.braririo.core_base.presentation.activities.BaseBindingActivity
import com.braririo.kosmo.color
import com.braririo.kosmo.getBoolean
import com.braririo.kosmo.getExtraIntOrNull
import com.braririo.kosmo.gone
import com.braririo.kosmo.invisible
import com.braririo.kosmo.setOnSafeClickListener
import com.braririo.kosmo.string
import com.braririo.kosmo.tintColorByColor
import com.braririo.kosmo.visible
import com.braririo.kosmo.strikethrough
import com.braririo.old_core.app.commons.extensions.loadUrl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.textColor
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import javax.inject.Inject

/**
 * Abstract so that each concrete subclass fixes the binding and view model types. The injected
 * lateinit fields must be set before setupView runs, because setupActivitiesRelatedRecyclerView
 * reads the adapter and a lateinit access before assignment throws.
 */
abstract class CoreBookingDetailsActivity<VB : ActivityBookingDetailsBinding, VM : CoreBookingDetailsViewModel> :
    BaseBindingActivity<VB, VM>() {

    @Inject
    lateinit var activitiesRelatedAdapter: CoreActivitiesRelatedAdapter
    @Inject
    lateinit var currencyManager: CurrencyManager
    @Inject
    lateinit var navigator: BookingsNavigator

    /**
     * Both fades are built once and reused on every toggle of the toolbar title, instead of
     * allocating a new animation each time.
     */
    private val alphaAnimationVisible = AlphaAnimation(0f, 1f).apply { duration = 300L }
    private val alphaAnimationInvisible = AlphaAnimation(1f, 0f).apply { duration = 300L }

    companion object {

        /**
         * The id and pin keys are written by getCallingIntent and read back by callSetBookingData,
         * so the two places must keep using the same constants.
         */
        const val KEY_BOOKING_ID = "bookingId"
        const val KEY_BOOKING_PIN = "bookingPin"
        /**
         * KEY_CANCEL_SUCCESSFUL and KEY_MODIFY_SUCCESSFUL are read as boolean extras from result
         * intents in onActivityResult.
         */
        const val KEY_CANCEL_SUCCESSFUL = "cancelSuccessful"
        const val KEY_KEEP_BOOKING = "keepBooking"
        const val KEY_MODIFY_SUCCESSFUL = "modifySuccessful"

        /**
         * The reified T lets T::class.java name the concrete subclass at the call site. VB and VM
         * exist only to satisfy T's upper bound, and only the id and pin extras are put on the
         * intent.
         */
        inline fun <reified T : CoreBookingDetailsActivity<VB, VM>, VB : ActivityBookingDetailsBinding, VM : CoreBookingDetailsViewModel> getCallingIntent(
            context: Context,
            bookingId: String,
            bookingPin: String
        ): Intent {
            return Intent(context, T::class.java).apply {
                putExtra(KEY_BOOKING_ID, bookingId)
                putExtra(KEY_BOOKING_PIN, bookingPin)
            }
        }
    }

    /**
     * showLoading comes first so the loading state is visible before any data is requested.
     * callSetBookingData runs last, so the request is issued only after the toolbar, refresh, list
     * and click listeners are wired.
     */
    override fun setupView() {
        showLoading()
        setupToolbar()
        setupSwipeRefreshBookingData()
        setupActivitiesRelatedRecyclerView()
        setupClickListeners()
        callSetBookingData()
    }

    private fun setupActivitiesRelatedRecyclerView() {
        with(binding.includeActivitiesRelated.recyclerAlsoBeInterested) {
            // Item count changes whenever related activities arrive, so the size is not declared
            // fixed. Nested scrolling is turned off on the list itself.
            setHasFixedSize(false)
            isNestedScrollingEnabled = false
            layoutManager =
                LinearLayoutManager(this@CoreBookingDetailsActivity, LinearLayoutManager.VERTICAL, false)
            activitiesRelatedAdapter.run {
                adapter = this
                // These are method references bound to the current activityViewModel, so favourite
                // toggles and item taps go straight to its handlers.
                setOnFavouriteListener(activityViewModel::onClickFavourite)
                setOnClickListener(activityViewModel::onClickActivityRelated)
            }
        }
    }

    /**
     * The checks run in priority order. A finish-booking or go-to-cart flag passes the result on
     * and closes the screen. Otherwise a modify success wins over a cancel success, and only then
     * is a favourite change handled. For example, data with both modify and cancel flags true
     * calls only onModifySuccess. With RESULT_OK and null data, every check is false and nothing
     * happens. Non-OK results are handed to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {

            val extras = data?.extras
            // True only when extras exist and the cart flag is present and true. A missing bundle
            // or a false flag leaves the other branches to decide.
            val containsKeyGoToCart =
                (extras != null && extras.containsKey("KEY_NAVIGATE_TO_CART") && extras.getBoolean(
                    "KEY_NAVIGATE_TO_CART",
                    false
                ))

            // Comparing with == true turns a null data intent into false rather than an error.
            if (data?.getBoolean("KEY_FINISH_BOOKING", false) == true || containsKeyGoToCart) {
                setResult(resultCode, data)
                finish()
            } else if (data?.getBooleanExtra(KEY_MODIFY_SUCCESSFUL, false) == true) {
                activityViewModel.onModifySuccess()
            } else if (data?.getBooleanExtra(KEY_CANCEL_SUCCESSFUL, false) == true) {
                activityViewModel.onCancelSuccess()
            } else {
                // This branch runs only when the changed flag is true. The favourite id is read as
                // a nullable int, so a missing id reaches onProductFavChanged as null.
                if (data?.getBooleanExtra("KEY_ACTIVITY_FAV_CHANGED", false) == true) {
                    activityViewModel.onProductFavChanged(
                        data.getBoolean("KEY_ACTIVITY_FAV_CHANGED"),
                        data.getExtraIntOrNull("KEY_ACTIVITY_FAV_ID")
                    )
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Each flow gets its own coroutine in the given scope. collect suspends for as long as the
     * flow stays active, so collecting the flows in one coroutine would starve the later ones.
     */
    override fun collectLifecycleStateFlows(scope: CoroutineScope) {
        collectBookingData(scope)
        collectActivitiesRelated(scope)
        collectFavourites(scope)
    }

    /**
     * Left empty because all state collection happens in collectLifecycleStateFlows.
     */
    override fun collectStateDataFlows() {
    }

    private fun collectBookingData(lifecycleScope: CoroutineScope) {
        lifecycleScope.launch {
            // Every emission is a function taking this activity, and invoking it applies that
            // state to the views.
            activityViewModel.bookingDataState.collect { collector -> collector(this@CoreBookingDetailsActivity) }
        }
    }

    private fun collectActivitiesRelated(lifecycleScope: CoroutineScope) {
        lifecycleScope.launch {
            activityViewModel.activitiesRelatedUiState.collect { collector -> collector(this@CoreBookingDetailsActivity) }
        }
    }

    private fun collectFavourites(lifecycleScope: CoroutineScope) {
        lifecycleScope.launch {
            activityViewModel.favouritesState.collect { collector -> collector(this@CoreBookingDetailsActivity) }
        }
    }

    /**
     * The base implementation ignores every parameter and only hides the related-activities
     * loading indicator.
     */
    open fun showAddNewFavouriteProduct(
        productId: Int,
        cityId: Int?,
        productType: ProductType,
        cityName: String,
    ) {
        hideLoadingOnActivitiesRelated()
    }

    internal fun showLoadingOnActivitiesRelated() {
        binding.includeActivitiesRelated.containerLoading.visible()
    }

    private fun hideLoadingOnActivitiesRelated() {
        binding.includeActivitiesRelated.containerLoading.gone()
    }

    /**
     * The container is shown and the loader hidden before the new list is submitted to the
     * adapter.
     */
    internal fun showActivitiesRelated(activitiesRelatedUiData: List<ActivityAdapterUiModel>) {
        with(binding.includeActivitiesRelated) {
            containerActivitiesRelated.visible()
            containerLoading.gone()
            activitiesRelatedAdapter.submitListAndNotify(activitiesRelatedUiData)
        }
    }

    internal fun hideActivitiesRelated() {
        binding.includeActivitiesRelated.containerActivitiesRelated.gone()
    }

    /**
     * idHash and pinHash fill the url resource's format arguments, in that order.
     */
    internal fun getShareBookingUrl(idHash: String, pinHash: String): String =
        getString(com.braririo.oldCore.R.string.url_booking_details, idHash, pinHash)

    private fun setupToolbar() {
        with(binding.layoutToolbar) {
            iconToolbar.setOnSafeClickListener { onBackPressed() }
            tvToolbarTitle.text = string(R.string.booking_details)
        }
    }

    private fun showToolbarTitle() {
        binding.layoutToolbar.tvToolbarTitle.run {
            // The visibility check stops the fade from replaying when the title is already in the
            // target state. hideToolbarTitle applies the same guard for INVISIBLE.
            if (visibility != View.VISIBLE) {
                startAnimation(alphaAnimationVisible)
                visible()
            }
        }
    }

    private fun hideToolbarTitle() {
        binding.layoutToolbar.tvToolbarTitle.run {
            if (visibility != View.INVISIBLE) {
                startAnimation(alphaAnimationInvisible)
                invisible()
            }
        }
    }

    /**
     * isRefreshing is cleared right after refresh() is called, so the pull spinner disappears at
     * once instead of waiting for new data.
     */
    private fun setupSwipeRefreshBookingData() {
        binding.swipeRefreshBookingData.run {
            setColorSchemeResources(R.color.colorPrimary)
            setOnRefreshListener {
                activityViewModel.refresh()
                isRefreshing = false
            }
        }
    }

    private fun callSetBookingData() {
        activityViewModel.setBookingDataRequest(
            getExtraString(KEY_BOOKING_ID),
            getExtraString(KEY_BOOKING_PIN),
        )
    }

    /**
     * Only the booking content is filled here; the status label and the manage and voucher
     * sections are set by setupConfirmedBookingDataView or setupCancelledBookingDataView.
     * containerBookingData is made visible only after its fields are populated, and the voucher
     * actions are chosen last.
     */
    internal fun setupBookingDataView(uiData: BookingDataUiModel) {
        binding.run {

            containerImageActivity.visible()

            imgActivity.loadUrl(uiData.imgUrl)

            tvBookingId.text = uiData.idText
            tvBookingTitle.text = uiData.title

            setupBookingCancelledDate(uiData.cancellationDate)

            tvDate.text = uiData.bookingDateText

            setupHourText(uiData.bookingHourText)

            tvPeople.text = uiData.peopleText

            checkMeetingPointVisibility(uiData.meetingPoint)

            containerBookingData.visible()
            showGetVoucherTicket(uiData)
        }
    }

    /**
     * With an external voucher, types 1, 5 and 6 share the external text and every other type
     * falls back to the VOUCHER_INFO_2 text. For example, external with VOUCHER_INFO_3 shows the
     * VOUCHER_INFO_2 string. Without one, each type maps to its own string. The inner when has no
     * else, so adding an enum constant fails to compile until it is mapped here.
     */
    private fun showVoucherInfoType(
        hasExternalVoucher: Boolean,
        voucherType: BookingVoucherDataType
    ) {
        binding.tvPrintVoucherInfo.text =
            if (hasExternalVoucher) {
                when (voucherType) {
                    BookingVoucherDataType.VOUCHER_INFO_1, BookingVoucherDataType.VOUCHER_INFO_5, BookingVoucherDataType.VOUCHER_INFO_6 -> {
                        getString(R.string.VOUCHER_INFO_EXTERNAL)
                    }
                    else -> {
                        getString(R.string.VOUCHER_INFO_2)
                    }
                }
            } else {
                when (voucherType) {
                    BookingVoucherDataType.VOUCHER_INFO_1 -> {
                        getString(R.string.VOUCHER_INFO_1)
                    }
                    BookingVoucherDataType.VOUCHER_INFO_5 -> {
                        getString(R.string.VOUCHER_INFO_5)
                    }
                    BookingVoucherDataType.VOUCHER_INFO_6 -> {
                        getString(R.string.VOUCHER_INFO_6)
                    }
                    BookingVoucherDataType.VOUCHER_INFO_DEFAULT -> {
                        getString(R.string.VOUCHER_INFO_DEFAULT)
                    }
                    BookingVoucherDataType.VOUCHER_INFO_0 -> {
                        getString(R.string.VOUCHER_INFO_0)
                    }
                    BookingVoucherDataType.VOUCHER_INFO_2 -> {
                        getString(R.string.VOUCHER_INFO_2)
                    }
                    BookingVoucherDataType.VOUCHER_INFO_3 -> {
                        getString(R.string.VOUCHER_INFO_3)
                    }
                    BookingVoucherDataType.VOUCHER_INFO_4 -> {
                        getString(R.string.VOUCHER_INFO_4)
                    }
                }
            }
    }

    /**
     * A null date hides the cancelled banner. Otherwise only the date part is formatted with the
     * localized pattern, and the result is inserted into the cancelled-on sentence.
     */
    private fun setupBookingCancelledDate(cancellationDate: LocalDateTime?) {
        binding.run {
            cancellationDate?.let { date ->
                containerBookingCancelled.visible()

                val dateFormat =
                    string(R.string.BOOKING_CANCELLED_DATE_FORMAT)

                val cancelledDateText = date.toLocalDate().formatDateText(dateFormat)

                tvBookingCancelledDate.text =
                    string(R.string.BOOKING_CANCELLED_ON_DAY, cancelledDateText)
            } ?: run {
                containerBookingCancelled.gone()
            }
        }
    }

    /**
     * Marks the status as confirmed in dark green, shows the manage-booking entry and picks the
     * voucher hint text.
     */
    internal fun setupConfirmedBookingDataView(
        hasExternalVoucher: Boolean,
        voucherType: BookingVoucherDataType
    ) {
        binding.run {
            tvBookingStatus.text = string(R.string.CONFIRMED)
            tvBookingStatus.textColor =
                color(R.color.green_very_dark_669900)
            tvBookingStatus.visible()

            containerManageBooking.visible()

            showVoucherInfoType(hasExternalVoucher, voucherType)
        }
    }

    /**
     * Strikes through the title, marks the status as cancelled, and hides the voucher, manage and
     * calendar sections together with their separators before the screen is greyed out.
     */
    internal fun setupCancelledBookingDataView() {
        binding.run {
            tvBookingTitle.strikethrough()

            tvBookingStatus.text =
                string(R.string.bookings_status_cancelled)
            tvBookingStatus.textColor =
                color(R.color.colorBraririo)
            tvBookingStatus.visible()

            tvPrintVoucherInfo.gone()
            containerDownloadVoucher.gone()

            viewSeparatorManageBooking.gone()
            containerManageBooking.gone()

            viewSeparatorAddToMyCalendar.gone()
            containerAddToMyCalendar.gone()

            setGreyscale()
        }
    }

    /**
     * setSaturation(0f) builds a matrix that maps every pixel to its luminance, which renders both
     * images in grey. Each image gets its own filter instance built from the same matrix.
     */
    private fun setGreyscale() {
        binding.run {

            val colorGrey = color(R.color.grey_999999)

            tvBookingLabel.textColor = colorGrey
            tvBookingId.textColor = colorGrey
            imgCalendar.tintColorByColor(colorGrey)
            tvDate.textColor = colorGrey
            imgClock.tintColorByColor(colorGrey)
            tvHour.textColor = colorGrey
            imgPeople.tintColorByColor(colorGrey)
            tvPeople.textColor = colorGrey


            val matrix = ColorMatrix()
            matrix.setSaturation(0f)

            imgGrey.colorFilter = ColorMatrixColorFilter(matrix)
            imgActivity.colorFilter = ColorMatrixColorFilter(matrix)
        }
    }

    /**
     * The meeting-point row and its separator share one visibility. The click listener is only
     * attached when a meeting point exists.
     */
    private fun checkMeetingPointVisibility(meetingPoint: BookingMeetingPointDataModel?) {
        binding.run {
            if (meetingPoint != null) {
                viewSeparatorMeetingPoint.visible()
                containerMeetingPoint.visible()
                containerMeetingPoint.onClick {
                    activityViewModel.onClickMeetingPoint()
                }
            } else {
                viewSeparatorMeetingPoint.gone()
                containerMeetingPoint.gone()
            }
        }
    }

    /**
     * hasQrOrBarcode selects which of the two voucher containers becomes visible. The other
     * container's visibility is not changed here.
     */
    private fun showGetVoucherTicket(uiData: BookingDataUiModel) {
        if (uiData.hasQrOrBarcode) {
            showSeeVoucher()
        } else {
            showDownloadAndSendPdf()
        }
    }

    /**
     * Download PDF is wired in both voucher layouts, so it stays reachable whichever one is shown.
     */
    private fun showSeeVoucher() {
        binding.run {
            containerSeeVoucher.visible()
            btnSeeVoucher.onClick { activityViewModel.onClickSeeVoucherQrBarcode() }
            btnDownloadPdf.onClick { activityViewModel.onClickDownloadPdf() }
        }
    }

    private fun showDownloadAndSendPdf() {
        binding.run {
            containerDownloadAndSendPdf.visible()
            containerDownloadPdf.onClick { activityViewModel.onClickDownloadPdf() }
            containerSendPdf.onClick { activityViewModel.onClickSendPdf() }
        }
    }

    /**
     * A null hour hides the clock icon and the hour text together, so no icon is left without its
     * text.
     */
    private fun setupHourText(hourText: String?) {
        binding.run {
            hourText?.let {
                imgClock.visible()
                tvHour.text = hourText
                tvHour.visible()
            } ?: run {
                imgClock.gone()
                tvHour.gone()
            }
        }
    }

    /**
     * These five row listeners are set once during setupView and call view-model handlers without
     * any arguments.
     */
    private fun setupClickListeners() {
        binding.run {
            containerBookingDetails.onClick { activityViewModel.onClickBookingDetails() }
            containerManageBooking.onClick { activityViewModel.onClickManageBooking() }
            containerAdditionalInformation.onClick { activityViewModel.onClickAdditionalInformation() }
            containerAddToMyCalendar.onClick { activityViewModel.onClickAddToMyCalendar() }
            containerNeedHelp.onClick { activityViewModel.onClickNeedHelp() }
        }
    }

    /**
     * Builds an all-day, private calendar insert intent with the share URL as the description. For
     * a date D, begin is the start of D from LocalDate.toDate in the default zone, and end is the
     * start of D+1 minus one millisecond, so the event stays within the single day. The location
     * is added only when an address is given.
     */
    internal fun addEventToCalendar(
        title: String,
        shareUrl: String,
        date: LocalDate,
        time: LocalTime,
        address: String?
    ) {
        Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, title)
            .putExtra(CalendarContract.Events.DESCRIPTION, shareUrl)
            .putExtra(
                CalendarContract.Events.ACCESS_LEVEL,
                CalendarContract.Events.ACCESS_PRIVATE
            ).apply {
                val startTime = date.toDate().time
                val endTime = date.plusDays(1).toDate().time -1
                putExtra(CalendarContract.Events.ALL_DAY, true)
                putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime)
                putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime)
                address?.let { putExtra(CalendarContract.Events.EVENT_LOCATION, address) }
            }.also { intent -> startActivity(intent) }
    }

}

/*
 * Drives the booking modification form. The booking read from the intent goes to
 * CoreModifyBookingViewModel, and every screen change comes back as a ModifyBookingState collected
 * in onCreate. Success fills the fields, rebuilds the day radio buttons and the times, and picking
 * a day or a time is reported to the view model. Saving checks name, surname and phone with the
 * view model's validators and sends the fields only when all pass.
 */
package com.braririo.coreBookings.modules.modifyBooking.presentation.activities

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.braririo.coreBookings.R
import com.braririo.coreBookings.commons.presentation.navigators.BookingsNavigator
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingDataModel
import com.braririo.coreBookings.modules.modifyBooking.presentation.adapters.CoreBookingAccommodationsAdapter
import com.braririo.coreBookings.modules.modifyBooking.presentation.models.BookingCalendarUiModel
import com.braririo.coreBookings.modules.modifyBooking.presentation.viewModels.CoreModifyBookingViewModel
import com.braririo.coreBookings.modules.modifyBooking.presentation.viewModels.CoreModifyBookingViewModel.ModifyBookingState
import com.braririo.coreBookings.modules.modifyOrCancel.presentation.activities.CoreBookingFlowStepActivity
import com.braririo.coreBookings.modules.modifyOrCancel.presentation.activities.CoreBookingModifyOrCancelIntroActivity
import com.braririo.core_base.commons.date.millis
import com.braririo.core_base.presentation.customViews.grouphourFreeSeats.CivChipGroupHourFreeSeatsView
import com.braririo.core_base.presentation.customViews.grouphourFreeSeats.HintHourFreeSeatsAdapter
import com.braririo.core_base.presentation.customViews.grouphourFreeSeats.TimeFreeSeatsUiModel
import com.braririo.core_base.presentation.dialogs.common.UnknownErrorDialog
import com.braririo.old_core.app.presentation.calendar.model.Day
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

/**
 * Changing a booking: a day of the activity's calendar and one of its times, the contact data,
 * comments and accommodations; on to confirming the changes. Opened from the modify-or-cancel intro
 * with the booking under [CoreBookingModifyOrCancelIntroActivity.KEY_BOOKING_DATA]; a finished
 * change or cancellation goes back to it.
 */
abstract class CoreModifyBookingActivity : CoreBookingFlowStepActivity() {

    @Inject
    lateinit var navigator: BookingsNavigator

    @Inject
    lateinit var accommodationsAdapter: CoreBookingAccommodationsAdapter

    /**
     * Scoped to this activity, so it survives a configuration change and the next onCreate hands
     * it the booking again.
     */
    private val viewModel by lazy { ViewModelProvider(this)[CoreModifyBookingViewModel::class.java] }
    /**
     * Each view is looked up on first use, which has to come after setContentView.
     */
    private val days by lazy { findViewById<RadioGroup>(R.id.groupDays) }
    private val chipTimes by lazy { findViewById<CivChipGroupHourFreeSeatsView>(R.id.chipGroupHours) }
    private val spinnerTimes by lazy { findViewById<Spinner>(R.id.spinnerHours) }
    private val edtName by lazy { findViewById<EditText>(R.id.edtName) }
    private val edtSurname by lazy { findViewById<EditText>(R.id.edtSurname) }
    private val edtPrefix by lazy { findViewById<EditText>(R.id.edtPrefix) }
    private val edtPhone by lazy { findViewById<EditText>(R.id.edtPhone) }
    private val edtComments by lazy { findViewById<EditText>(R.id.edtComments) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_modify_booking)
        title = getString(R.string.MODIFY_YOUR_RESERVATION)
        // Wired before the adapter gets any data, so edits to accommodation fields reach the view
        // model from the start.
        accommodationsAdapter.onChangeTextListener = viewModel::onModifyAccommodation
        findViewById<RecyclerView>(R.id.recyclerAccommodations).adapter = accommodationsAdapter
        findViewById<View>(R.id.btnSaveChanges).setOnClickListener { onClickSaveChanges() }
        findViewById<View>(R.id.btnCancelBooking).setOnClickListener { viewModel.onClickCancelBooking() }
        // The cast fails with an exception when the extra is missing or of another type.
        viewModel.setBookingData(intent.getSerializableExtra(CoreBookingModifyOrCancelIntroActivity.KEY_BOOKING_DATA) as BookingDataModel)
        // StateFlow hands the collector its current value first, then each change; the collection
        // lasts until the activity is destroyed.
        lifecycleScope.launch { viewModel.state.collect(::onState) }
    }

    override fun onStop() {
        viewModel.onStopLifecycle()
        super.onStop()
    }

    /**
     * Time states carry no selection, so after a new day no time is preselected.
     */
    private fun onState(state: ModifyBookingState) {
        when (state) {
            is ModifyBookingState.Success -> showBooking(state)
            is ModifyBookingState.ChipsTimesToShow -> showTimes(state.chipTimes, null)
            is ModifyBookingState.ListTimesToShow -> showTimes(state.times, null)
            ModifyBookingState.NoTimesToShow -> showTimes(emptyList(), null)
            is ModifyBookingState.NavigateSaveChanges -> navigator.navigateToConfirmChanges(this, state.bookingDataModify, state.confirmChanges)
            is ModifyBookingState.NavigateCancelBooking -> navigator.navigateToCancelReasons(this, state.bookingData)
            // Accepting the dialog closes the screen.
            ModifyBookingState.Error -> UnknownErrorDialog(this, onClickAccept = ::finish).show()
            // These states need no change to the views.
            ModifyBookingState.Loading, ModifyBookingState.Nothing, ModifyBookingState.NotChanges -> Unit
        }
    }

    private fun showBooking(state: ModifyBookingState.Success) {
        val booking = state.modifyBookingUi
        findViewById<TextView>(R.id.tvBookingId).text = booking.bookingIdText
        findViewById<TextView>(R.id.tvBookingTitle).text = booking.title
        edtName.setText(booking.name)
        edtSurname.setText(booking.surname)
        edtPrefix.setText(booking.prefixText)
        edtPhone.setText(booking.phone)
        edtComments.setText(booking.comments)
        accommodationsAdapter.setData(booking.accommodations)
        showDays(state.bookingCalendarUi)
        // A booking without a time text gets no preselected time; with one, timePositionSelected
        // picks the chip or the spinner row.
        showTimes(state.timesUi, state.timePositionSelected.takeIf { booking.timeText != null })
    }

    /** The bookable days from the booking's date on, the booking's date checked. */
    private fun showDays(calendar: BookingCalendarUiModel) {
        // Detached first so removing and adding buttons, including the checked one for the
        // booking's date, does not report a day selection; it is attached again at the end.
        days.setOnCheckedChangeListener(null)
        days.removeAllViews()
        val bookingDate = calendar.bookingDate.toLocalDate()
        var day = bookingDate
        // Walks one day at a time up to lastDay inclusive; if bookingDate is already after lastDay
        // no button is made.
        while (!day.isAfter(calendar.lastDay.toLocalDate())) {
            // The booking's own date is always shown even when disabled; other days are skipped
            // when their millis value is in disabledDays. Example: bookingDate day 10, lastDay day
            // 12, day 11 disabled gives buttons for day 10, checked, and day 12.
            if (day == bookingDate || day.millis !in calendar.disabledDays) {
                days.addView(RadioButton(this).apply {
                    id = View.generateViewId()
                    text = day.toString("EEE d MMM yyyy")
                    // The tag holds the LocalDate that the checked listener reads back.
                    tag = day
                    isChecked = day == bookingDate
                })
            }
            day = day.plusDays(1)
        }
        // id belongs to the newly checked button, whose tag gives the day.
        days.setOnCheckedChangeListener { group, id -> viewModel.onDaySelected(Day(group.findViewById<View>(id).tag as LocalDate)) }
    }

    /** Up to four times as chips, more in a list; [selected] is the booked time's position. */
    private fun showTimes(times: List<TimeFreeSeatsUiModel>, selected: Int?) {
        // Exactly one of the three views is visible: the no-times text for an empty list, chips
        // for one to four times, the spinner for five or more. Example: six times show only the
        // spinner.
        findViewById<View>(R.id.tvNoTimes).visibility = if (times.isEmpty()) View.VISIBLE else View.GONE
        chipTimes.visibility = if (times.size in 1..4) View.VISIBLE else View.GONE
        spinnerTimes.visibility = if (times.size > 4) View.VISIBLE else View.GONE
        if (times.size in 1..4) {
            chipTimes.setup(times) { viewModel.onTimeSelected(it) }
            // Clicks the chip at the booked time's position the way a tap would.
            selected?.let { chipTimes.listChipHourFreeSeatsView[it].performClick() }
        } else if (times.size > 4) {
            spinnerTimes.adapter = HintHourFreeSeatsAdapter(this, times).apply { addAll(times) }
            selected?.let { spinnerTimes.setSelection(it) }
            spinnerTimes.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                // Reports the time at the selected row of the list captured for this call.
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = viewModel.onTimeSelected(times[position])
                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }
        }
    }

    private fun onClickSaveChanges() {
        // All three validators run before any decision, so every invalid field shows its error at
        // once; prefix and comments are not checked.
        val checks = listOf(
            edtName to viewModel.validateName(edtName.text.toString()),
            edtSurname to viewModel.validateSurname(edtSurname.text.toString()),
            edtPhone to viewModel.validatePhone(edtPhone.text.toString())
        )
        // Each result pairs validity with a string resource id: an invalid field shows that text,
        // and a valid one has its error cleared to null.
        checks.forEach { (input, result) -> input.error = result.second?.takeIf { !result.first }?.let(::getString) }
        // Nothing is sent while any field fails; an invalid name with a valid surname and phone
        // shows only the name error.
        if (checks.all { it.second.first }) {
            viewModel.onClickSaveChanges(
                edtName.text.toString(),
                edtSurname.text.toString(),
                edtPrefix.text.toString(),
                edtPhone.text.toString(),
                edtComments.text.toString()
            )
        }
    }
}

/*
 * Loads an activity's schedule once in onCreate and builds one radio button per bookable day.
 * Choosing a day fills the time chips with that day's open times. The chosen day and time are kept
 * in two fields: picking a day clears the time. Continue sends the day, narrowed to the picked
 * time when there is one, to the passenger step for result. The screen finishes with that step's
 * result only when it carries KEY_STEP.
 */
package com.braririo.newModules.bookings_process_calendar.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.braririo.app.R
import com.braririo.core_base.presentation.activities.ParentAbsActivity
import com.braririo.core_base.presentation.customViews.grouphourFreeSeats.CivChipGroupHourFreeSeatsView
import com.braririo.core_base.presentation.customViews.grouphourFreeSeats.TimeFreeSeatsUiModel
import com.braririo.modules.bookings.booking_process_passenger_type.presentation.BookingProcessPassengerTypeActivity
import com.braririo.newModules.bookings_process_calendar.data.repositories.BookingCalendarRepositoryImpl
import com.braririo.old_core.app.domain.models.CoreResource
import com.braririo.old_core.modules.bookings.modify_booking.data.models.CoreBookingScheduleModel
import com.braririo.old_core.modules.bookings.modify_booking.data.models.CoreScheduleTimesModel
import com.braririo.old_core.modules.braririo_activities.data.models.OldCoreBraririoActivityModel

/**
 * The booking calendar of an activity: its days with free seats, the times of the chosen day with
 * their free seats, and on to the people of the chosen day and time. A time without free seats is
 * not offered. The passenger step's add-to-cart result goes back to the caller.
 */
class BookingCalendarActivity : ParentAbsActivity() {

    private val repository = BookingCalendarRepositoryImpl()
    private lateinit var activity: OldCoreBraririoActivityModel
    /**
     * Both fields stay null until something is chosen, and navigateToPassengerTypes does nothing
     * without a day.
     */
    private var day: CoreBookingScheduleModel? = null
    private var time: CoreScheduleTimesModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_booking_calendar)
        // The activity model must be in the intent or the cast fails, so start this screen through
        // getCallingIntent.
        activity = intent.getSerializableExtra(KEY_ACTIVITY) as OldCoreBraririoActivityModel
        findViewById<TextView>(R.id.tvActivityName).text = activity.name
        findViewById<Button>(R.id.btnContinue).setOnClickListener { navigateToPassengerTypes() }
        // The callback is moved to the main thread before it touches any views, whatever thread
        // the repository answers on.
        repository.getBookingSchedule(activity.id) { runOnUiThread { showSchedule(it) } }
    }

    private fun showSchedule(result: CoreResource<List<CoreBookingScheduleModel>?>) {
        // A failed load shows a dialog that can only be dismissed with Accept, which closes the
        // screen.
        if (!result.isSuccess()) {
            AlertDialog.Builder(this).setMessage(R.string.error_unknown)
                .setPositiveButton(R.string.accept) { _, _ -> finish() }.setCancelable(false).show()
            return
        }
        // && binds before ||, so a day stays if it has no times and is available, or if at least
        // one of its times is open.
        val days = result.data.orEmpty().filter { it.times.isEmpty() && it.isAvailable() || openTimes(it).isNotEmpty() }
        findViewById<View>(R.id.tvNoDates).visibility = if (days.isEmpty()) View.VISIBLE else View.GONE
        findViewById<View>(R.id.chipGroupHours).visibility = if (days.isEmpty()) View.GONE else View.VISIBLE
        val group = findViewById<RadioGroup>(R.id.groupDays)
        days.forEach { day ->
            group.addView(RadioButton(this).apply {
                // Generated ids give each button a distinct id, which group.check needs to select
                // the first one.
                id = View.generateViewId()
                text = day.date.toString("EEE d MMM yyyy")
                setOnClickListener { selectDay(day) }
            })
        }
        days.firstOrNull()?.let {
            // The first day is checked and selected at once, so its times show without a tap.
            group.check(group.getChildAt(0).id)
            selectDay(it)
        }
    }

    /**
     * A time is open when it has a time and either seats are not counted or at least one seat is
     * free. Quota 0 with quotaAvailable true is dropped; quota 0 with quotaAvailable false is
     * kept.
     */
    private fun openTimes(day: CoreBookingScheduleModel) = day.times.filter { it.hasTime() && (!it.quotaAvailable || it.quota > 0) }

    private fun selectDay(day: CoreBookingScheduleModel) {
        this.day = day
        // A new day forgets the previous time, since that time may not exist on this day.
        time = null
        val times = openTimes(day)
        // When several times share the same text, the chip maps back to the first of them.
        findViewById<CivChipGroupHourFreeSeatsView>(R.id.chipGroupHours).setup(
            times.map { TimeFreeSeatsUiModel(it.getTimeText(), it.quota, it.quotaAvailable) }
        ) { chosen ->
            time = times.first { it.getTimeText() == chosen.timeText }
            findViewById<Button>(R.id.btnContinue).isEnabled = true
        }
        // Continue starts enabled only for a day without open times; otherwise a chip tap enables
        // it.
        findViewById<Button>(R.id.btnContinue).isEnabled = times.isEmpty()
    }

    private fun navigateToPassengerTypes() {
        val day = day ?: return
        // With a time picked, the day is copied with only that time; without one, the day is sent
        // as loaded.
        val schedule = time?.let { day.copy(times = listOf(it)) } ?: day
        startActivityForResult(BookingProcessPassengerTypeActivity.getCallingIntent(this, activity, schedule), REQUEST_PASSENGER_TYPES)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without KEY_STEP, including a plain back press that returns no data, keep the
        // calendar open for another choice.
        if (requestCode == REQUEST_PASSENGER_TYPES && data?.hasExtra(KEY_STEP) == true) {
            setResult(resultCode, data)
            finish()
        }
    }

    companion object {
        private const val KEY_ACTIVITY = "KEY_ACTIVITY"
        private const val KEY_STEP = "KEY_STEP"
        private const val REQUEST_PASSENGER_TYPES = 301

        fun getCallingIntent(context: Context, activity: OldCoreBraririoActivityModel): Intent =
            Intent(context, BookingCalendarActivity::class.java).putExtra(KEY_ACTIVITY, activity)
    }
}

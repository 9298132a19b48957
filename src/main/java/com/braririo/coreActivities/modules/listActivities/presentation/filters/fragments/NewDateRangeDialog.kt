/*
 * Wraps a Material date range picker for an injected Activity. A caller registers one callback
 * with setCallback and then calls show. Each show builds a fresh picker, connects its confirm and
 * dismiss listeners to that callback and shows it on the support fragment manager.
 */
package com.braririo.coreActivities.modules.listActivities.presentation.filters.fragments

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import javax.inject.Inject

/**
 * Picker of a range of days from today on. The callback gets both days, or two nulls when the
 * picker is dismissed without a range.
 */
class NewDateRangeDialog @Inject constructor(private val activity: Activity) {

    /**
     * Null until setCallback runs, so picks made before that reach no one.
     */
    private var callback: ((LocalDate?, LocalDate?) -> Unit)? = null

    fun setCallback(callback: (startDate: LocalDate?, endDate: LocalDate?) -> Unit) {
        this.callback = callback
    }

    fun show() {
        // When the activity is not a FragmentActivity, show returns without a picker and the
        // callback never fires.
        val fragmentManager = (activity as? FragmentActivity)?.supportFragmentManager ?: return
        val picker = MaterialDatePicker.Builder.dateRangePicker()
            .setCalendarConstraints(
                CalendarConstraints.Builder().setValidator(DateValidatorPointForward.now()).build()
            )
            .build()
        // Set only when a full range is confirmed, so the dismiss listener sends nulls only for a
        // picker closed without one.
        var picked = false
        picker.addOnPositiveButtonClickListener { selection ->
            val start = selection.first
            val end = selection.second
            if (start != null && end != null) {
                picked = true
                // The picker gives UTC midnight milliseconds, so reading them in UTC keeps the
                // chosen calendar day in any device time zone.
                callback?.invoke(LocalDate(start, DateTimeZone.UTC), LocalDate(end, DateTimeZone.UTC))
            }
        }
        picker.addOnDismissListener {
            if (!picked) callback?.invoke(null, null)
        }
        picker.show(fragmentManager, TAG)
    }

    private companion object {
        const val TAG = "NewDateRangeDialog"
    }
}

/*
 * Hilt-injected activity for the passenger-type step. It provides
 * CoreBookingProcessPassengerTypeActivity with a currency manager and an AddItemCartViewModel. Its
 * intent carries the chosen activity and schedule.
 */
package com.braririo.modules.bookings.booking_process_passenger_type.presentation

import android.content.Context
import android.content.Intent

import androidx.activity.viewModels

import com.braririo.core_base.currency.manager.CurrencyManager
import com.braririo.old_core.modules.bookings.modify_booking.data.models.CoreBookingScheduleModel
import com.braririo.old_core.modules.braririo_activities.data.models.OldCoreBraririoActivityModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(CoreBookingProcessPassengerTypeActivity::class)
class BookingProcessPassengerTypeActivity : Hilt_BookingProcessPassengerTypeActivity() {

    @Inject
    protected override lateinit var currencyManager: CurrencyManager

    /**
     * Created lazily and kept for this activity, so setup() runs once and not on each rotation.
     */
    override val addItemCartViewModel: AddItemCartViewModel by viewModels()

    companion object {
        // Both models go in as extras under KEY_ACTIVITY and KEY_BOOKING_SCHEDULE, and the
        // receiving code must use these keys.
        fun getCallingIntent(context: Context, activity: OldCoreBraririoActivityModel, bookingSchedule: CoreBookingScheduleModel) : Intent {
            val intent = Intent(context, BookingProcessPassengerTypeActivity::class.java).apply {
                putExtra("KEY_ACTIVITY", activity)
                putExtra("KEY_BOOKING_SCHEDULE", bookingSchedule)
            }
            return intent
        }
    }

}

/*
 * Shows a booking's additional information as formatted HTML text. onCreate passes the booking
 * from the launching intent to the view model. It then collects the view model's state for the
 * activity's lifetime and writes the text only when a success state arrives.
 */
package com.braririo.coreBookings.modules.additionalInformation.presentation.activities

import android.os.Bundle
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.braririo.coreBookings.R
import com.braririo.coreBookings.commons.presentation.navigators.BookingsNavigator
import com.braririo.coreBookings.modules.additionalInformation.presentation.viewModels.CoreBookingAdditionalInformationViewModel
import com.braririo.coreBookings.modules.additionalInformation.presentation.viewModels.CoreBookingAdditionalInformationViewModel.BookingAdditionalInformationState
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingDataModel
import com.braririo.core_base.presentation.activities.ParentAbsActivity
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The additional information of a booking, opened from its details with the booking under [KEY_BOOKING]. */
abstract class CoreBookingAdditionalInformationActivity : ParentAbsActivity() {

    @Inject
    lateinit var navigator: BookingsNavigator

    /**
     * Created on first use through the activity-scoped provider, so the same view model is
     * returned after a configuration change.
     */
    private val viewModel by lazy { ViewModelProvider(this)[CoreBookingAdditionalInformationViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_booking_additional_information)
        title = getString(R.string.booking_additional_information)
        // The extra must be a BookingDataModel. If it is missing or of another type, the cast
        // throws and the activity fails in onCreate.
        viewModel.setBookingData(intent.getSerializableExtra(KEY_BOOKING) as BookingDataModel)
        val text = findViewById<TextView>(R.id.tvAdditionalInformation)
        lifecycleScope.launch {
            viewModel.state.collect { state ->
                if (state is BookingAdditionalInformationState.Success) {
                    text.text = HtmlCompat.fromHtml(state.additionalInformation, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
            }
        }
    }

    companion object {
        const val KEY_BOOKING = "booking"
    }
}

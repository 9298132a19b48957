/*
 * Shows one transfer booking from two view model sources: live stored data for the id and pin
 * hashes, and a flag that tells whether the last refresh failed. onCreate observes both. It fills
 * the text views each time a model arrives, and it shows the error view only when a refresh failed
 * and nothing is stored. Subclasses supply the currency manager that formats the price.
 */
package com.braririo.modules.booking_transfer_detail.presentation

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.braririo.app.R
import com.braririo.core_base.commons.date.CoreDateUtils
import com.braririo.core_base.currency.manager.CurrencyManager
import com.braririo.modules.user.domain.AuthViewModel
import com.braririo.old_core.modules.booking_transfer_detail.data.BookingTransferDetailModel

/**
 * A booked transfer by the id and pin hashes in the extras "bookingId" and "bookingPin": the copy
 * stored on the device, refreshed from the bookings API; an error when there is neither.
 */
abstract class CoreBookingTransferDetailsActivity : AppCompatActivity() {

    abstract var currencyManager: CurrencyManager
    abstract val authViewModel: AuthViewModel

    abstract fun getAbsolutePath(): String
    abstract fun getApplicationId(): String

    private val viewModel by lazy { ViewModelProvider(this)[CoreBookingTransferDetailsViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_booking_transfer_details)
        // A missing extra becomes an empty string, and that empty string is still passed to the
        // view model and the repository.
        val idHash = intent.getStringExtra("bookingId").orEmpty()
        val pinHash = intent.getStringExtra("bookingPin").orEmpty()
        val error = findViewById<View>(R.id.tvBookingTransferError)
        val booking = viewModel.getBookingTransferDetail(idHash, pinHash)
        // A null model means nothing is stored yet, so the fields stay as they are and the error
        // view is left alone.
        booking.observe(this) { model: BookingTransferDetailModel? ->
            model?.let { error.visibility = View.GONE; show(it) }
        }
        viewModel.loadFailed.observe(this) { failed ->
            error.visibility = if (failed && booking.value == null) View.VISIBLE else View.GONE
        }
        // The refresh is skipped on recreation, so a rotation does not fetch again, and the
        // retained view model still holds the last loadFailed.
        if (savedInstanceState == null) viewModel.refresh(idHash, pinHash)
    }

    private fun show(model: BookingTransferDetailModel) {
        // listOfNotNull drops missing parts before the join, so a null surname gives just the name
        // with no trailing space.
        setText(R.id.tvBookingTransferName, listOfNotNull(model.name, model.surname).joinToString(" "))
        setText(R.id.tvBookingTransferDate, listOfNotNull(model.date?.toString(CoreDateUtils.DD_MMM_YYYY_FORMAT), model.time).joinToString(" "))
        setText(R.id.tvBookingTransferRoute, getString(R.string.booking_transfer_route, model.from.orEmpty(), model.to.orEmpty()))
        setText(R.id.tvBookingTransferPeople, getString(R.string.booking_transfer_people, model.people))
        setText(R.id.tvBookingTransferVehicle, model.vehicle.orEmpty())
        // The provider name comes first, then every phone, separated by commas: name "A" with
        // phones "1" and "2" gives "A, 1, 2".
        setText(R.id.tvBookingTransferProvider, (listOfNotNull(model.providerName) + model.providerPhones.orEmpty()).joinToString(", "))
        // Without a currency the price field is left blank instead of being formatted.
        setText(R.id.tvBookingTransferPrice, model.currency?.let { currencyManager.formatPrice(model.totalPrice, it) }.orEmpty())
    }

    private fun setText(id: Int, text: String) {
        findViewById<TextView>(id).text = text
    }
}

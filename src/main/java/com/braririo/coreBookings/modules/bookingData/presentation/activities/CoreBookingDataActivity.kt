/*
 * Shows a booking's people, language, name, phone, people price rows and total, with buttons for
 * the purchase receipt and for requesting an invoice. onCreate passes the booking from the intent
 * to the view model before anything queries it. It then collects the mapped UI model and fills the
 * views on each emission.
 */
package com.braririo.coreBookings.modules.bookingData.presentation.activities

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braririo.coreBookings.R
import com.braririo.coreBookings.commons.presentation.navigators.BookingsNavigator
import com.braririo.coreBookings.modules.bookingData.presentation.adapters.CoreBookingPeoplePricesTextAdapter
import com.braririo.coreBookings.modules.bookingData.presentation.models.BookingDataUiModel
import com.braririo.coreBookings.modules.bookingData.presentation.viewModels.CoreBookingDataViewModel
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingDataModel
import com.braririo.core_base.presentation.activities.ParentAbsActivity
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/** A booking's data, opened from its details with the booking under [KEY_BOOKING]. */
abstract class CoreBookingDataActivity : ParentAbsActivity() {

    @Inject
    lateinit var navigator: BookingsNavigator

    @Inject
    lateinit var adapter: CoreBookingPeoplePricesTextAdapter

    private val viewModel by lazy { ViewModelProvider(this)[CoreBookingDataViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_booking_data)
        title = getString(R.string.booking_data)
        // The adapter is attached before any data arrives; showBookingData later fills it through
        // setData.
        findViewById<RecyclerView>(R.id.recyclerPeoplePrices).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        findViewById<View>(R.id.btnPurchaseReceipt).setOnClickListener {
            // The address is read at click time. With no purchaseReceiptId it is null and the
            // click does nothing.
            viewModel.getPurchaseReceiptUrl()?.let { url -> navigator.navigateToDefaultWeb(this, url, getString(R.string.booking_purchase_receipt)) }
        }
        val booking = intent.getSerializableExtra(KEY_BOOKING) as BookingDataModel
        // Must run before canRequestInvoice and getPurchaseReceiptUrl, which read the view model's
        // lateinit booking and would throw if it were unset.
        viewModel.setBookingData(booking)
        findViewById<View>(R.id.btnRequestInvoice).apply {
            // Decided once here: the button is shown only when the booking is not cancelled, not a
            // free tour and has no invoice yet. It does not change when new UI data arrives.
            visibility = if (viewModel.canRequestInvoice()) View.VISIBLE else View.GONE
            // this@CoreBookingDataActivity is needed because inside apply, this is the button.
            setOnClickListener { navigator.navigateToRequestInvoice(this@CoreBookingDataActivity, booking) }
        }
        // The state starts as null, so filterNotNull keeps showBookingData from receiving it.
        // setBookingData has already stored the mapped model, so the first call gets that model.
        lifecycleScope.launch { viewModel.bookingDataState.filterNotNull().collect(::showBookingData) }
    }

    private fun showBookingData(uiData: BookingDataUiModel) {
        findViewById<TextView>(R.id.tvBookingDataPeople).text = uiData.peopleText
        findViewById<TextView>(R.id.tvBookingDataLanguage).text = uiData.langInfo.orEmpty()
        findViewById<TextView>(R.id.tvBookingDataName).text = uiData.nameSurname
        findViewById<TextView>(R.id.tvBookingDataPhone).text = uiData.phoneNumberText
        adapter.setData(uiData.peoplePrices)
        findViewById<TextView>(R.id.tvBookingDataTotalPrice).text = uiData.totalPriceText
        findViewById<View>(R.id.tvBookingDataCancelled).visibility = if (uiData.isCancelled) View.VISIBLE else View.GONE
        // Both the UI flag and a receipt id are required. For example, with showReceipt true but
        // no purchaseReceiptId, the URL is null and the button stays gone.
        findViewById<View>(R.id.btnPurchaseReceipt).visibility =
            if (uiData.showReceipt && viewModel.getPurchaseReceiptUrl() != null) View.VISIBLE else View.GONE
    }

    companion object {
        const val KEY_BOOKING = "booking"
    }
}

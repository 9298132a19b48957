/*
 * Reads a booking from the intent extra under KEY_BOOKING and pages through its vouchers. Each
 * page is built by VoucherQrBarcodePageFragment.newInstance from one voucher. A booking without
 * vouchers gives an empty pager under the title.
 */
package com.braririo.modules.bookings.bookings_activity_details.presentation

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.braririo.app.R
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingDataModel
import com.braririo.old_core.modules.bookings.bookings_activity_details.presentation.VoucherQrBarcodePageFragment

/** A booking's vouchers with their QR codes or barcodes, one page each, opened from its details. */
class VoucherQrBarcodeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_voucher_qr_barcode)
        // The extra must be a BookingDataModel, or this cast throws.
        val booking = intent.getSerializableExtra(KEY_BOOKING) as BookingDataModel
        // The list is fixed here, so the page count never changes while the screen is open.
        val vouchers = booking.vouchers.orEmpty()
        findViewById<TextView>(R.id.tvVoucherTitle).text = booking.title
        // FragmentStateAdapter ties the page fragments to this activity and restores them on
        // recreation.
        findViewById<ViewPager2>(R.id.pagerVouchers).adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = vouchers.size
            override fun createFragment(position: Int) = VoucherQrBarcodePageFragment.newInstance(vouchers[position])
        }
    }

    companion object {
        /**
         * Callers put the booking under this key.
         */
        const val KEY_BOOKING = "booking"
    }
}

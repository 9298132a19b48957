/*
 * Reads a voucher from the fragment's arguments, fills the page's texts, and draws the voucher's
 * code with ZXing. Arguments are only set by newInstance, so the fragment must be built through
 * it.
 */
package com.braririo.old_core.modules.bookings.bookings_activity_details.presentation

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.braririo.oldCore.R
import com.braririo.old_core.modules.booking_activity_detail.data.model.BookingVoucherDataModel
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter

/** One voucher: its reference, passenger, QR code or barcode drawn from its code, and other references. */
class VoucherQrBarcodePageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_voucher_qr_barcode_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws if the fragment was made without arguments, because requireArguments requires
        // them.
        val voucher = requireArguments().getSerializable(KEY_VOUCHER) as BookingVoucherDataModel
        view.findViewById<TextView>(R.id.tvTicketRefNumber).text = voucher.ticketRefNumber
        view.findViewById<TextView>(R.id.tvPassengerName).text = voucher.passengerName.orEmpty()
        // Shows the barcode text when present, and otherwise the QR code string.
        view.findViewById<TextView>(R.id.tvCodeText).text = voucher.barcodeText ?: voucher.qrCode.orEmpty()
        view.findViewById<TextView>(R.id.tvOtherReferences).text =
            voucher.otherReferences.orEmpty().joinToString("\n") { "${it.text}: ${it.valueText}" }
        // A barcode takes precedence over a QR code and is drawn as CODE_128; with neither, the
        // image is hidden.
        val code = voucher.barcode?.let { it to BarcodeFormat.CODE_128 } ?: voucher.qrCode?.let { it to BarcodeFormat.QR_CODE }
        view.findViewById<ImageView>(R.id.imgVoucherCode).run {
            if (code == null) visibility = View.GONE else setImageBitmap(draw(code.first, code.second))
        }
    }

    private fun draw(content: String, format: BarcodeFormat): Bitmap {
        // QR codes are square at 480 by 480; barcodes are 480 wide and 160 high.
        val height = if (format == BarcodeFormat.QR_CODE) SIZE else SIZE / 3
        val matrix = MultiFormatWriter().encode(content, format, SIZE, height)
        // Uses the matrix's own size rather than the requested one, setting each pixel black or
        // white from its cell.
        return Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888).apply {
            for (x in 0 until matrix.width) for (y in 0 until matrix.height) setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        }
    }

    companion object {
        private const val KEY_VOUCHER = "voucher"
        private const val SIZE = 480

        fun newInstance(voucher: BookingVoucherDataModel) =
            VoucherQrBarcodePageFragment().apply { arguments = bundleOf(KEY_VOUCHER to voucher) }
    }
}

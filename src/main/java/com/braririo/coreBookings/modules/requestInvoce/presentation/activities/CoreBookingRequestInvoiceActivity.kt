/*
 * Shows a screen where the user fills in billing data to request an invoice for a booking. It
 * reuses the billing-data form layout with its own title, button text and privacy checkbox. The
 * booking's id and pin hash go to the view model in onCreate. Pressing the button sends the
 * trimmed field values and the checkbox state to the view model. The view model then answers
 * through states that mark or clear field errors, show dialogs or close the screen. The view model
 * owns all validation and the request; this class only forwards input and renders each state.
 */
package com.braririo.coreBookings.modules.requestInvoce.presentation.activities

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.braririo.coreBookings.R
import com.braririo.coreBookings.modules.bookingData.presentation.activities.CoreBookingDataActivity
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingDataModel
import com.braririo.coreBookings.modules.requestInvoce.presentation.viewModels.CoreBookingRequestInvoiceViewModel
import com.braririo.coreBookings.modules.requestInvoce.presentation.viewModels.CoreBookingRequestInvoiceViewModel.BookingRequestInvoiceState
import com.braririo.coreUser.databinding.ActivityEditBillingDataBinding
import com.braririo.coreUser.modules.editBillingData.presentation.setupBillingDataForm
import com.braririo.coreUser.modules.editBillingData.presentation.showBillingData
import com.braririo.core_base.presentation.activities.ParentAbsActivity
import com.braririo.core_base.presentation.customViews.CiviCheckBoxLight
import kotlinx.coroutines.launch

/**
 * An invoice for a booking, opened from its data with the booking under
 * [CoreBookingDataActivity.KEY_BOOKING]: the user's billing data (the form of the billing-data
 * screen), checked field by field, and the acceptance of the privacy policy.
 */
abstract class CoreBookingRequestInvoiceActivity : ParentAbsActivity() {

    /**
     * The provider is scoped to this activity, so the view model and its state survive
     * configuration changes.
     */
    private val viewModel by lazy { ViewModelProvider(this)[CoreBookingRequestInvoiceViewModel::class.java] }
    private lateinit var binding: ActivityEditBillingDataBinding
    /**
     * This is lazy because findViewById only works after setContentView in onCreate. Reading it
     * before that would find no view.
     */
    private val privacyPolicy by lazy { findViewById<CiviCheckBoxLight>(R.id.checkPrivacyPolicy) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout wraps the shared billing-data form, included under includeBillingData, and
        // adds the privacy checkbox.
        setContentView(R.layout.activity_booking_request_invoice)
        // Binds the billing form to the included view, not to the activity's root. It must run
        // after setContentView.
        binding = ActivityEditBillingDataBinding.bind(findViewById(R.id.includeBillingData))
        binding.tvToolbarTitle.text = getString(R.string.request_invoice)
        binding.btnSave.text = getString(R.string.request_invoice)
        // The checkbox text is set here because the shared form has no privacy line of its own.
        privacyPolicy.setText(getString(R.string.request_invoice_privacy_policy))
        // The back arrow only tells the view model. The screen closes when the Cancel state comes
        // back.
        binding.imgBack.setOnClickListener { viewModel.onClickCancel() }
        // The form's pickers report document type, business/individual type and country to the
        // view model.
        binding.setupBillingDataForm(
            viewModel::onDocumentTypeSelected, viewModel::onBusinessTypeSelected, viewModel::onIndividualTypeSelected, viewModel::onCountrySelected
        )
        // The booking extra is required. Without it, or with another type, the cast throws and the
        // screen fails to open.
        val booking = intent.getSerializableExtra(CoreBookingDataActivity.KEY_BOOKING) as BookingDataModel
        // Only the hashed id and pin are kept; they identify the booking in the later request.
        viewModel.setBookingData(booking.idHash, booking.pinHash)
        binding.btnSave.setOnClickListener {
            // Clears the checkbox's old error first, so it shows again only if the view model
            // answers PrivacyPolicyMustAccepted.
            privacyPolicy.clearError()
            // Values are trimmed before validation, so text made only of spaces reaches the view
            // model as empty.
            viewModel.onClickRequestInvoice(
                binding.edtNameSurname.getTextTrimmed(),
                binding.edtDocumentNumber.getTextTrimmed(),
                binding.edtAddress.getTextTrimmed(),
                binding.edtPostalCode.getTextTrimmed(),
                binding.edtCity.getTextTrimmed(),
                privacyPolicy.isChecked
            )
        }
        // Collects states for as long as the lifecycle scope lives, rendering each one through
        // onState.
        lifecycleScope.launch { viewModel.state.collect(::onState) }
    }

    /**
     * Maps each state to one UI effect. Field states come in valid/invalid pairs that clear or
     * show that field's error resource.
     */
    private fun onState(state: BookingRequestInvoiceState) {
        when (state) {
            is BookingRequestInvoiceState.ShowBillingData -> binding.showBillingData(state.data)
            is BookingRequestInvoiceState.ShowCountries -> binding.spinnerCountry.setItemList(state.countries, state.positionSelected)
            is BookingRequestInvoiceState.OnNotValidNameSurname -> binding.edtNameSurname.forceShowError(state.errorResId)
            BookingRequestInvoiceState.OnValidNameSurname -> binding.edtNameSurname.clearError()
            is BookingRequestInvoiceState.OnNotValidDocumentNumber -> binding.edtDocumentNumber.forceShowError(state.errorResId)
            BookingRequestInvoiceState.OnValidDocumentNumber -> binding.edtDocumentNumber.clearError()
            is BookingRequestInvoiceState.OnNotValidCity -> binding.edtCity.forceShowError(state.errorResId)
            BookingRequestInvoiceState.OnValidCity -> binding.edtCity.clearError()
            is BookingRequestInvoiceState.OnNotValidPostalCode -> binding.edtPostalCode.forceShowError(state.errorResId)
            BookingRequestInvoiceState.OnValidPostalCode -> binding.edtPostalCode.clearError()
            is BookingRequestInvoiceState.OnNotValidAddress -> binding.edtAddress.forceShowError(state.errorResId)
            BookingRequestInvoiceState.OnValidAddress -> binding.edtAddress.clearError()
            // This error text is fixed here, not taken from the state.
            BookingRequestInvoiceState.PrivacyPolicyMustAccepted -> privacyPolicy.forceShowError(R.string.request_invoice_accept_privacy_policy)
            is BookingRequestInvoiceState.ShowRequestInvoiceSuccessful -> AlertDialog.Builder(this)
                .setMessage(state.msg).setPositiveButton(android.R.string.ok) { _, _ -> finish() }.show()
            // Both states show the same generic error. The dialog leaves the screen open so the
            // user can retry.
            BookingRequestInvoiceState.ShowRequestInvoiceFailure, BookingRequestInvoiceState.ErrorUnknown -> AlertDialog.Builder(this)
                .setMessage(R.string.error_unknown).setPositiveButton(android.R.string.ok, null).show()
            is BookingRequestInvoiceState.Error -> AlertDialog.Builder(this).setMessage(state.msg).setPositiveButton(android.R.string.ok, null).show()
            // The success dialog's OK above also finishes. Error dialogs do not.
            BookingRequestInvoiceState.Cancel -> finish()
            // These states need no UI change on this screen.
            BookingRequestInvoiceState.Loading, BookingRequestInvoiceState.Nothing,
            BookingRequestInvoiceState.ShowBillingIndividual, BookingRequestInvoiceState.ShowBillingBusiness -> Unit
        }
    }
}

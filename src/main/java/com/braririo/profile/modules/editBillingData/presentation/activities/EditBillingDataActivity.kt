/*
 * Wires the billing form to CoreEditBillingDataViewModel: selector callbacks and the save button
 * feed the view model, and three flows come back — billing data refills the form, countries fill
 * the spinner, and state shows or clears field errors, closes on save or shows an error dialog.
 */
package com.braririo.profile.modules.editBillingData.presentation.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.braririo.coreUser.R
import com.braririo.coreUser.databinding.ActivityEditBillingDataBinding
import com.braririo.coreUser.modules.editBillingData.presentation.setupBillingDataForm
import com.braririo.coreUser.modules.editBillingData.presentation.showBillingData
import com.braririo.coreUser.modules.editBillingData.presentation.viewModels.CoreEditBillingDataViewModel
import com.braririo.coreUser.modules.editBillingData.presentation.viewModels.CoreEditBillingDataViewModel.EditBillingDataState
import com.braririo.core_base.presentation.activities.ParentAbsActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/** The logged user's billing data, edited and saved. */
@AndroidEntryPoint(ParentAbsActivity::class)
class EditBillingDataActivity : Hilt_EditBillingDataActivity() {

    /**
     * by viewModels() keeps the same instance across configuration changes, so loaded data and
     * state survive a rotation.
     */
    private val viewModel: CoreEditBillingDataViewModel by viewModels()
    /**
     * Assigned in onCreate before any listener or collector reads it.
     */
    private lateinit var binding: ActivityEditBillingDataBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditBillingDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.imgBack.setOnClickListener { finish() }
        // Selector choices reach the view model through these callbacks, since onClickSave only
        // takes the five texts.
        binding.setupBillingDataForm(
            viewModel::onDocumentTypeSelected, viewModel::onBusinessTypeSelected, viewModel::onIndividualTypeSelected, viewModel::onCountrySelected
        )
        binding.btnSave.setOnClickListener {
            viewModel.onClickSave(
                binding.edtNameSurname.getTextTrimmed(),
                binding.edtDocumentNumber.getTextTrimmed(),
                binding.edtAddress.getTextTrimmed(),
                binding.edtPostalCode.getTextTrimmed(),
                binding.edtCity.getTextTrimmed()
            )
        }
        // Null values are skipped, so the form is filled only with loaded data.
        lifecycleScope.launch { viewModel.billingData.filterNotNull().collect { binding.showBillingData(it) } }
        lifecycleScope.launch {
            viewModel.countries.filterNotNull().collect { binding.spinnerCountry.setItemList(it.countries, it.positionSelected) }
        }
        // These collectors run in lifecycleScope without repeatOnLifecycle, so they keep
        // collecting while the activity is stopped, until it is destroyed.
        lifecycleScope.launch { viewModel.state.collect(::onState) }
    }

    private fun onState(state: EditBillingDataState) {
        // Each field has a not-valid and a valid state, so an error shown by one save is cleared
        // by a later valid check.
        when (state) {
            is EditBillingDataState.OnNotValidNameSurname -> binding.edtNameSurname.forceShowError(state.errorResId)
            EditBillingDataState.OnValidNameSurname -> binding.edtNameSurname.clearError()
            is EditBillingDataState.OnNotValidDocumentNumber -> binding.edtDocumentNumber.forceShowError(state.errorResId)
            EditBillingDataState.OnValidDocumentNumber -> binding.edtDocumentNumber.clearError()
            is EditBillingDataState.OnNotValidCity -> binding.edtCity.forceShowError(state.errorResId)
            EditBillingDataState.OnValidCity -> binding.edtCity.clearError()
            is EditBillingDataState.OnNotValidPostalCode -> binding.edtPostalCode.forceShowError(state.errorResId)
            EditBillingDataState.OnValidPostalCode -> binding.edtPostalCode.clearError()
            is EditBillingDataState.OnNotValidAddress -> binding.edtAddress.forceShowError(state.errorResId)
            EditBillingDataState.OnValidAddress -> binding.edtAddress.clearError()
            EditBillingDataState.Saved -> finish()
            // The dialog offers no retry; the user must press save again.
            EditBillingDataState.ErrorUnknown -> AlertDialog.Builder(this)
                .setMessage(R.string.error_unknown).setPositiveButton(android.R.string.ok, null).show()
        }
    }
}

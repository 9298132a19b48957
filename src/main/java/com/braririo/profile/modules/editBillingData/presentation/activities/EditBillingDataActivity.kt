package com.braririo.profile.modules.editBillingData.presentation.activities

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.braririo.coreBookings.modules.requestInvoce.presentation.models.BillingDataValidationUiModel
import com.braririo.coreUser.R
import com.braririo.coreUser.databinding.ActivityEditBillingDataBinding
import com.braririo.coreUser.modules.editBillingData.presentation.models.DocumentTypeUiModel
import com.braririo.coreUser.modules.editBillingData.presentation.viewModels.CoreEditBillingDataViewModel
import com.braririo.coreUser.modules.editBillingData.presentation.viewModels.CoreEditBillingDataViewModel.EditBillingDataState
import com.braririo.core_base.commons.validators.domain.BillingType
import com.braririo.core_base.presentation.activities.ParentAbsActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/** The logged user's billing data, edited and saved. */
@AndroidEntryPoint(ParentAbsActivity::class)
class EditBillingDataActivity : Hilt_EditBillingDataActivity() {

    private val viewModel: CoreEditBillingDataViewModel by viewModels()
    private lateinit var binding: ActivityEditBillingDataBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditBillingDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.imgBack.setOnClickListener { finish() }
        binding.spinnerIdentificationType.setItemList(resources.getStringArray(R.array.billing_data_document_types).toList())
        binding.spinnerIdentificationType.setOnItemSelected { idx, _ -> viewModel.onDocumentTypeSelected(idx) }
        binding.radioGroupBillingType.setOnCheckedChangeListener { _, id ->
            if (id == R.id.radioBillingBusiness) viewModel.onBusinessTypeSelected() else viewModel.onIndividualTypeSelected()
        }
        binding.spinnerCountry.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = viewModel.onCountrySelected(position)
            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
        binding.btnSave.setOnClickListener {
            viewModel.onClickSave(
                binding.edtNameSurname.getTextTrimmed(),
                binding.edtDocumentNumber.getTextTrimmed(),
                binding.edtAddress.getTextTrimmed(),
                binding.edtPostalCode.getTextTrimmed(),
                binding.edtCity.getTextTrimmed()
            )
        }
        lifecycleScope.launch { viewModel.billingData.filterNotNull().collect(::showBillingData) }
        lifecycleScope.launch {
            viewModel.countries.filterNotNull().collect { binding.spinnerCountry.setItemList(it.countries, it.positionSelected) }
        }
        lifecycleScope.launch { viewModel.state.collect(::onState) }
    }

    private fun showBillingData(data: BillingDataValidationUiModel.Builder) {
        binding.radioGroupBillingType.check(
            if (data.type == BillingType.BUSINESS) R.id.radioBillingBusiness else R.id.radioBillingIndividual
        )
        binding.edtNameSurname.setText(data.nameSurname.orEmpty())
        binding.spinnerIdentificationType.setSelection(
            DocumentTypeUiModel.values().firstOrNull { it.name == data.documentType?.name }?.position ?: 0
        )
        binding.edtDocumentNumber.setText(data.documentNumber.orEmpty())
        binding.edtAddress.setText(data.address.orEmpty())
        binding.edtCity.setText(data.city.orEmpty())
        binding.edtPostalCode.setText(data.postalCode.orEmpty())
    }

    private fun onState(state: EditBillingDataState) {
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
            EditBillingDataState.ErrorUnknown -> AlertDialog.Builder(this)
                .setMessage(R.string.error_unknown).setPositiveButton(android.R.string.ok, null).show()
        }
    }
}

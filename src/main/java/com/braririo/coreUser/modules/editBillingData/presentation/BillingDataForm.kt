/*
 * Extension functions on the edit-billing-data view binding. setupBillingDataForm wires the
 * document-type spinner, the billing-type radio group and the country spinner to callbacks, and
 * showBillingData fills the fields from a validation builder. The spinner callbacks report raw
 * positions, and the caller maps them to values.
 */
package com.braririo.coreUser.modules.editBillingData.presentation

import android.view.View
import android.widget.AdapterView
import com.braririo.coreBookings.modules.requestInvoce.presentation.models.BillingDataValidationUiModel
import com.braririo.coreUser.R
import com.braririo.coreUser.databinding.ActivityEditBillingDataBinding
import com.braririo.coreUser.modules.editBillingData.presentation.models.DocumentTypeUiModel
import com.braririo.core_base.commons.validators.domain.BillingType

/** The billing-data form that the profile's billing data and a booking's invoice request share: its choices call back. */
fun ActivityEditBillingDataBinding.setupBillingDataForm(
    onDocumentTypeSelected: (Int) -> Unit,
    onBusinessTypeSelected: () -> Unit,
    onIndividualTypeSelected: () -> Unit,
    onCountrySelected: (Int) -> Unit
) {
    // The items come from the billing_data_document_types array, and their order has to follow the
    // DocumentTypeUiModel positions, because showBillingData selects this spinner by those
    // positions.
    spinnerIdentificationType.setItemList(root.resources.getStringArray(R.array.billing_data_document_types).toList())
    spinnerIdentificationType.setOnItemSelected { idx, _ -> onDocumentTypeSelected(idx) }
    // Any checked id other than the business radio counts as individual, including a cleared
    // group.
    radioGroupBillingType.setOnCheckedChangeListener { _, id ->
        if (id == R.id.radioBillingBusiness) onBusinessTypeSelected() else onIndividualTypeSelected()
    }
    // The position indexes whatever list the spinner's adapter holds; a cleared selection is
    // ignored.
    spinnerCountry.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = onCountrySelected(position)
        override fun onNothingSelected(parent: AdapterView<*>?) = Unit
    }
}

/** Fills the form with the user's billing data. */
fun ActivityEditBillingDataBinding.showBillingData(data: BillingDataValidationUiModel.Builder) {
    // Any type other than BUSINESS, null included, checks the individual radio.
    radioGroupBillingType.check(if (data.type == BillingType.BUSINESS) R.id.radioBillingBusiness else R.id.radioBillingIndividual)
    // Null fields show as empty text.
    edtNameSurname.setText(data.nameSurname.orEmpty())
    // Matched by constant name; a null or unmatched document type selects position 0, the
    // not-selected entry.
    spinnerIdentificationType.setSelection(DocumentTypeUiModel.values().firstOrNull { it.name == data.documentType?.name }?.position ?: 0)
    edtDocumentNumber.setText(data.documentNumber.orEmpty())
    edtAddress.setText(data.address.orEmpty())
    edtCity.setText(data.city.orEmpty())
    edtPostalCode.setText(data.postalCode.orEmpty())
}

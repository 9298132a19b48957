/*
 * Declares the field checks a view model uses for the billing-data form. An implementer supplies
 * the five validators, wires a valid/invalid callback pair per field in setup, then checks single
 * fields or all of them at once. Each check gives a pair: whether the value is valid, and the
 * error text resource when it is not.
 */
package com.braririo.coreBookings.modules.requestInvoce.presentation.managers

import com.braririo.coreBookings.modules.requestInvoce.presentation.models.BillingDataValidationUiModel
import com.braririo.core_base.commons.validators.domain.ValidateAddressUseCase
import com.braririo.core_base.commons.validators.domain.ValidateCityUseCase
import com.braririo.core_base.commons.validators.domain.ValidateDocumentNumberUseCase
import com.braririo.core_base.commons.validators.domain.ValidateNameSurnameUseCase
import com.braririo.core_base.commons.validators.domain.ValidatePostalCodeUseCase

/**
 * Field checks of the billing-data form. Each validate function answers whether the value is
 * valid and, when not, the text resource of the error.
 */
interface BillingDataValidationsViewModelManager {
    /**
     * The five validators back the five validate functions below, one field each.
     */
    val nameSurnameValidation: ValidateNameSurnameUseCase
    val documentNumberValidation: ValidateDocumentNumberUseCase
    val cityValidation: ValidateCityUseCase
    val postalCodeValidation: ValidatePostalCodeUseCase
    val addressValidation: ValidateAddressUseCase

    /**
     * Gives a fresh builder for the UI model that gathers the validation results.
     */
    fun getBillingDataValidationBuilder(): BillingDataValidationUiModel.Builder

    /**
     * Each field gets a pair of callbacks: one with no argument when the value is valid, and one
     * with the error text resource when it is not. This must run before the checks that report
     * through them.
     */
    fun setupBillingDataValidationsViewModelManager(
        onValidNameSurname: () -> Unit,
        onNotValidNameSurname: (res: Int) -> Unit,
        onValidDocumentNumber: () -> Unit,
        onNotValidDocumentNumber: (res: Int) -> Unit,
        onValidCity: () -> Unit,
        onNotValidCity: (res: Int) -> Unit,
        onValidPostalCode: () -> Unit,
        onNotValidPostalCode: (res: Int) -> Unit,
        onValidAddress: () -> Unit,
        onNotValidAddress: (res: Int) -> Unit
    )

    /**
     * The Int is the error text resource and is null when the Boolean is true. The input may be
     * null.
     */
    fun validateNameSurname(nameSurname: String?): Pair<Boolean, Int?>
    fun validateDocumentNumber(document: String?): Pair<Boolean, Int?>
    fun validateCity(city: String?): Pair<Boolean, Int?>
    fun validatePostalCode(postalCode: String?): Pair<Boolean, Int?>
    fun validateAddress(address: String?): Pair<Boolean, Int?>

    /**
     * The position may be null when nothing is picked.
     */
    fun onDocumentTypeSelected(position: Int?)
    /**
     * Takes the country as a two-letter alpha-2 code.
     */
    fun setCountrySelected(countryAlpha2: String)
    /**
     * Answers true only when every field passes; otherwise the failing fields are reported through
     * their callbacks.
     */
    fun checkAllFieldsAreValidOrShowError(): Boolean
}

/*
 * Validates the five billing fields (name/surname, document number, city, postal code and address)
 * and reports each failure to the screen through callbacks. Callers fill a shared builder that is
 * created in setupBillingDataValidationsViewModelManager; every other method reads that builder,
 * so setup must run first or the lateinit access throws. Each field check passes the value and any
 * context it needs from the builder (billing type, document type, country) to its validation use
 * case, then turns the result into a (valid, error resource) pair. Changing the document type or
 * the country re-checks the field that depends on it, and the full check reports every invalid
 * field before giving one overall answer.
 */
package com.braririo.coreBookings.modules.requestInvoce.presentation.managers

import com.braririo.coreBase.R
import com.braririo.coreBookings.modules.requestInvoce.presentation.models.BillingDataValidationUiModel
import com.braririo.coreUser.modules.editBillingData.presentation.mappers.toData
import com.braririo.coreUser.modules.editBillingData.presentation.models.DocumentTypeUiModel
import com.braririo.core_base.commons.validators.domain.BillingType
import com.braririo.core_base.commons.validators.domain.ValidateAddressUseCase
import com.braririo.core_base.commons.validators.domain.ValidateCityUseCase
import com.braririo.core_base.commons.validators.domain.ValidateDocumentNumberUseCase
import com.braririo.core_base.commons.validators.domain.ValidateNameSurnameUseCase
import com.braririo.core_base.commons.validators.domain.ValidatePostalCodeUseCase
import com.braririo.core_base.commons.validators.models.ValidationResult
import com.braririo.kosmo.isNotEmptyKosmo
import com.braririo.kosmo.takeIfTrue

internal class BillingDataValidationsViewModelManagerImpl(
    override val nameSurnameValidation: ValidateNameSurnameUseCase,
    override val documentNumberValidation: ValidateDocumentNumberUseCase,
    override val cityValidation: ValidateCityUseCase,
    override val postalCodeValidation: ValidatePostalCodeUseCase,
    override val addressValidation: ValidateAddressUseCase,
): BillingDataValidationsViewModelManager {


    /**
     * Shared state for all checks; it is replaced with a fresh, empty builder on each setup call,
     * so values entered before a re-setup are dropped.
     */
    private lateinit var billingDataValidationBuilder: BillingDataValidationUiModel.Builder

    /**
     * Hands out the same builder instance the checks read, so what the caller writes into it is
     * what gets validated.
     */
    override fun getBillingDataValidationBuilder() = billingDataValidationBuilder
    private lateinit var onValidNameSurname: () -> Unit
    private lateinit var onValidDocumentNumber: () -> Unit
    private lateinit var onValidCity: () -> Unit
    private lateinit var onValidPostalCode: () -> Unit
    private lateinit var onValidAddress: () -> Unit
    /**
     * Error callbacks receive a string resource id; when a use case gives no message, the callers
     * pass R.string.error_unknown instead.
     */
    private lateinit var onNotValidNameSurname: (res: Int) -> Unit
    private lateinit var onNotValidDocumentNumber: (res: Int) -> Unit
    private lateinit var onNotValidCity: (res: Int) -> Unit
    private lateinit var onNotValidPostalCode: (res: Int) -> Unit
    private lateinit var onNotValidAddress: (res: Int) -> Unit

    override fun setupBillingDataValidationsViewModelManager(
        onValidNameSurname: () -> Unit,
        onNotValidNameSurname: (res: Int) -> Unit,
        onValidDocumentNumber: () -> Unit,
        onNotValidDocumentNumber: (res: Int) -> Unit,
        onValidCity: () -> Unit,
        onNotValidCity: (res: Int) -> Unit,
        onValidPostalCode: () -> Unit,
        onNotValidPostalCode: (res: Int) -> Unit,
        onValidAddress: () -> Unit,
        onNotValidAddress: (res: Int) -> Unit) {
        // The builder must exist before any field check, since every validate method dereferences
        // it.
        billingDataValidationBuilder = BillingDataValidationUiModel.Builder()
        this.onValidNameSurname = onValidNameSurname
        this.onNotValidNameSurname = onNotValidNameSurname
        this.onValidDocumentNumber = onValidDocumentNumber
        this.onNotValidDocumentNumber = onNotValidDocumentNumber
        this.onValidCity = onValidCity
        this.onNotValidCity = onNotValidCity
        this.onValidPostalCode = onValidPostalCode
        this.onNotValidPostalCode = onNotValidPostalCode
        this.onValidAddress = onValidAddress
        this.onNotValidAddress = onNotValidAddress
    }

    override fun validateNameSurname(
        nameSurname: String?,
    ): Pair<Boolean, Int?> {

        // A missing billing type is checked as INDIVIDUAL, whereas the document number check below
        // passes the type through even when it is null.
        val type: BillingType = billingDataValidationBuilder.type
            ?: BillingType.INDIVIDUAL

        return validateField(
            nameSurnameValidation.execute(
                nameSurname,
                type,
            )
        )
    }

    override fun validateDocumentNumber(
        document: String?,
    ): Pair<Boolean, Int?> {
        return validateField(
            documentNumberValidation.execute(
                document,
                billingDataValidationBuilder.documentType,
                billingDataValidationBuilder.type,
            )
        )
    }

    override fun validateCity(city: String?): Pair<Boolean, Int?> {
        return validateField(cityValidation.execute(city))
    }

    /**
     * The postal code rule depends on the country stored in the builder, which is why
     * setCountrySelected re-checks an existing postal code.
     */
    override fun validatePostalCode(postalCode: String?): Pair<Boolean, Int?> {
        return validateField(
            postalCodeValidation.execute(
                countryCode = billingDataValidationBuilder.countryCode,
                postalCode = postalCode,
            )
        )
    }

    override fun validateAddress(address: String?): Pair<Boolean, Int?> {
        return validateField(
            addressValidation.execute(address)
        )
    }

    /**
     * Keeps the use case's validity flag first and its optional error resource second, the shape
     * every public validate method returns.
     */
    private fun validateField(validation: ValidationResult): Pair<Boolean, Int?> {
        return Pair(validation.isValid, validation.errorMsg)
    }

    /**
     * Validates the value already stored in the builder, not a new input, and only the failure
     * path notifies the screen.
     */
    private fun isValidNameSurnameOrShowError(): Boolean {
        val validation = validateNameSurname(
            nameSurname = billingDataValidationBuilder.nameSurname,
        )
        return if (validation.first)
            true
        else {
            onNotValidNameSurname(validation.second ?: R.string.error_unknown)
            false
        }
    }

    private fun isValidDocumentNumberOrShowError(): Boolean {
        val validation = validateDocumentNumber(
            document = billingDataValidationBuilder.documentNumber,
        )
        return if (validation.first)
            true
        else {
            onNotValidDocumentNumber(validation.second ?: R.string.error_unknown)
            false
        }
    }

    private fun isValidCityOrShowError(): Boolean {
        val validation = validateCity(billingDataValidationBuilder.city)
        return if (validation.first)
            true
        else {
            onNotValidCity(validation.second ?: R.string.error_unknown)
            false
        }
    }

    private fun isValidPostalCodeOrShowError(): Boolean {
        val validation = validatePostalCode(billingDataValidationBuilder.postalCode)
        return if (validation.first)
            true
        else {
            onNotValidPostalCode(validation.second ?: R.string.error_unknown)
            false
        }
    }

    private fun isValidAddressOrShowError(): Boolean {
        val validation = validateAddress(billingDataValidationBuilder.address)
        return if (validation.first)
            true
        else {
            onNotValidAddress(validation.second ?: R.string.error_unknown)
            false
        }
    }

    /**
     * Example: null or -3 becomes 0; position 2 picks the first DocumentTypeUiModel whose position
     * is 2, or NOT_SELECTED_POSITION if none matches.
     */
    override fun onDocumentTypeSelected(position: Int?) {
        // A missing or negative position falls back to 0
        val selectedPosition = position?.takeIf { it >= 0 } ?: 0
        this.billingDataValidationBuilder.documentType =
            toData(
                DocumentTypeUiModel.values().firstOrNull { it.position == selectedPosition }
                    ?: DocumentTypeUiModel.NOT_SELECTED_POSITION
            )
        // A document number that is already filled in is re-checked, because its validity depends
        // on the newly selected document type; an empty number is left alone so no error appears
        // before the user types.
        billingDataValidationBuilder.documentNumber
            .takeIf { it.isNotEmptyKosmo() }
            ?.let { number ->
                val validation = validateDocumentNumber(
                    document = number,
                )
                // The elvis branch, which sends the error resource or the unknown-error fallback,
                // runs when takeIfTrue yields null.
                validation.first.takeIfTrue { onValidDocumentNumber() }
                    ?: onNotValidDocumentNumber(validation.second ?: R.string.error_unknown)
            }
    }

    /**
     * The country is stored before validating so that the postal code check below uses the new
     * country.
     */
    override fun setCountrySelected(countryAlpha2: String) {
        billingDataValidationBuilder.countryCode = countryAlpha2
        // An empty postal code is not re-checked, so picking a country shows no postal code error
        // on its own.
        if (billingDataValidationBuilder.postalCode.isNotEmptyKosmo()) {
            val validation = validatePostalCode(
                postalCode = billingDataValidationBuilder.postalCode,
            )
            validation.first.takeIfTrue { onValidPostalCode() }
                ?: onNotValidPostalCode(validation.second ?: R.string.error_unknown)
        }
    }

    /**
     * listOf evaluates all five checks eagerly and in order, so every invalid field gets its error
     * callback, not just the first. Example: [true, false, true, false, true] reports document
     * number and postal code, and firstOrNull returns false; when all are true it returns null and
     * the elvis gives true.
     */
    override fun checkAllFieldsAreValidOrShowError() = listOf(
        isValidNameSurnameOrShowError(),
        isValidDocumentNumberOrShowError(),
        isValidCityOrShowError(),
        isValidPostalCodeOrShowError(),
        isValidAddressOrShowError(),
    ).firstOrNull { !it } ?: true
}

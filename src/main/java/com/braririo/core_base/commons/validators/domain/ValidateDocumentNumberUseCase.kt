package com.braririo.core_base.commons.validators.domain

import com.braririo.coreBase.R
import com.braririo.core_base.commons.validators.models.ValidationResult
import javax.inject.Inject

/**
 * Checks a billing document number by its document type: a Spanish NIF for individuals, NIF or
 * CIF for businesses, an EU VAT number, a passport or any other identification.
 */
class ValidateDocumentNumberUseCase @Inject constructor() {

    fun execute(document: String?, documentType: DocumentType?, billingType: BillingType?): ValidationResult =
        when (documentType) {
            DocumentType.SPANISH_NIF_CIF -> if (billingType == BillingType.BUSINESS) {
                ValidateDocumentNifCifUseCase().execute(document)
            } else {
                ValidateDocumentNifUseCase().execute(document)
            }
            DocumentType.INTRA_COMMUNITY_VAT_NUMBER -> ValidateDocumentVatUseCase().execute(document)
            DocumentType.PASSPORT -> ValidateDocumentPassportUseCase().execute(document)
            DocumentType.OFFICIAL_COUNTRY_OF_RESIDENCE_DOCUMENT,
            DocumentType.CERTIFICATE_OF_RESIDENCE,
            DocumentType.OTHER_CERTIFYING_DOCUMENT -> ValidateDocumentIdentificationDefualtUseCase().execute(document)
            DocumentType.NOT_REGISTERED -> ValidationResult.Success
            DocumentType.NOT_SELECTED, null -> ValidationResult.Error(R.string.error_mandatory_field)
        }
}

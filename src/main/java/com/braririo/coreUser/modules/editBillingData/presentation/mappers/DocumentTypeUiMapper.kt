/*
 * Maps each spinner document type one to one onto the domain DocumentType, with the not-selected
 * position going to DocumentType.NOT_SELECTED. The when is exhaustive with no else, so a new
 * DocumentTypeUiModel constant fails to compile until it gets a branch here.
 */
package com.braririo.coreUser.modules.editBillingData.presentation.mappers

import com.braririo.coreUser.modules.editBillingData.presentation.models.DocumentTypeUiModel
import com.braririo.core_base.commons.validators.domain.DocumentType

fun toData(documentType: DocumentTypeUiModel): DocumentType = when (documentType) {
    DocumentTypeUiModel.NOT_SELECTED_POSITION -> DocumentType.NOT_SELECTED
    DocumentTypeUiModel.SPANISH_NIF_CIF -> DocumentType.SPANISH_NIF_CIF
    DocumentTypeUiModel.INTRA_COMMUNITY_VAT_NUMBER -> DocumentType.INTRA_COMMUNITY_VAT_NUMBER
    DocumentTypeUiModel.PASSPORT -> DocumentType.PASSPORT
    DocumentTypeUiModel.OFFICIAL_COUNTRY_OF_RESIDENCE_DOCUMENT -> DocumentType.OFFICIAL_COUNTRY_OF_RESIDENCE_DOCUMENT
    DocumentTypeUiModel.CERTIFICATE_OF_RESIDENCE -> DocumentType.CERTIFICATE_OF_RESIDENCE
    DocumentTypeUiModel.OTHER_CERTIFYING_DOCUMENT -> DocumentType.OTHER_CERTIFYING_DOCUMENT
    DocumentTypeUiModel.NOT_REGISTERED -> DocumentType.NOT_REGISTERED
}

/*
 * Document types in spinner order, each tied to its item position, starting at 0 for none
 * selected.
 */
package com.braririo.coreUser.modules.editBillingData.presentation.models

enum class DocumentTypeUiModel(val position: Int) {
    NOT_SELECTED_POSITION(0),
    SPANISH_NIF_CIF(1),
    INTRA_COMMUNITY_VAT_NUMBER(2),
    PASSPORT(3),
    OFFICIAL_COUNTRY_OF_RESIDENCE_DOCUMENT(4),
    CERTIFICATE_OF_RESIDENCE(5),
    OTHER_CERTIFYING_DOCUMENT(6),
    NOT_REGISTERED(7)
}

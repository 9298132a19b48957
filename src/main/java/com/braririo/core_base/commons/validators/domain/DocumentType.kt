/*
 * Enumerates identity document kinds, along with the NOT_REGISTERED and NOT_SELECTED values.
 */
package com.braririo.core_base.commons.validators.domain

enum class DocumentType { SPANISH_NIF_CIF, INTRA_COMMUNITY_VAT_NUMBER, PASSPORT, OFFICIAL_COUNTRY_OF_RESIDENCE_DOCUMENT, CERTIFICATE_OF_RESIDENCE, OTHER_CERTIFYING_DOCUMENT, NOT_REGISTERED, NOT_SELECTED }

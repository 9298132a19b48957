/*
 * Turns a domain model into its data-layer form; moreInfo carries extra values and defaults to
 * empty.
 */
package com.braririo.core_base.domain.mappers

interface BaseDomainToDataMapper<DOMAIN, DATA> {
    fun mapToData(domainModel: DOMAIN, moreInfo: Map<String, Any> = emptyMap()): DATA
}

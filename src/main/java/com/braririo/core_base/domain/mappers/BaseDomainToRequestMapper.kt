/*
 * Turns a domain model into a request model; moreInfo carries extra values and defaults to empty.
 */
package com.braririo.core_base.domain.mappers

interface BaseDomainToRequestMapper<DOMAIN, REQUEST> {
    fun mapToRequest(domainModel: DOMAIN, moreInfo: Map<String, Any> = emptyMap()): REQUEST
}

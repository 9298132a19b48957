/*
 * Turns a data model into a domain model; moreInfo may hold null values and defaults to empty.
 */
package com.braririo.core_base.domain.mappers

interface BaseFromDataToDomainMapper<DATA, DOMAIN> {
    fun mapFromData(data: DATA, moreInfo: Map<String, Any?> = emptyMap()): DOMAIN
}

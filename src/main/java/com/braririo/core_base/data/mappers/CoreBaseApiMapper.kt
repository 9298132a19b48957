/*
 * Turns an API model into a domain model, with optional moreInfo values.
 */
package com.braririo.core_base.data.mappers

interface CoreBaseApiMapper<API, DOMAIN> {
    fun mapFromApi(apiModel: API, moreInfo: Map<String, Any> = emptyMap()): DOMAIN
}

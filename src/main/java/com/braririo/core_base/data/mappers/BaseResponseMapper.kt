/*
 * Turns one response into a data model; moreInfo values may be null.
 */
package com.braririo.core_base.data.mappers

interface BaseResponseMapper<RESPONSE, DATA> {
    fun mapFromResponse(response: RESPONSE, moreInfo: Map<String, Any?> = emptyMap()): DATA
}

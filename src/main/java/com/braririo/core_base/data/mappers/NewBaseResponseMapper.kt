package com.braririo.core_base.data.mappers

/**
 * Like [BaseResponseMapper], but a response that can't be mapped gives null.
 */
interface NewBaseResponseMapper<RESPONSE, DATA> {
    fun mapFromResponse(response: RESPONSE, moreInfo: Map<String, Any?> = emptyMap()): DATA?
}

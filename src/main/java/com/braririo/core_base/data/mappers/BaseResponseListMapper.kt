/*
 * Maps each response of a list in order through mapFromResponse, passing the same moreInfo.
 */
package com.braririo.core_base.data.mappers

interface BaseResponseListMapper<RESPONSE, DATA> : BaseResponseMapper<RESPONSE, DATA> {
    fun mapToDataList(responses: List<RESPONSE>, moreInfo: Map<String, Any?> = emptyMap()): List<DATA> =
        responses.map { mapFromResponse(it, moreInfo) }
}

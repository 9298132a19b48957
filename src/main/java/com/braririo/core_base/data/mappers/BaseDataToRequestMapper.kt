/*
 * Turns a data model into a request; moreInfo carries optional extra values.
 */
package com.braririo.core_base.data.mappers

interface BaseDataToRequestMapper<DATA, REQUEST> {
    fun mapToApi(dataModel: DATA, moreInfo: Map<String, Any> = emptyMap()): REQUEST
}

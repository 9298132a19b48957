/*
 * Maps a whole list at once. Unlike the single-model contracts, its extras map holds only non-null
 * values.
 */
package com.braririo.core_base.presentation.mappers

interface BaseListUiMapper<DOMAIN, UI> {
    fun mapToUiModel(data: List<DOMAIN>, moreInfo: Map<String, Any> = emptyMap()): List<UI>
}

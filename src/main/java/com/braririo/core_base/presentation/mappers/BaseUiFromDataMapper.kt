/*
 * The same contract as BaseFromDataUiMapper, under another name.
 */
package com.braririo.core_base.presentation.mappers

interface BaseUiFromDataMapper<DATA, UI> {
    fun mapToUiModel(model: DATA, moreInfo: Map<String, Any?> = emptyMap()): UI
}

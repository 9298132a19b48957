/*
 * A contract for turning a data-layer model into a UI model, with optional extras.
 */
package com.braririo.core_base.presentation.mappers

interface BaseFromDataUiMapper<DATA, UI> {
    fun mapToUiModel(model: DATA, moreInfo: Map<String, Any?> = emptyMap()): UI
}

/*
 * A contract for turning one domain model into one UI model. Extras default to empty.
 */
package com.braririo.core_base.presentation.mappers

interface BaseUiMapper<DOMAIN, UI> {
    fun mapToUiModel(model: DOMAIN, moreInfo: Map<String, Any?> = emptyMap()): UI
}

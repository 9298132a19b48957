/*
 * The reverse direction: builds a domain model from a UI model, with optional extras.
 */
package com.braririo.core_base.presentation.mappers

interface BaseUiToDomainMapper<UI, DOMAIN> {
    fun mapToDomain(uiModel: UI, moreInfo: Map<String, Any?> = emptyMap()): DOMAIN
}

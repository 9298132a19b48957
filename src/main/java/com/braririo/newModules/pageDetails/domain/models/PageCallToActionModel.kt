/*
 * Immutable domain value pairing a call-to-action's slug with its title.
 */
package com.braririo.newModules.pageDetails.domain.models

import com.braririo.core_base.domain.models.BaseDomainModel

data class PageCallToActionModel(
    val slug: String,
    val title: String
) : BaseDomainModel()

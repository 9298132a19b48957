/*
 * Domain record of an activity related to a page, holding its id and title.
 */
package com.braririo.newModules.pageDetails.domain.models

import com.braririo.core_base.domain.models.BaseDomainModel

data class PageRelatedActivityModel(
    val id: Int,
    val title: String
) : BaseDomainModel()

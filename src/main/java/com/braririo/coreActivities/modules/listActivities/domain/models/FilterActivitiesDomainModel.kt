/*
 * Filter data for an activity list: category and service lists that may be null, with minimum and
 * maximum price as Double and minimum and maximum duration as Int.
 */
package com.braririo.coreActivities.modules.listActivities.domain.models

import com.braririo.coreActivities.modules.activities.domain.models.CoreCategoryDomainModel
import com.braririo.coreActivities.modules.activities.domain.models.CoreServiceDomainModel
import com.braririo.core_base.domain.models.BaseDomainModel

data class FilterActivitiesDomainModel(
    val categories: List<CoreCategoryDomainModel>?,
    val services: List<CoreServiceDomainModel>?,
    val minPrice: Double,
    val maxPrice: Double,
    val minDuration: Int,
    val maxDuration: Int
): BaseDomainModel()

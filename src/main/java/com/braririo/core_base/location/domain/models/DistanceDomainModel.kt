/*
 * A distance value with its unit type; isValid accepts only strictly positive values, so 0.0
 * fails.
 */
package com.braririo.core_base.location.domain.models

import com.braririo.core_base.domain.models.BaseDomainModel
import com.braririo.core_base.location.utils.DistanceType

data class DistanceDomainModel(
    val value: Double,
    val type: DistanceType
) : BaseDomainModel() {

    fun isValid(): Boolean = value > 0.0
}

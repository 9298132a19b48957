/*
 * Describes a selectable service that starts disabled by default. toggleCheck flips isEnable,
 * which is part of its data-class equality.
 */
package com.braririo.coreActivities.modules.activities.domain.models

import com.braririo.core_base.domain.models.BaseDomainModel

data class CoreServiceDomainModel(
    val id: Int,
    val name: String,
    val priority: Int,
    var isEnable: Boolean = false
): BaseDomainModel() {

    fun toggleCheck() {
        isEnable = !isEnable
    }

}

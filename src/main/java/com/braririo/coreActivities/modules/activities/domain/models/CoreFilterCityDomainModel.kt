/*
 * Describes a selectable filter city. toggleCheck flips isChecked in place, which also changes
 * this data class's equals and hashCode.
 */
package com.braririo.coreActivities.modules.activities.domain.models

import com.braririo.core_base.domain.models.BaseDomainModel

data class CoreFilterCityDomainModel(
    val id: Int,
    val name: String,
    val slug: String,
    var isChecked: Boolean
): BaseDomainModel() {

    fun toggleCheck() {
        isChecked = !isChecked
    }

}

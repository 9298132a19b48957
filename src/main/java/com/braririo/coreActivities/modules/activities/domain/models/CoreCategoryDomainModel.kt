/*
 * Describes a selectable category. isChecked is mutable and part of data-class equals and
 * hashCode, so toggleCheck changes how the instance compares.
 */
package com.braririo.coreActivities.modules.activities.domain.models

import com.braririo.core_base.domain.models.BaseDomainModel

data class CoreCategoryDomainModel(
    val id: Int,
    val slug: String?,
    val icon: String,
    val name: String,
    val priority: Int,
    var isChecked: Boolean
): BaseDomainModel() {

    fun toggleCheck() {
        isChecked = !isChecked
    }

}

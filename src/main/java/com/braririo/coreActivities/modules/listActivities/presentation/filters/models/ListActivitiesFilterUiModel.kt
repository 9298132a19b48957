/*
 * A selectable filter row. toggleChecked flips isChecked in place, and because isChecked is a data
 * class property, the flip changes equality and hashCode.
 */
package com.braririo.coreActivities.modules.listActivities.presentation.filters.models

import com.braririo.core_base.presentation.models.BaseUiModel

data class ListActivitiesFilterUiModel(
    val id: Int,
    val name: String,
    val total: String,
    var isChecked: Boolean,
):BaseUiModel() {
    fun toggleChecked() {
        isChecked = isChecked.not()
    }
}

package com.braririo.old_core.app.presentation.views

import java.io.Serializable

/** A category of an activity; [icon] is the slug of its icon. */
data class CategoryUiModel(val id: Int, val name: String, val priority: Int, private val slugIcon: String) : Serializable {
    val icon: String get() = slugIcon
}

package com.braririo.core_base.presentation.customViews

import android.view.View

// A ViewGroup passes clearFocus on to the child that holds the focus
fun clearFocus(views: List<View>) {
    views.forEach { it.clearFocus() }
}

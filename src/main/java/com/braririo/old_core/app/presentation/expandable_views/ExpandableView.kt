/*
 * Toggles the visibility of every child after the first on header taps, tracks the state in
 * isExpanded, then notifies an optional listener.
 */
package com.braririo.old_core.app.presentation.expandable_views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children

/**
 * A vertical section whose first child is the header; a tap on the header shows or hides the
 * other children.
 */
class ExpandableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface HeaderListener {
        fun onClick(view: ExpandableView)
    }

    private var headerListener: HeaderListener? = null

    /**
     * Starts true, but children are only shown or hidden once expand or collapse runs.
     */
    var isExpanded: Boolean = true
        private set

    init {
        orientation = VERTICAL
    }

    /**
     * Needs at least one child; with none, reading this throws.
     */
    val header: View get() = getChildAt(0)

    /**
     * Runs only after XML inflation, so an instance built in code gets no header tap handling.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        header.setOnClickListener {
            if (isExpanded) collapse() else expand()
            // The listener sees the new state, because isExpanded has already flipped.
            headerListener?.onClick(this)
        }
    }

    fun setOnClickListener(listener: HeaderListener) {
        headerListener = listener
    }

    fun expand() {
        isExpanded = true
        children.drop(1).forEach { it.visibility = View.VISIBLE }
    }

    fun collapse() {
        isExpanded = false
        children.drop(1).forEach { it.visibility = View.GONE }
    }
}

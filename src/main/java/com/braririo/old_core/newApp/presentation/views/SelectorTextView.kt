/*
 * A horizontal row whose title fills the free width, with an arrow image at its end; callers turn
 * the arrow through rotateArrowAnimated, as the view keeps no open state itself.
 */
package com.braririo.old_core.newApp.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A title with an arrow at its end that turns to show whether the section below is open.
 */
class SelectorTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Absolute rotation in degrees, so repeating a value leaves the arrow still: DOWN shows the
     * drawable as drawn, UP turns it half a turn.
     */
    enum class ArrowOrientation(val rotation: Float) {
        DOWN(0f),
        UP(180f)
    }

    private val titleView = TextView(context)
    private val arrowView = ImageView(context).apply { setImageResource(android.R.drawable.arrow_down_float) }

    var text: String
        get() = titleView.text.toString()
        set(value) {
            titleView.text = value
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(arrowView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun rotateArrowAnimated(orientation: ArrowOrientation) {
        arrowView.animate().rotation(orientation.rotation).start()
    }
}

/*
 * Adds nothing to RecyclerView; its constructors forward to the matching RecyclerView ones, so it
 * can be built in code or inflated from XML.
 */
package com.braririo.old_core.app.presentation.recyclers

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/** Base RecyclerView of the old screens. */
open class RecyclerAnimatedView : RecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
}

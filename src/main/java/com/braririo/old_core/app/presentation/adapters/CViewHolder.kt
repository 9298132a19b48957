package com.braririo.old_core.app.presentation.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of the old lists: [inflate] looks up its views once, after the holder is built; [bind]
 * shows an element and reports taps to the listener.
 */
abstract class CViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun inflate(itemView: View)

    abstract fun bind(element: T, listener: (T) -> Unit)
}

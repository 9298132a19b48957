/*
 * Plays the down_to_up animation on a RecyclerView item only when it is bound at a position higher
 * than any bound before, so scrolling down animates new rows while rebinding earlier rows does
 * not.
 */
package com.braririo.old_core.app.presentation.adapters

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.RecyclerView

import com.braririo.coreBase.R

abstract class CoreAbsAnimatedAdapter<VH : RecyclerView.ViewHolder>(context: Context) :
    CoreBaseAdapter<VH>(context) {

    /**
     * Starts at -1 so that position 0 animates.
     */
    private var lastPosition = -1

    /**
     * Subclasses that override this must call super to keep the animation.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        setItemAnimation(holder.itemView, position)
    }

    private fun setItemAnimation(viewToAnimate: View, position: Int) {
        // For example, binding 0, 1 and 2 animates each one, but scrolling back to 1 skips it
        // because 1 is not above 2.
        if (position > lastPosition) {
            viewToAnimate.startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.down_to_up
                )
            )
            lastPosition = position
        }
    }
}

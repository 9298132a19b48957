/*
 * Builds one tooltip with the Activity's own inflater, resources and colours, and shows it through
 * the Tooltip builder.
 */
package com.braririo.app.presentation.fragments

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.fenchtose.tooltip.Tooltip
import com.fenchtose.tooltip.TooltipAnimation

/** Tells the user, in a light tooltip over [anchor] inside [rootView], that the cart is empty. */
fun Activity.showTooltipEmptyCart(rootView: ViewGroup, anchor: View) {
    // Inflated with a null parent, so nothing is attached and the XML root's layout_ attributes
    // are not applied.
    val tooltipView = layoutInflater.inflate(com.braririo.oldCore.R.layout.tooltip_text_view, null) as ViewGroup
    // One pixel size serves as both the width and the height of the arrow tip below.
    val arrowSize = resources.getDimensionPixelSize(com.braririo.coreBase.R.dimen.tip_dimen_small)
    val white = ContextCompat.getColor(this, com.braririo.coreBase.R.color.white_100)
    // The tooltip is drawn into rootView, and its tip uses the white colour read above.
    Tooltip.Builder(this)
        .anchor(anchor, 3)
        .content(tooltipView)
        .animate(TooltipAnimation(2, 200))
        .into(rootView)
        .autoCancel(1000)
        .withTip(Tooltip.Tip(arrowSize, arrowSize, white))
        .show()
}

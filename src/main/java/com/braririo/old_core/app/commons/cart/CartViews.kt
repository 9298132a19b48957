/*
 * Paints a toolbar cart once, from CartManager's cart at the time of the call. The item count
 * chooses between each empty and with-items resource, sets the badge text and decides the badge's
 * visibility. The click listener reads the cart again when clicked, so the count it reports can
 * differ from the painted one. The View overload passes every argument to the Activity version, so
 * its ids are looked up through the activity's findViewById.
 */
package com.braririo.old_core.app.commons.cart

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat

/**
 * Binds a toolbar cart (container, icon, count badge) to the cart of [CartManager]: each pair of
 * resources is (empty cart, cart with items). A click passes the number of items to [onClickCart].
 */
fun Activity.prepareCart(
    @IdRes containerId: Int,
    @IdRes imgCartId: Int,
    @IdRes tvTotalId: Int,
    containerBackgroundEmpty: Int,
    containerBackgroundWithItems: Int,
    imgBackgroundEmpty: Int,
    imgBackgroundWithItems: Int,
    @ColorRes badgeTextColorEmpty: Int,
    @ColorRes badgeTextColorWithItems: Int,
    @DrawableRes badgeBackgroundEmpty: Int,
    @DrawableRes badgeBackgroundWithItems: Int,
    @ColorRes iconColorEmpty: Int,
    @ColorRes iconColorWithItems: Int,
    @ColorRes iconColorPressed: Int,
    showEmptyBadge: Boolean,
    onClickCart: (Int) -> Unit
) {
    // If an id is missing from the activity's hierarchy, findViewById returns null and the first
    // call on that view throws NullPointerException.
    val container = findViewById<View>(containerId)
    val imgCart = findViewById<ImageView>(imgCartId)
    val tvTotal = findViewById<TextView>(tvTotalId)
    val total = CartManager.getCart().totalItems
    // Any positive count counts as full. For example, total 0 picks every Empty resource and shows
    // "0", while total 3 picks every WithItems resource and shows "3".
    val full = total > 0
    container.setBackgroundResource(if (full) containerBackgroundWithItems else containerBackgroundEmpty)
    imgCart.setBackgroundResource(if (full) imgBackgroundWithItems else imgBackgroundEmpty)
    // The colour resource is resolved with the activity's theme and applied as a tint over the
    // icon image.
    imgCart.setColorFilter(ContextCompat.getColor(this, if (full) iconColorWithItems else iconColorEmpty))
    tvTotal.text = total.toString()
    tvTotal.setTextColor(ContextCompat.getColor(this, if (full) badgeTextColorWithItems else badgeTextColorEmpty))
    tvTotal.setBackgroundResource(if (full) badgeBackgroundWithItems else badgeBackgroundEmpty)
    // An empty cart still shows its "0" badge when showEmptyBadge is true.
    tvTotal.visibility = if (full || showEmptyBadge) View.VISIBLE else View.GONE
    container.setOnClickListener {
        // This code does not restore the pressed colour; calling prepareCart again repaints the
        // icon in its normal colour.
        imgCart.setColorFilter(ContextCompat.getColor(this, iconColorPressed))
        // The cart is re-read at click time rather than reusing total, so changes made after
        // painting are reported.
        onClickCart(CartManager.getCart().totalItems)
    }
}

/** The toolbar cart of [activity] whose views are under this view. */
fun View.prepareCart(
    activity: Activity, @IdRes containerId: Int, @IdRes imgCartId: Int, @IdRes tvTotalId: Int,
    containerBackgroundEmpty: Int, containerBackgroundWithItems: Int, imgBackgroundEmpty: Int, imgBackgroundWithItems: Int,
    badgeTextColorEmpty: Int, badgeTextColorWithItems: Int, badgeBackgroundEmpty: Int, badgeBackgroundWithItems: Int,
    iconColorEmpty: Int, iconColorWithItems: Int, iconColorPressed: Int, showEmptyBadge: Boolean, onClickCart: (Int) -> Unit
) = activity.prepareCart(
    containerId, imgCartId, tvTotalId, containerBackgroundEmpty, containerBackgroundWithItems, imgBackgroundEmpty, imgBackgroundWithItems,
    badgeTextColorEmpty, badgeTextColorWithItems, badgeBackgroundEmpty, badgeBackgroundWithItems, iconColorEmpty, iconColorWithItems,
    iconColorPressed, showEmptyBadge, onClickCart
)

package com.braririo.old_core.app.commons.cart

import android.view.View
import com.braririo.old_core.app.data.models.CoreCartModel

/**
 * Keeps the current cart for the whole app.
 */
object CartManager {

    @get:JvmName("cartValue")
    @set:JvmName("cartValue")
    var cart: CoreCartModel = CoreCartModel()

    fun getCart(): CoreCartModel = cart

    fun setCart(cart: CoreCartModel) {
        this.cart = cart
    }

    /** Starts the app with an empty cart. */
    fun startCart() {
        cart = CoreCartModel()
    }

    fun removeCart() {
        cart = CoreCartModel()
    }

    /** Shows [badge] only when [show] is set and the cart holds items. */
    fun badgeWithData(badge: View, show: Boolean) {
        badge.visibility = if (show && cart.totalItems > 0) View.VISIBLE else View.GONE
    }
}

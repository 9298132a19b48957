package com.braririo.modules.cart.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import com.braririo.app.R
import com.braririo.app.commons.urlUtils
import com.braririo.core_base.presentation.activities.ParentAbsActivity
import com.braririo.old_core.app.commons.cart.CartManager
import com.braririo.old_core.app.data.models.CoreCartModel
import com.braririo.old_core.app.presentation.bridges.MobileAppBridge

/**
 * The cart: the site's checkout page of the cart and pin that CartManager holds, in a web view. The
 * page tells the app of each change of the cart through MobileAppBridge; once its last item is
 * removed the cart is empty.
 */
class NewCartActivity : ParentAbsActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_cart)
        val webView = findViewById<WebView>(R.id.webViewCart)
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(MobileAppBridge(this, webView, onCartChanged = ::showCart, onCartLoaded = {}), MobileAppBridge.BRIDGE_NAME)
        val cart = CartManager.getCart()
        showCart(cart)
        if (cart.totalItems > 0) webView.loadUrl(
            urlUtils.buildNewInitialUrlPurchaseProcess(cart.cartId, cart.cartPin, null, null, null, null, null, null, null, null, null, null)
        )
    }

    private fun showCart(cart: CoreCartModel) {
        if (cart.totalItems == 0) CartManager.removeCart()
        findViewById<View>(R.id.tvEmptyCart).visibility = if (cart.totalItems == 0) View.VISIBLE else View.GONE
        findViewById<View>(R.id.webViewCart).visibility = if (cart.totalItems == 0) View.GONE else View.VISIBLE
    }
}

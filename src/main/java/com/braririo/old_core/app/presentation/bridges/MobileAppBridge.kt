/*
 * Exposes methods to page JavaScript under BRIDGE_NAME. Page calls parse JSON with the shared
 * Gson, update the shared CartManager cart on the main thread and report through the constructor
 * callbacks. Other methods push session JSON into the page with evaluateJavascript, and print
 * sends the page to the system print service.
 */
package com.braririo.old_core.app.presentation.bridges

import android.app.Activity
import android.content.Context
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintManager
import android.webkit.JavascriptInterface
import android.webkit.WebView

import com.braririo.coreBase.R
import com.braririo.core_base.commons.logger
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.app.commons.cart.CartManager
import com.braririo.old_core.app.data.models.CoreCartModel
import com.braririo.old_core.app.data.models.OldCartResponseModel
import com.braririo.old_core.app.presentation.widget.CustomSnackBar

import org.json.JSONObject

/**
 * onCartChanged and onActivityDetailsBridgeData default to no-ops, so only onCartLoaded must be
 * given.
 */
class MobileAppBridge @JvmOverloads constructor(
        private val activity: Activity?,
        private val webView: WebView?,
        private val onCartChanged: (CoreCartModel) -> Unit = {},
        private val onActivityDetailsBridgeData: (BridgeDataModel) -> Unit = {},
        private val onCartLoaded: () -> Unit
) {

    companion object {
        const val BRIDGE_NAME = "mobileApp"
    }

    @JavascriptInterface
    fun setCartStr(cartStr: String) {
        logger.i("setCartStr")
        val cartModel =
                CoreManager.gson.fromJson(cartStr, OldCartResponseModel::class.java)
        // The cart is taken only when the response parses and has no errors, and a response
        // without a cart is ignored.
        if (cartModel != null && cartModel.errors.isEmpty()) {
            cartModel.cart?.let {
                // The pin is copied from the response onto the cart before the cart is published.
                it.cartPin = cartModel.cartPin
                // JavaScript interface calls arrive off the main thread, so the shared cart swap
                // and the callback are posted to the main thread.
                CoreManager.executors.mainThread().execute {
                    CartManager.cart = it
                    onCartChanged(it)
                }
            }
        }
    }

    @JavascriptInterface
    fun setWebViewStatusJSON(bridgeJson: String) {
        logger.i("setWebViewStatusJSON")
        val bridgeModel =
                CoreManager.gson.fromJson(bridgeJson, BridgeDataModel::class.java)

        // Unlike the cart methods, this passes the parsed model straight to the callback on the
        // bridge thread, with no error check.
        onActivityDetailsBridgeData(bridgeModel)
    }

    @JavascriptInterface
    fun cartLoaded() {
        logger.i("cartLoaded")

        // This callback also runs on the bridge thread and is not posted to the main thread.
        onCartLoaded()
    }

    @JavascriptInterface
    fun delete(deleteCartStr: String) {
        val cartModel =
                CoreManager.gson.fromJson(deleteCartStr, OldCartResponseModel::class.java)
        // Only the item count of the current cart changes, and the parsed response is used just to
        // check for errors.
        if (cartModel != null && cartModel.errors.isEmpty()) {
            CoreManager.executors.mainThread().execute {
                val cart = CartManager.cart
                // For example, totalItems 3 becomes 2, while at 0 nothing changes and no callback
                // fires.
                if (cart.totalItems == 0) return@execute
                cart.totalItems = cart.totalItems - 1
                onCartChanged(CartManager.cart)
            }
        }
    }

    @JavascriptInterface
    fun sessionFromCartToWeb(sessionUser: String, sessionToken: String, callback: (String) -> Unit) {
        logger.i("sessionFromCartToWeb")
        // Session data is passed as an escaped JS string literal holding the JSON payload
        val payload = JSONObject().put("user", sessionUser).put("token", sessionToken).toString()
        // quote turns the payload into a JS string literal, so the page gets a string to parse
        // rather than an object. For example, {"user":"a","token":"b"} arrives as
        // "{\"user\":\"a\",\"token\":\"b\"}". The callback receives the script's result string.
        webView?.evaluateJavascript(
                "javascript:window.actions.sessionFromCartToWeb(${JSONObject.quote(payload)})"
        ) { callback(it) }
    }

    @JavascriptInterface
    fun logoutSessionFromCartToWeb(sessionUser: String, sessionToken: String, callback: (String) -> Unit){
        logger.i("logoutSessionFromCartToWeb")
        // The logout payload uses the key email instead of user.
        val payload = JSONObject().put("email", sessionUser).put("token", sessionToken).toString()
        webView?.evaluateJavascript(
            "javascript:window.actions.logoutWeb(${JSONObject.quote(payload)})"
        ) { callback(it) }
    }

    @JavascriptInterface
    fun sessionFromContactToWeb(sessionUser: String, sessionToken: String, callback: (String) -> Unit){
        logger.i("sessionFromContactToWeb")
        val payload = JSONObject().put("user", sessionUser).put("token", sessionToken).toString()
        webView?.evaluateJavascript(
                "javascript:window.actions.sessionFromContactToWeb(${JSONObject.quote(payload)})"
        ) { callback(it) }
    }
    @JavascriptInterface
    fun print(){
        // Printing needs both an activity and a web view, and otherwise does nothing.
        activity?.let { act->
            if(webView != null) {
                // The WebView and print calls are made on the UI thread because this method is
                // invoked from the bridge thread.
                act.runOnUiThread {
                    val printManager: PrintManager? =
                        activity.getSystemService(Context.PRINT_SERVICE) as PrintManager?
                    if (printManager != null) {
                        // The page title names both the document and the print job, or an empty
                        // string if there is no title.
                        val adapter: PrintDocumentAdapter = webView.createPrintDocumentAdapter(
                            webView.title ?: ""
                        )
                        printManager.print(
                            webView.title ?: "", adapter, PrintAttributes.Builder().build()
                        )
                    } else {
                        // If no print service is available, an error snackbar is shown on the web
                        // view.
                        CustomSnackBar.make(webView, R.string.error_print, 0).show()
                    }
                }
            }
        }
    }

}

/*
 * Asks the subclass once for its WebViewClient and WebChromeClient, installs them in every
 * constructor, and exposes them with their concrete types through webClient and chromeClient.
 */
package com.braririo.old_core.app.presentation.web_views.abs

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * A WebView whose clients come from the subclass; they are created and set when the view is built.
 */
abstract class AbsWebView<WC : WebViewClient, CC : WebChromeClient> : WebView {

    val webClient: WC by lazy { getWebClientImpl() }
    val chromeClient: CC by lazy { getChromeClientImpl() }

    constructor(context: Context) : super(context) {
        setupClients()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupClients()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupClients()
    }

    /**
     * Called during construction, before the subclass's own properties are initialized, so an
     * implementation must not depend on them.
     */
    abstract fun getWebClientImpl(): WC

    abstract fun getChromeClientImpl(): CC

    private fun setupClients() {
        webViewClient = webClient
        webChromeClient = chromeClient
    }
}

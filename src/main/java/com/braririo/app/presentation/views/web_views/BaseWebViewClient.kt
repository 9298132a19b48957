/*
 * Each event keeps at most one listener, and a later setter call replaces the earlier one. For
 * page start, page finish and errors, the default handling runs first and then the listener. For
 * URL overrides and SSL errors, either the listener runs or the default does, never both.
 */
package com.braririo.app.presentation.views.web_views

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Forwards the page events to the listeners set on it; without a listener the default handling
 * applies.
 */
open class BaseWebViewClient : WebViewClient() {

    /**
     * The listener receives only the request's URL as a string.
     */
    private var overrideUrlLoading: ((webView: WebView?, url: String?) -> Boolean)? = null
    private var pageStarted: ((webView: WebView?, url: String?) -> Unit)? = null
    private var pageFinished: ((webView: WebView?, url: String?) -> Unit)? = null
    private var receivedSslError: ((handler: SslErrorHandler?, error: SslError?) -> Unit)? = null
    private var receivedError: ((request: WebResourceRequest?, error: WebResourceError?) -> Unit)? = null

    fun setOverrideUrlLoading(listener: (webView: WebView?, url: String?) -> Boolean) {
        overrideUrlLoading = listener
    }

    fun setPageStarted(listener: (webView: WebView?, url: String?) -> Unit) {
        pageStarted = listener
    }

    fun setPageFinished(listener: (webView: WebView?, url: String?) -> Unit) {
        pageFinished = listener
    }

    fun setReceivedSslError(listener: (handler: SslErrorHandler?, error: SslError?) -> Unit) {
        receivedSslError = listener
    }

    fun setReceivedError(listener: (request: WebResourceRequest?, error: WebResourceError?) -> Unit) {
        receivedError = listener
    }

    /**
     * With a listener set, its answer is returned as is, and true stops the WebView from loading
     * the URL. Without a listener, the WebViewClient default decides.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
        overrideUrlLoading?.invoke(view, request?.url?.toString()) ?: super.shouldOverrideUrlLoading(view, request)

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Called after the default handling, with the same URL.
        pageStarted?.invoke(view, url)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Runs after the default handling, once the WebView reports the page finished.
        pageFinished?.invoke(view, url)
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // invoke returns Unit, which is never null, so the default branch runs only when no
        // listener is set. A listener replaces the default cancel, so the outcome depends on the
        // handler calls the listener makes.
        receivedSslError?.invoke(handler, error) ?: super.onReceivedSslError(view, handler, error)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        // The default handling runs first. The listener then gets the failed request and its
        // error, but not the WebView.
        super.onReceivedError(view, request, error)
        receivedError?.invoke(request, error)
    }
}

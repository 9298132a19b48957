/*
 * Builds a WebView whose clients come from subclass factory methods and whose page events reach
 * listener lambdas stored in the web client. Every constructor calls setup, so getWebClient and
 * getChromeClient run while the subclass is still being constructed and must not depend on its
 * initialized fields. Afterwards, the listener setters pass each lambda to the BaseWebViewClient
 * kept in webViewClient.
 */
package com.braririo.app.presentation.views.web_views

import android.annotation.SuppressLint
import android.content.Context
import android.net.http.SslError
import android.util.AttributeSet
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView

/**
 * WebView base that turns on JavaScript, sets an app user agent and sets the clients supplied by
 * subclasses. Every constructor runs setup.
 */
abstract class BaseWebView : WebView {

    /**
     * Kept so the listener setters can reach the client. Those setters use ?., so while this is
     * null a listener is dropped without error.
     */
    private var webViewClient: BaseWebViewClient? = null
    private var chromeClient: BaseWebViewChromeClient? = null

    constructor(context: Context) : super(context) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setup()
    }

    /**
     * The web client is obtained and installed before the chrome client. An override that skips
     * super leaves both fields null, which makes every listener setter a no-op.
     */
    protected open fun setup() {
        enabledJavaScript()
        setAppUserAgent()
        obtainWebViewClient()
        obtainChromeClient()
        setChromeClient(chromeClient!!)
        enableDebugMode()
    }

    @Deprecated("")
    fun init(client: BaseWebViewClient) {
        enabledJavaScript()
        setAppUserAgent()
        enableDebugMode()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun enabledJavaScript() {
        settings.javaScriptEnabled = true
        // Lets page scripts open windows without a user gesture.
        settings.javaScriptCanOpenWindowsAutomatically = true
    }

    private fun setAppUserAgent() {
        settings.userAgentString = "braririo-android-app/5.3.1-build.1241/com.braririo.budapest"
    }

    private fun obtainWebViewClient() {
        this.webViewClient = getWebClient()
        setWebViewClient(this.webViewClient!!)
    }

    private fun obtainChromeClient() {
        this.chromeClient = getChromeClient()
    }

    private fun setChromeClient(chromeClient: BaseWebViewChromeClient) {
        this.webChromeClient = chromeClient
    }

    /**
     * Each setter hands its lambda to the client stored by obtainWebViewClient; how the lambda is
     * used is up to BaseWebViewClient.
     */
    fun setShouldOverrideUrlLoadingListener(overrideUrlLoading: ((webView: WebView?, url: String?) -> Boolean)) {
        this.webViewClient?.setOverrideUrlLoading(overrideUrlLoading)
    }

    fun setOnPageStartedListener(pageStarted: ((webView: WebView?, url: String?) -> Unit)) {
        this.webViewClient?.setPageStarted(pageStarted)
    }

    fun setOnPageFinishedListener(pageFinished: ((webView: WebView?, url: String?) -> Unit)) {
        this.webViewClient?.setPageFinished(pageFinished)
    }

    fun setOnReceiveSslErrorListener(receivedSslError: ((handler: SslErrorHandler?, error: SslError?) -> Unit)) {
        this.webViewClient?.setReceivedSslError(receivedSslError)
    }

    fun setOnReceiveErrorListener(receivedError: ((request: WebResourceRequest?, error: WebResourceError?) -> Unit)) {
        this.webViewClient?.setReceivedError(receivedError)
    }

    protected abstract fun getWebClient(): BaseWebViewClient
    protected abstract fun getChromeClient(): BaseWebViewChromeClient

    private fun enableDebugMode() {}
}

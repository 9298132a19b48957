package com.braririo.old_core.app.presentation.activities

import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.braririo.old_core.app.presentation.web_views.default_web_view.CoreDefaultWebView

/**
 * Shows the web page of the [KEY_URL] extra, titled with [KEY_TITLE]. Pages that a link opens in a
 * new window are stacked on top in [containerWebView]; back closes them first, then goes back in
 * the page history, then leaves.
 */
abstract class CoreDefaultWebViewActivity : DefaultActivity() {

    override val activityLayout: Int = 0

    protected lateinit var containerWebView: FrameLayout
    protected lateinit var defaultWebView: CoreDefaultWebView
    protected val listWebViewsForBlankLink = mutableListOf<WebView>()

    override fun setup() {
        containerWebView = FrameLayout(this)
        defaultWebView = CoreDefaultWebView(this)
        containerWebView.addView(defaultWebView, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        ))
        setContentView(containerWebView)
        getExtraString(KEY_TITLE)?.let { title = it }
        defaultWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                onShouldOverrideUrl(request.url.toString())
        }
        getExtraString(KEY_URL)?.let { defaultWebView.loadUrl(it) }
    }

    /** True when the screen handles [url] itself; false lets the web view load it. */
    open fun onShouldOverrideUrl(url: String): Boolean = false

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val blankLinkView = listWebViewsForBlankLink.lastOrNull()
        when {
            blankLinkView != null -> {
                containerWebView.removeView(blankLinkView)
                listWebViewsForBlankLink.remove(blankLinkView)
                if (listWebViewsForBlankLink.isEmpty()) defaultWebView.visibility = android.view.View.VISIBLE
            }
            defaultWebView.canGoBack() -> defaultWebView.goBack()
            else -> @Suppress("DEPRECATION") super.onBackPressed()
        }
    }

    companion object {
        const val KEY_URL = "KEY_URL"
        const val KEY_TITLE = "KEY_TITLE"
    }
}

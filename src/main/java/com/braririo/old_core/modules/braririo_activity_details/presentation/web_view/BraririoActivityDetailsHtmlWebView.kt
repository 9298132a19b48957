package com.braririo.old_core.modules.braririo_activity_details.presentation.web_view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Web view of an activity's html sections. A tapped link is not opened here: it goes to the link
 * callback, or, when only the activity details callback is set, to that one.
 */
class BraririoActivityDetailsHtmlWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    private var onLink: ((String) -> Unit)? = null
    private var onActivityDetails: ((String) -> Unit)? = null

    init {
        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                (onLink ?: onActivityDetails)?.invoke(url)
                return true
            }
        }
    }

    fun setLinkWebViewCallback(callback: (String) -> Unit) {
        onLink = callback
    }

    fun setNavigateToActivityDetailsCallback(callback: (String) -> Unit) {
        onActivityDetails = callback
    }
}

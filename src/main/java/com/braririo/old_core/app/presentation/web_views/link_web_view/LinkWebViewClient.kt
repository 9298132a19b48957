package com.braririo.old_core.app.presentation.web_views.link_web_view

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.braririo.old_core.app.CoreManager

/**
 * Hands every tapped link to [onLink] instead of loading it in the view. With [withUrlManager]
 * set, the link is first made relative to the app's web.
 */
open class LinkWebViewClient(private val onLink: (String) -> String) : WebViewClient() {

    var withUrlManager: Boolean = false

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        onLink(if (withUrlManager) CoreManager.urlUtils.getUrlRelative(url) else url)
        return true
    }
}

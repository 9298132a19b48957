package com.braririo.old_core.app.presentation.web_views.default_web_view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** The web view of the app's web pages, with JavaScript and page storage on. */
@SuppressLint("SetJavaScriptEnabled")
class CoreDefaultWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }
}

package com.braririo.app.presentation.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.braririo.app.presentation.views.web_views.BaseWebViewClient

/**
 * Shows the page at the URL passed under [KEY_URL]; links open inside the same view.
 */
class DefaultWebViewActivity : AppCompatActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = BaseWebViewClient()
        setContentView(webView)
        intent.getStringExtra(KEY_URL)?.let { webView.loadUrl(it) } ?: finish()
    }

    companion object {
        const val KEY_URL = "KEY_URL"
        const val KEY_NOTIFICATION_TYPE_EXTRAS = "KEY_NOTIFICATION_TYPE_EXTRAS"
    }
}

package com.braririo.old_core.app.presentation.web_views.default_web_view

import android.webkit.WebChromeClient

/** The chrome client of the app's web views: the platform behaviour. */
open class DefaultChromeClient : WebChromeClient()

/*
 * An open WebChromeClient base with no overrides, so every default applies.
 */
package com.braririo.app.presentation.views.web_views

import android.webkit.WebChromeClient

open class BaseWebViewChromeClient : WebChromeClient()

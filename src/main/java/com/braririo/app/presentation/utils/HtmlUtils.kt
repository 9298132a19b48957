/*
 * Wraps Html.fromHtml in legacy mode, which separates block elements with blank lines.
 */
package com.braririo.app.presentation.utils

import android.text.Html
import android.text.Spanned

class HtmlUtils {

    fun fromHtml(html: String): Spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
}

package com.braririo.app.presentation.utils

import android.text.style.ClickableSpan
import android.view.View

/**
 * A link span that asks [listener] first; when the listener does not handle the URL nothing
 * happens.
 */
class LinkClickableSpan(
    private val listener: Listener,
    private val url: String,
) : ClickableSpan() {

    interface Listener {
        fun onClickUrl(view: View, url: String): Boolean
    }

    override fun onClick(widget: View) {
        listener.onClickUrl(widget, url)
    }
}

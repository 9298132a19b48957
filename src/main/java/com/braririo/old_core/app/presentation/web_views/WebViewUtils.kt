package com.braririo.old_core.app.presentation.web_views

import android.content.Intent

object WebViewUtils {

    /** An intent to pick one openable file of any of [mimeTypes]. */
    fun getFileChooserIntent(vararg mimeTypes: String): Intent =
        Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        }
}

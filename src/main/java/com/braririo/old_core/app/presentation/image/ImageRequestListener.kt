package com.braririo.old_core.app.presentation.image

import android.graphics.drawable.Drawable

/** Told how an image request ended; [model] is what was loaded (for example its URL). */
interface ImageRequestListener {
    fun onLoadFailed(e: Exception?, model: Any, isFirstResource: Boolean)
    fun onResourceReady(resource: Drawable, model: Any)
}

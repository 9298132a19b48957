/*
 * Context helpers that load drawables by resource id or by resource name.
 */
package com.braririo.core_base.commons.extensions

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

fun Context.drawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)

// Null when no drawable has that name
fun Context.getDrawableByName(name: String): Drawable? =
    resources.getDrawableByName(name, packageName).takeIf { it != 0 }?.let { drawable(it) }

/**
 * Returns the raw id without the zero check, so callers must handle 0 themselves.
 */
fun getDrawableByName(resources: Resources, name: String, packageName: String): Int =
    resources.getDrawableByName(name, packageName)

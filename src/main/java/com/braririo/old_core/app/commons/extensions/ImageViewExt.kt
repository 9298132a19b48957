/*
 * Extension functions that pass a URL, Uri or drawable resource id through CoreManager.imageUtils,
 * bound to the view's context, and load the result into the view. The deprecated load overloads
 * run the same with, load and into chain as loadUrl, loadWithUri and loadRes.
 */
package com.braririo.old_core.app.commons.extensions

import android.net.Uri
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.braririo.old_core.app.CoreManager

@Deprecated("loadUrl")
fun ImageView.load(url: String) {
    CoreManager.imageUtils.with(context)
        .load(url)
        .into(this)
}

@Deprecated("loadUri")
fun ImageView.load(uri: Uri) {
    CoreManager.imageUtils.with(context)
        .load(uri)
        .into(this)
}



@Deprecated("loadRes")
fun ImageView.load(resImg: Int) {
    CoreManager.imageUtils.with(context)
        .load(resImg)
        .into(this)
}

/**
 * Takes a color resource id, resolves it through the view's context and applies it as a color
 * filter on the image.
 */
fun ImageView.setColorResource(color: Int) {
    setColorFilter(ContextCompat.getColor(context, color))

}

fun ImageView.loadUrl(url: String) {
    CoreManager.imageUtils.with(context)
        .load(url)
        .into(this)
}

fun ImageView.loadWithUri(uri: Uri) {
    CoreManager.imageUtils.with(context)
        .load(uri)
        .into(this)
}


fun ImageView.loadRes(resImg: Int) {
    CoreManager.imageUtils.with(context)
        .load(resImg)
        .into(this)
}

package com.braririo.kosmo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.VectorDrawable
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import kotlin.math.roundToInt

/**
 * 25F is the top of the radius range given on blur.
 */
private const val DEFAULT_BLUR_RADIUS = 25F

/**
 * Returns a [Bitmap] object that resulted from blurring this [Bitmap] object
 * @param radius the value must be between 0F - 25F range. Values above this range might cause unexpected behaviour
 */
fun Bitmap.blur(radius: Float = DEFAULT_BLUR_RADIUS): Bitmap {
    val outputBitmap = Bitmap.createBitmap(this)
    val renderScript = RenderScript.create(Kosmo.context())
    val tmpIn = Allocation.createFromBitmap(renderScript, this)
    val tmpOut = Allocation.createFromBitmap(renderScript, outputBitmap)
    val script = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
    script.setRadius(radius)
    script.setInput(tmpIn)
    script.forEach(tmpOut)
    // Copies the script output into outputBitmap. Without it the returned bitmap does not hold the
    // blurred pixels.
    tmpOut.copyTo(outputBitmap)
    tmpIn.destroy()
    tmpOut.destroy()
    script.destroy()
    renderScript.destroy()
    return outputBitmap
}

/**
 * Returns a scaled bitmap multiplied by our own [factor]
 */
fun Bitmap.scale(factor: Float): Bitmap? {
    return try {
        Bitmap.createScaledBitmap(
            this,
            (this.width * factor).roundToInt(),
            (this.height * factor).roundToInt(),
            false
        )
    } catch (e: Exception) {
        // Any failure returns null instead of throwing. One case is a factor that rounds the width
        // or height to zero or below.
        null
    }
}

/**
 * Returns a scaled [Bitmap] object whose height, or otherwise width, is reduced to [factor]
 * @param factor the maximum size; bitmaps not larger than it are returned unchanged
 */
fun Bitmap.scale(factor: Int): Bitmap {
    // A zero or negative factor returns the same bitmap, which also avoids dividing by zero below.
    if (factor <= 0) return this

    var newBitmap = this
    if (newBitmap.height > factor) {
        val relativeHeight = newBitmap.height / factor.toDouble()
        val width = (newBitmap.width / relativeHeight).roundToInt()
        newBitmap = Bitmap.createScaledBitmap(newBitmap, width, factor, true)
    } else if (newBitmap.width > factor) {
        // Width is capped at factor and height keeps the aspect ratio. For example, 800x400 with
        // factor 200 gives relativeWidth 4.0 and a 200x100 bitmap.
        val relativeWidth = newBitmap.width / factor.toDouble()
        val height = (newBitmap.height / relativeWidth).roundToInt()
        newBitmap = Bitmap.createScaledBitmap(newBitmap, factor, height, true)
    }

    // If neither side exceeds factor, the receiver itself is returned and no new bitmap is
    // created.
    return newBitmap
}

/**
 * Get a bitmap from a drawable resource scaled to the given dimension resources
 */
fun Context.getBitmap(@DrawableRes icon: Int, heightDimension: Int, widthDimension: Int): Bitmap {
    val drawable = AppCompatResources.getDrawable(this, icon)
    val bitmap: Bitmap? = if (drawable is VectorDrawable) {
        drawable.toBitmap()
    } else {
        // A drawable that is neither a VectorDrawable nor a BitmapDrawable throws
        // ClassCastException. A null drawable falls into this branch too and also throws.
        if (drawable !is BitmapDrawable) throw ClassCastException()
        drawable.bitmap
    }
    val height = resources.getDimensionPixelOffset(heightDimension)
    val width = resources.getDimensionPixelOffset(widthDimension)

    return Bitmap.createScaledBitmap(bitmap as Bitmap, width, height, false)
}

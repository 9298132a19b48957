/*
 * Builds intents for taking a photo or picking a stored image, and turns a bitmap into a Base64
 * JPEG string, optionally shrunk first. Each ImageIntent variant carries its own navigator request
 * code, and buildImageIntent picks the intent action from the variant.
 */
package com.braririo.core_base.managers

import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import android.util.Base64
import com.braririo.core_base.navigators.CoreNavigatorRequestCode
import java.io.ByteArrayOutputStream
import kotlin.math.roundToInt

object ImageManager {

    sealed class ImageIntent(val navigatorCode: CoreNavigatorRequestCode) {
        object CameraIntent : ImageIntent(CoreNavigatorRequestCode.UPDATE_AVATAR_FROM_CAMERA)
        object StoragePictureIntent: ImageIntent(CoreNavigatorRequestCode.UPDATE_AVATAR_FROM_GALLERY)
    }

    fun buildImageIntent(imageIntent: ImageIntent): Intent =
        when (imageIntent) {
            is ImageIntent.CameraIntent -> Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            is ImageIntent.StoragePictureIntent -> {
                Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                ).apply {
                    action = Intent.ACTION_PICK
                    type = "image/*"
                }
            }
        }

    /**
     * scale is the largest allowed side in pixels; when it is null, or both sides already fit, the
     * bitmap is encoded at its own size.
     */
    fun encodeImageFromBitmap(bm: Bitmap, scale: Int? = null): String {
        var text: String
        var b = bm
        if (scale != null) {
            // Height is checked first, so an image taller than scale becomes scale tall, keeping its
            // aspect ratio: with a scale of 90, 120x180 becomes 60x90.
            if (b.height > scale) {
                val proportion = (b.height / scale.toDouble())
                val width = (bm.width / proportion).roundToInt()
                val height = scale

                b = Bitmap.createScaledBitmap(bm, width, height, true)
            } else if (b.width > scale) {
                val proportion = (b.width / scale.toDouble())
                val width = (bm.height / proportion).roundToInt()
                val height = scale

                b = Bitmap.createScaledBitmap(bm, height, width, true)
            }
        }


        val baos = ByteArrayOutputStream()
        // Compression runs at JPEG quality 90 whether or not the bitmap was scaled.
        b.compress(Bitmap.CompressFormat.JPEG, 90, baos)
        val bytes = baos.toByteArray()
        // NO_PADDING drops the trailing '=' signs, but without NO_WRAP the text still carries line
        // breaks.
        text = Base64.encodeToString(bytes, Base64.NO_PADDING)
        return text
    }
}

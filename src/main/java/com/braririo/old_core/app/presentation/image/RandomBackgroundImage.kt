package com.braririo.old_core.app.presentation.image

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.braririo.core_base.commons.extensions.loadRandomBackground

/** An image whose background is one of the app's home backgrounds, picked at random. */
class RandomBackgroundImage @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    init {
        @Suppress("DEPRECATION")
        loadRandomBackground()
    }
}

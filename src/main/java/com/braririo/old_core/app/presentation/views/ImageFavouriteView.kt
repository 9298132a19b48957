package com.braririo.old_core.app.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.braririo.kosmo.setOnSafeClickListener
import com.braririo.coreBase.R

/** The heart icon of an activity: filled when it is a favourite. */
class ImageFavouriteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    var isFavourite: Boolean = false
        private set

    fun setFavourite(favourite: Boolean) {
        isFavourite = favourite
        setImageResource(if (favourite) R.drawable.ic_favourite_on else R.drawable.ic_favourite_off)
    }

    /** A tap runs [onClick]; with [safe], taps in quick succession count once. */
    fun setOnClickListener(safe: Boolean, onClick: () -> Unit) {
        if (safe) setOnSafeClickListener { onClick() } else setOnClickListener(View.OnClickListener { onClick() })
    }
}

/*
 * ImageView helpers for choosing, tinting and hiding images. buildImageType maps an integer type
 * code to a drawable, a tint and a visibility in one when. loadRandomBackground builds a drawable
 * name and resolves it through getDrawableByName. The OrGone helpers hide the view when there is
 * nothing to show, and setImageDrawableByNameOrGone passes its lookup result to
 * setImageDrawableOrGone, so both follow that rule.
 */
package com.braririo.core_base.commons.extensions

import android.content.Context
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import com.braririo.coreBase.R
import com.braririo.kosmo.gone

import org.jetbrains.anko.backgroundResource

import java.util.Locale

/**
 * Each branch sets visibility, a drawable and a tint; tintColor is a colour resource id resolved
 * with ContextCompat.getColorStateList. The codes that have flags show a locale flag with the tint
 * cleared when showFlags is set, and otherwise show a bubble tinted with tintColor.
 */
fun <T : ImageView> T.buildImageType(
    type: Int,
    tintColor: Int = R.color.grey_06,
    isLongImage: Boolean = false,
    showFlags: Boolean = false
) {
    // It is declared without a value and assigned exactly once in every branch, which the compiler
    // checks before the read at the end.
    val drawableResource: Int

    // The listed codes do not overlap, so 15 and 500 share the first branch, and 205 falls into
    // 200..209.
    when (type) {
        1, 500, in 10..19 -> {
            // In most branches isLongImage hides the view; codes 51, 61 and 70 invert this and
            // show the view only when isLongImage is true.
            visibility = if (isLongImage) {
                View.GONE
            } else {
                View.VISIBLE
            }
            if(showFlags) {
                drawableResource = R.drawable.ic_es
                // Flag drawables keep their own colours, so the tint list is cleared here instead
                // of set.
                ImageViewCompat.setImageTintList(this, null)
            }else {
                drawableResource = R.drawable.ic_bubble
                ImageViewCompat.setImageTintList(this, ContextCompat.getColorStateList(context, tintColor))
            }
        }
        20, in 100..109 -> {
            visibility = if (isLongImage) {
                View.GONE
            } else {
                View.VISIBLE
            }
            if(showFlags) {
                // The flag follows the default locale: country US gives ic_us and any other
                // country gives ic_gb, compared ignoring case.
                drawableResource = if(Locale.getDefault().country.equals(
                        "US",
                        true
                    )
                ) {
                    R.drawable.ic_us
                } else {
                    R.drawable.ic_gb
                }
                ImageViewCompat.setImageTintList(this, null)
            }else{
                drawableResource = R.drawable.ic_bubble
                ImageViewCompat.setImageTintList(this, ContextCompat.getColorStateList(context, tintColor))
            }
        }
        in 200..209 -> {
            visibility = if (isLongImage) {
                View.GONE
            } else {
                View.VISIBLE
            }

            if(showFlags) {
                // Same locale rule as above: BR gives ic_br, and anything else gives ic_pt.
                drawableResource = if(Locale.getDefault().country.equals("BR", true)){
                    R.drawable.ic_br
                } else {
                    R.drawable.ic_pt
                }
                ImageViewCompat.setImageTintList(this, null)
            } else {
                drawableResource = R.drawable.ic_bubble
                ImageViewCompat.setImageTintList(this, ContextCompat.getColorStateList(context, tintColor))
            }
        }
        in 300..309 -> {
            visibility = if (isLongImage) {
                View.GONE
            } else {
                View.VISIBLE
            }
            if(showFlags) {
                drawableResource = R.drawable.ic_fr
                ImageViewCompat.setImageTintList(this, null)
            } else {
                drawableResource = R.drawable.ic_bubble
                ImageViewCompat.setImageTintList(this, ContextCompat.getColorStateList(context, tintColor))
            }
        }
        in 400..409 -> {
            visibility = if (isLongImage) {
                View.GONE
            } else {
                View.VISIBLE
            }
            if(showFlags) {
                drawableResource = R.drawable.ic_it
                ImageViewCompat.setImageTintList(this, null)
            } else {
                drawableResource = R.drawable.ic_bubble
                ImageViewCompat.setImageTintList(this, ContextCompat.getColorStateList(context, tintColor))
            }
        }
        50 -> {
            visibility = if (isLongImage) {
                View.GONE
            } else {
                View.VISIBLE
            }
            drawableResource = R.drawable.ic_meal
            ImageViewCompat.setImageTintList(this, ContextCompat.getColorStateList(context, tintColor))
        }
        51 -> {
            visibility = if (isLongImage) {
                View.VISIBLE
            } else {
                View.GONE
            }
            drawableResource = R.drawable.ic_transport_meal
            ImageViewCompat.setImageTintList(this, ContextCompat.getColorStateList(context, tintColor))
        }
        60 -> {
        visibility = if (isLongImage) {
            View.GONE
        } else {
            View.VISIBLE
        }
        drawableResource = R.drawable.ic_reservas
            ImageViewCompat.setImageTintList(this, ContextCompat.getColorStateList(context, tintColor))
    }
        61 -> {
        visibility = if (isLongImage) {
            View.VISIBLE
        } else {
            View.GONE
        }
        drawableResource = R.drawable.ic_transport_ticket
        ImageViewCompat.setImageTintList(this, ContextCompat.getColorStateList(context, tintColor))
    }
        70 -> {
        visibility = if (isLongImage) {
            View.VISIBLE
        } else {
            View.GONE
        }
        drawableResource = R.drawable.ic_transport_accomodation
        ImageViewCompat.setImageTintList(this, ContextCompat.getColorStateList(context, tintColor))
    }
        80 -> {
        visibility = if (isLongImage) {
            View.GONE
        } else {
            View.VISIBLE
        }
        drawableResource = R.drawable.ic_bus
        ImageViewCompat.setImageTintList(this, ContextCompat.getColorStateList(context, tintColor))
    }
        90 -> {
        visibility = if (isLongImage) {
            View.GONE
        } else {
            View.VISIBLE
        }
        drawableResource = R.drawable.ic_music
        ImageViewCompat.setImageTintList(this, ContextCompat.getColorStateList(context, tintColor))
    }
        else -> {
        // Unknown codes hide the view; -1 marks that no drawable was chosen.
        visibility = View.GONE
        drawableResource = -1
    }
}

    // Only a real resource id is applied, so for unknown codes the hidden view keeps its previous
    // image.
    if(drawableResource != -1) {
        setImageResource(drawableResource)
    }
}

@Deprecated(message = "Use RandomBackgroundImage.kt")
fun <T : ImageView> T.loadRandomBackground() {
    val numVersions = 10
    // Picks a suffix from home1 to home10; the range is inclusive, so numVersions is the highest
    // suffix.
    val randInt = (1..numVersions).random()
    val drawableName = "home${randInt}"

    backgroundResource = resources.getDrawableByName(drawableName, context.packageName)
}

/**
 * getIdentifier returns 0 for an unknown name instead of throwing, so a missing drawable comes
 * back as id 0; any exception from the lookup is rethrown as NotFoundException.
 */
fun Resources.getDrawableByName(name: String, packageName: String): Int {
    return try {
        this.getIdentifier(
            name,
            "drawable",
            packageName
        )
    } catch (e: Exception) {
        throw Resources.NotFoundException()
    }
}

/**
 * color is a colour resource id, resolved here; SRC_IN keeps the image's alpha shape and fills it
 * with that colour.
 */
fun ImageView.tintVector(context: Context, color: Int) {
    setColorFilter(
        ContextCompat.getColor(context, color),
        PorterDuff.Mode.SRC_IN
    )
}

/**
 * A null drawable hides the view; a non-null one is set without changing visibility, so a view
 * hidden earlier stays hidden.
 */
fun ImageView.setImageDrawableOrGone(drawable: Drawable?) {
    drawable?.let {
        try {
            setImageDrawable(it)
        } catch (e: Exception) {}
    } ?: gone()
}

/**
 * A null name hides the view; otherwise the looked-up drawable goes to setImageDrawableOrGone,
 * which also hides the view when the lookup gives null.
 */
fun ImageView.setImageDrawableByNameOrGone(name: String?) {
    name?.let {
        setImageDrawableOrGone(context.getDrawableByName(it))
    } ?: gone()
}

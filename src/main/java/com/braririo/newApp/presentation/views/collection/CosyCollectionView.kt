/*
 * Shows one collection item as a card whose picture is an icon glyph set as text, with the item's
 * title. The card is filled once in the constructor. Clicks on the card go to the listener given
 * to setCosyItemOnClickListener, and they are ignored until one is set.
 */
package com.braririo.newApp.presentation.views.collection

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.braririo.app.databinding.ViewCollectionCosyBinding
import com.braririo.app.presentation.icon_match.IconMatchImpl
import com.braririo.kosmo.invisible
import com.braririo.newModules.pageDetails.presentation.models.PageCollectionItemUiModel

@SuppressLint("CustomViewStyleable")
class CosyCollectionView @JvmOverloads constructor(
    context: Context,
    private val cosyItem: PageCollectionItemUiModel,
    attrs: AttributeSet? = null,
    @StyleRes defStyleRes: Int = 0,
    @AttrRes defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {

    //region :: Variables & Init

    private val binding = ViewCollectionCosyBinding.inflate(LayoutInflater.from(context), this, false)
    private var onItemClickListener: ((PageCollectionItemUiModel) -> Unit)? = null

    init {
        //region add view
        addView(binding.root)
        //endregion

        setImage()
        setTitle()

        binding.root.setOnClickListener {
            onItemClickListener?.invoke(cosyItem)
        }

    }

    //endregion


    //region :: Set variables

    private fun setImage() {
        // IconMatchImpl maps the icon name to a resource that is set as the glyph view's text; a
        // null icon skips this and makes the glyph view invisible instead.
        cosyItem.icon?.let {
            binding.tvImgCosy.setText(IconMatchImpl().getResIcon(it))
            // Only the icon named "a-icon--cloudy-sun", compared without regard to case, is
            // resized to 26dp, and every other icon keeps the layout's text size.
            if (it.equals("a-icon--cloudy-sun", ignoreCase = true)) binding.tvImgCosy.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP, 26f)
        } ?: run {
            binding.tvImgCosy.invisible()
        }
    }

    private fun setTitle() {
        // A null title leaves the text empty.
        binding.tvTitleCosy.text = cosyItem.title
    }

    //endregion


    //region :: Public functions

    fun setCosyItemOnClickListener(listener: ((CosyItem: PageCollectionItemUiModel) -> Unit)){
        // Each call replaces the previous listener, and the click handler reads it when a click
        // happens.
        this.onItemClickListener = listener
    }

    //endregion

}

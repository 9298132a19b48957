/*
 * Shows one collection item as a card with a title, a short description and an image loaded from
 * the item's imageUrl. Everything is set once in the constructor. Clicks on the card go to the
 * listener given to setCosyImageOnItemClickListener.
 */
package com.braririo.newApp.presentation.views.collection

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.braririo.app.R
import com.braririo.app.databinding.ViewCosyImgBinding
import com.braririo.newModules.pageDetails.presentation.models.PageCollectionItemUiModel
import com.braririo.old_core.app.CoreManager

@SuppressLint("CustomViewStyleable")
class CosyImageCollectionView @JvmOverloads constructor(
    context: Context,
    private val cosyImageItem: PageCollectionItemUiModel,
    attrs: AttributeSet? = null,
    @StyleRes defStyleRes: Int = 0,
    @AttrRes defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {

    //region :: Variables & Init

    private val binding = ViewCosyImgBinding.inflate(LayoutInflater.from(context), this, false)
    /**
     * Null until a listener is set, so clicks before that are dropped.
     */
    private var onItemClickListener: ((PageCollectionItemUiModel) -> Unit)? = null

    init {
        //region add view
        addView(binding.root)
        //endregion

        binding.tvTitleCosyImg.text = cosyImageItem.title
        // A null title or description leaves that text empty.
        binding.tvDescriptionCosyImg.text = cosyImageItem.shortDescription

        // With no imageUrl nothing is loaded; otherwise the URL comes from the translated country
        // and city name strings plus the item's imageUrl.
        cosyImageItem.imageUrl?.let {
            val countryName = context.getString(R.string.country_name_translated_image)
            val cityName = context.getString(R.string.city_name_translated_image)

            CoreManager.imageUtils.with(context)
                .load(CoreManager.urlUtils.getFullUrlGuideImage(countryName, cityName, it))
                .into(binding.imgCosyImg)
        }

        // The listener is looked up at click time, so setting it after construction still takes
        // effect.
        binding.root.setOnClickListener {
            onItemClickListener?.invoke(cosyImageItem)
        }

    }

    //endregion


    //region :: Public functions

    fun setCosyImageOnItemClickListener(listener: ((CosyImageItem: PageCollectionItemUiModel) -> Unit)){
        // Each call replaces the earlier listener, and only the last one set is invoked.
        this.onItemClickListener = listener
    }

    //endregion

}

/*
 * Shows one collection item as a card with an image, a title and a short description. The card is
 * filled once in the constructor from the given PageCollectionItemUiModel. The inflated layout is
 * created unattached and then added as this ConstraintLayout's child. Clicks on that child are
 * passed on to a listener.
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
import com.braririo.app.databinding.ViewComfortCollectionBinding
import com.braririo.newModules.pageDetails.presentation.models.PageCollectionItemUiModel
import com.braririo.old_core.app.CoreManager

@SuppressLint("CustomViewStyleable")
class ComfortCollectionView @JvmOverloads constructor(
    context: Context,
    private val comfortItem: PageCollectionItemUiModel,
    private val collectionTitle: String? = "",
    attrs: AttributeSet? = null,
    @StyleRes defStyleRes: Int = 0,
    @AttrRes defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {

    //region :: Variables & Init

    private val binding = ViewComfortCollectionBinding.inflate(LayoutInflater.from(context), this, false)
    /**
     * Null until setComfortItemOnClickListener runs, so earlier clicks are dropped; it is read at
     * click time, so setting it after construction still takes effect.
     */
    private var onItemClickListener: ((PageCollectionItemUiModel) -> Unit)? = null

    init {
        //region add view
        addView(binding.root)
        //endregion

        setImage()

        // The item's own title wins, and the collection title is the fallback, which defaults to
        // an empty string; a null description becomes an empty string.
        binding.tvTitleComfort.text = comfortItem.title ?: collectionTitle
        binding.tvDescriptionComfort.text = comfortItem.shortDescription ?: ""

        binding.root.setOnClickListener {
            onItemClickListener?.invoke(comfortItem)
        }

    }

    //endregion


    //region :: Set variables

    private fun setImage() {
        // With no imageUrl nothing is loaded; otherwise the full URL is built from the translated
        // country and city name strings plus the item's imageUrl.
        comfortItem.imageUrl?.let {
            val countryName = context.getString(R.string.country_name_translated_image)
            val cityName = context.getString(R.string.city_name_translated_image)

            CoreManager.imageUtils.with(context)
                    .load(CoreManager.urlUtils.getFullUrlGuideImage(countryName, cityName, it))
                    .into(binding.imgComfort)
        }
    }

    //endregion


    //region :: Public functions

    fun setComfortItemOnClickListener(listener: ((comfortItem: PageCollectionItemUiModel) -> Unit)){
        // Each call replaces the previous listener, so only the last one set is invoked.
        this.onItemClickListener = listener
    }

    //endregion

}

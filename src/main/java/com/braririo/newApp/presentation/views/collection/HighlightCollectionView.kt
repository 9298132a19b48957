/*
 * Builds a single highlight card from one collection item: an image, a title, a short description
 * and a read-more tap. Everything except the listener is set once in init from the constructor
 * arguments. The image URL is built from two string resources and the item's image path, then
 * loaded through CoreManager's image helper.
 */
package com.braririo.newApp.presentation.views.collection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.braririo.app.R
import com.braririo.app.databinding.ViewHighlightCollectionBinding
import com.braririo.newModules.pageDetails.presentation.models.PageCollectionItemUiModel
import com.braririo.old_core.app.CoreManager

class HighlightCollectionView @JvmOverloads constructor(
    context: Context,
    private val highlightItem: PageCollectionItemUiModel,
    private val collectionName: String? = "",
    attrs: AttributeSet? = null,
    defStyleRes: Int = 0,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {

    private var onReadMoreClickListener: ((item: PageCollectionItemUiModel) -> Unit)? = null
    private val binding: ViewHighlightCollectionBinding =
        ViewHighlightCollectionBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        ).also { addView(it.root) }

    /**
     * Runs after binding is inflated. The title falls back to collectionName, which has a default
     * but can also be passed as null.
     */
    init {
        // Set image
        setImage()

        // Info
        binding.tvInformation.text = highlightItem.title ?: collectionName

        // A missing description gives empty text instead of a null value.
        binding.tvDescription.text = highlightItem.shortDescription ?: ""

        // Read more
        binding.tvReadMore.setOnClickListener {
            // The listener is read at click time, so it may be set after the view is built.
            onReadMoreClickListener?.invoke(highlightItem)
        }
    }

    /**
     * Set image
     */
    private fun setImage() {
        // When imageUrl is null nothing is loaded, and the image view keeps whatever its layout
        // gives it.
        highlightItem.imageUrl?.let {
            // Both values come from string resources and are passed with the item's path to
            // getFullUrlGuideImage to form the URL that is loaded.
            val countryValue = context.getString(R.string.country_name_translated_image)
            val cityValue = context.getString(R.string.city_name_translated_image)

            CoreManager.imageUtils.with(context)
                .load(CoreManager.urlUtils.getFullUrlGuideImage(countryValue, cityValue, it))
                .into(binding.imgHighlight)
        }
    }

    /**
     * Set read more
     */
    fun setOnReadMoreClickListener(listener: ((item: PageCollectionItemUiModel) -> Unit)) {
        onReadMoreClickListener = listener
    }
}

/*
 * Shows a category as an image with a text label in the vertical layout, inflating it into this
 * view and giving the parent its label and image views. Styled attributes, when supplied, set the
 * image color, text color and text size, falling back to grey_06 and the activity item label size.
 */
package com.braririo.old_core.app.presentation.views

import android.content.Context
import android.util.AttributeSet
import com.braririo.coreBase.R
import com.braririo.kosmo.getRawDimension
import com.braririo.kosmo.getStyleableColor
import com.braririo.kosmo.getStyleableColorRes
import com.braririo.kosmo.getStyleableSpDimension
import com.braririo.kosmo.inflate
import com.braririo.oldCore.databinding.ItemImgLangCategoryVerticalBinding
import org.jetbrains.anko.setTextColor

class ImageLangCategoryVerticalView(context: Context, attrs: AttributeSet?) : AbsImageLangCategoryView(context, attrs) {
    /**
     * Inflated and attached to this view first, so that the overridden label and image properties
     * below can be taken from the binding.
     */
    override val binding: ItemImgLangCategoryVerticalBinding =
        ItemImgLangCategoryVerticalBinding.inflate(context.inflate(), this, true)

    override val tvLangCategory = binding.tvLangCategory
    override val imgLangCategory = binding.imgLangCategory

    init {
        // With no attrs, as when the view is created in code, no colors or size are applied.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageLangCategoryView, 0, 0)
            setImageColor(typedArray.getStyleableColorRes(R.styleable.ImageLangCategoryView_ILCV_imageColor, R.color.grey_06))
            tvLangCategory.setTextColor(typedArray.getStyleableColor(context, R.styleable.ImageLangCategoryView_ILCV_textColor, R.color.grey_06))
            // The default comes from the activity item label dimension, and the result is assigned
            // to textSize, which treats the number as sp.
            tvLangCategory.textSize = typedArray.getStyleableSpDimension(
                R.styleable.ImageLangCategoryView_ILCV_textSize,
                typedArray.resources.getRawDimension(R.dimen.activity_item_label_text_size)
            )
            // Recycled last because the TypedArray cannot be read once it has been recycled.
            typedArray.recycle()
        }
    }
}

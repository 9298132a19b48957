/*
 * Shows a category as an image with a text label beside it in the horizontal layout, inflating
 * that layout into this view and handing its label and image to the abstract parent. When XML
 * attributes are present, init reads the image color, text color and text size from them, using
 * grey_06 and the activity item label size as defaults.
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
import com.braririo.oldCore.databinding.ItemImgLangCategoryHorizontalBinding
import org.jetbrains.anko.setTextColor

class ImageLangCategoryHorizontalView(context: Context, attrs: AttributeSet?) : AbsImageLangCategoryView(context, attrs) {
    /**
     * Inflating with attachToParent true adds the layout's views as children of this view; this
     * must run before the properties below read from binding.
     */
    override val binding: ItemImgLangCategoryHorizontalBinding =
        ItemImgLangCategoryHorizontalBinding.inflate(context.inflate(), this, true)

    override val tvLangCategory = binding.tvLangCategory
    override val imgLangCategory = binding.imgLangCategory

    init {
        // A view built in code with null attrs skips all styling and keeps the layout's own colors
        // and size.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageLangCategoryView, 0, 0)
            // The value passed is a color resource id, not a resolved color.
            setImageColor(typedArray.getStyleableColorRes(R.styleable.ImageLangCategoryView_ILCV_imageColor, R.color.grey_06))
            tvLangCategory.setTextColor(typedArray.getStyleableColor(context, R.styleable.ImageLangCategoryView_ILCV_textColor, R.color.grey_06))
            tvLangCategory.textSize = typedArray.getStyleableSpDimension(
                R.styleable.ImageLangCategoryView_ILCV_textSize,
                typedArray.resources.getRawDimension(R.dimen.activity_item_label_text_size)
            )
            // Recycle only after every attribute has been read, since the TypedArray cannot be
            // used afterwards.
            typedArray.recycle()
        }
    }
}

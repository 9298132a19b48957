package com.braririo.old_core.app.presentation.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

/**
 * An icon with a text naming the languages an activity is offered in; subclasses give the layout.
 */
abstract class AbsImageLangCategoryView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    abstract val binding: ViewBinding
    abstract val tvLangCategory: TextView
    abstract val imgLangCategory: ImageView

    fun setImageColor(@ColorRes color: Int) {
        imgLangCategory.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, color))
    }

    /** Shows the languages as their codes, e.g. "EN, ES". */
    fun setupData(context: Context, languages: List<String?>?, categories: List<CategoryUiModel>) {
        tvLangCategory.text = languages.orEmpty().filterNotNull().joinToString(", ") { it.uppercase() }
    }

    /** The languages with the image in [color]; the categories are not shown. */
    fun setData(context: Context, @ColorRes color: Int, languages: List<String?>?, categories: List<CategoryUiModel>?) {
        setImageColor(color)
        setupData(context, languages, categories.orEmpty())
    }
}

/*
 * A custom filter chip that inflates its own layout into itself and shows a category icon and
 * name. It switches between an on style and an off style. The caller sets the icon and name, sets
 * onClickListener to handle taps, and calls setEnable to switch the style. setEnable stores the
 * flag and then restyles the icon, background and text from colors and fonts loaded once at
 * construction.
 */
package com.braririo.coreActivities.modules.listActivities.presentation

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.braririo.coreActivities.databinding.ViewCategoryActivityFiltersBinding
import com.braririo.coreBase.R
import com.braririo.kosmo.inflate
import com.braririo.kosmo.setOnSafeClickListener
import com.braririo.kosmo.tintColorByColor
import org.jetbrains.anko.textColor

class CategoryActivityView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    /**
     * The last argument, true, attaches the inflated layout to this view, so the binding's root
     * sits inside this ConstraintLayout.
     */
    private val binding =
        ViewCategoryActivityFiltersBinding.inflate(context.inflate(), this, true)

    /**
     * Read only when a click happens, so it can be assigned or replaced at any time after
     * construction.
     */
    var onClickListener: (() -> Unit)? = null

    private val imgBgColorOn = ContextCompat.getColor(context, R.color.colorBraririo)
    /**
     * The on and off background and icon colors swap the same two colors, so an enabled chip shows
     * the icon color reversed against its background.
     */
    private val imgBgColorOff = ContextCompat.getColor(context, R.color.white_100)

    private val imgColorOn = ContextCompat.getColor(context, R.color.white_100)
    private val imgColorOff = ContextCompat.getColor(context, R.color.colorBraririo)

    private val txtColorOn = ContextCompat.getColor(context, R.color.color_333333)
    private val txtColorOff = ContextCompat.getColor(context, R.color.color_666666)

    private val fontOn = ResourcesCompat.getFont(context, R.font.montserrat_semi_bold)
    private val fontOff = ResourcesCompat.getFont(context, R.font.montserrat_medium)

    /**
     * Starts false, but init never calls toggleView, so the layout's own styling shows until
     * setEnable is first called.
     */
    private var isEnable = false

    init {
        setup()
    }

    private fun setup() {
        with(binding) {
            root.setOnSafeClickListener { onClickListener?.invoke() }
        }
    }

    fun setEnable(isEnable: Boolean) {
        this.isEnable = isEnable
        this.toggleView()
    }

    /**
     * Both branches set the same four properties, so each call fully replaces whatever the
     * previous state had applied.
     */
    private fun toggleView() {
        binding.apply {
            if (isEnable) {
                imgBackground.tintColorByColor(imgBgColorOn)
                imgCategory.tintColorByColor(imgColorOn)
                tvCategoryName.textColor = txtColorOn
                tvCategoryName.typeface = fontOn
            } else {
                imgBackground.tintColorByColor(imgBgColorOff)
                imgCategory.tintColorByColor(imgColorOff)
                tvCategoryName.textColor = txtColorOff
                tvCategoryName.typeface = fontOff
            }
        }
    }

    fun setIcon(drawableRes: Drawable) {
        binding.imgCategory.setImageDrawable(drawableRes)
    }

    fun setCategoryName(categoryName: String) {
        binding.tvCategoryName.text = categoryName
    }
}

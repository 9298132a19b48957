/*
 * Shows a final price with an optional struck-through original price and a discount percentage.
 * updatePrice() is the single entry point and can be called again to refresh the same views.
 */
package com.braririo.old_core.newApp.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.braririo.coreBase.R
import com.braririo.core_base.commons.currencies.BraririoCurrencies
import com.braririo.core_base.commons.extensions.isPositive
import com.braririo.core_base.commons.extensions.withText
import com.braririo.kosmo.gone
import com.braririo.kosmo.string
import com.braririo.kosmo.visible
import com.braririo.kosmo.strikethrough
import com.braririo.oldCore.databinding.ViewPriceDiscountBinding
import com.braririo.old_core.newApp.extensions.formatPriceWithCurrency
import android.widget.TextView

class PriceWithDiscountView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleRes: Int = 0, defStyle: Int = 0,
) : ConstraintLayout(
    context, attrs, defStyle, defStyleRes
) {

    private val binding = ViewPriceDiscountBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
        // The strikethrough is applied once at construction, so every price written later keeps
        // it.
        binding.tvOriginalPrice.apply {
            strikethrough()
        }
    }

    fun updatePrice(
        finalPrice: Double,
        originalPrice: Double? = null,
        discount: Int? = null,
        currency: BraririoCurrencies
    ) {
        // When isPositive() is false, for example for 0.0, the free string resource is shown
        // instead of a formatted amount.
        if (finalPrice.isPositive()) {
            binding.tvFinalPrice.printPrice(finalPrice, currency)
        } else {
            binding.tvFinalPrice.withText(context.string(R.string.free))
        }

        // The discount row is shown only when both a positive original price and a discount are
        // given. If the original price is missing, tvOriginalPrice keeps whatever text it had
        // before.
        if (originalPrice != null && originalPrice.isPositive()) {
            binding.tvOriginalPrice.printPrice(originalPrice, currency)
            if (discount != null) {
                // A discount of 15 renders as "(-15%)"; the value is inserted unchanged, so a
                // negative discount shows a double minus.
                binding.tvDiscount.text = "(-$discount%)"
                binding.layoutDiscount.visible()
            } else {
                binding.layoutDiscount.gone()
            }
        } else {
            binding.layoutDiscount.gone()
        }
    }

    /**
     * Both prices share the same currency, formatted through formatPriceWithCurrency.
     */
    private fun TextView.printPrice(price: Double, currency: BraririoCurrencies) {
        withText(price.formatPriceWithCurrency(currency))
    }
}

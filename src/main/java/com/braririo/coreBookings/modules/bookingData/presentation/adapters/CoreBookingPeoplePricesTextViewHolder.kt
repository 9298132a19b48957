/*
 * Binds one BookingPeoplePriceTextUiModel to a row by copying its three precomputed strings into
 * the description, unit price and total price views of the item_booking_people_prices layout.
 */
package com.braririo.coreBookings.modules.bookingData.presentation.adapters

import android.view.View
import com.braririo.coreBookings.R
import com.braririo.coreBookings.databinding.ItemBookingPeoplePricesBinding
import com.braririo.coreBookings.modules.bookingData.presentation.models.BookingPeoplePriceTextUiModel
import com.braririo.old_core.newApp.presentation.adapters.CoreBaseViewHolder

class CoreBookingPeoplePricesTextViewHolder(view: View) : CoreBaseViewHolder(view) {

    /**
     * The binding is created once per holder from the inflated row, so the layout must contain
     * tvPeopleDescription, tvPrice and tvTotalPrice.
     */
    private val binding : ItemBookingPeoplePricesBinding = ItemBookingPeoplePricesBinding.bind(view)

    fun bind(change : BookingPeoplePriceTextUiModel){
        setDescription(change.description)
        setPrice(change.priceText)
        setTotalPrice(change.totalPriceText)
    }

    private fun setDescription(description: String){
        binding.tvPeopleDescription.text = description
    }

    private fun setPrice(priceText: String){
        binding.tvPrice.text = priceText
    }

    private fun setTotalPrice(totalPriceText: String){
        binding.tvTotalPrice.text = totalPriceText
    }

    companion object{
        /**
         * The adapter reads this when inflating, which keeps the holder and its layout paired.
         */
        val layout = R.layout.item_booking_people_prices
    }
}

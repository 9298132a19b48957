/*
 * Shows one row per people-price entry in a RecyclerView. setData swaps in a new list, the
 * observable delegate then refreshes the whole adapter, and CoreBookingPeoplePricesTextViewHolder
 * inflates and fills each row.
 */
package com.braririo.coreBookings.modules.bookingData.presentation.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.braririo.coreBookings.modules.bookingData.presentation.models.BookingPeoplePriceTextUiModel
import com.braririo.old_core.app.presentation.adapters.CoreAbsAnimatedAdapter
import javax.inject.Inject
import kotlin.properties.Delegates

class CoreBookingPeoplePricesTextAdapter @Inject constructor(context: Context) :
    CoreAbsAnimatedAdapter<RecyclerView.ViewHolder>(context) {

        /**
         * Every assignment redraws all rows through notifyDataSetChanged, even when the new list
         * equals the old one.
         */
        private var peoplePriceTexts by Delegates.observable(emptyList<BookingPeoplePriceTextUiModel>()) { _, _, _ -> notifyDataSetChanged() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        buildViewHolder(parent, viewType)


    /**
     * viewType is ignored because there is only one row type, which is why onBindViewHolder can
     * cast every holder to CoreBookingPeoplePricesTextViewHolder.
     */
    private fun buildViewHolder(parent: ViewGroup, viewType: Int) =
        CoreBookingPeoplePricesTextViewHolder(
            parent.inflate(
                CoreBookingPeoplePricesTextViewHolder.layout
            )
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CoreBookingPeoplePricesTextViewHolder).bind(peoplePriceTexts[position])
    }

    override fun getItemCount() = peoplePriceTexts.size

    fun setData(peoplePriceTexts: List<BookingPeoplePriceTextUiModel>) {
        this.peoplePriceTexts = peoplePriceTexts
    }
}

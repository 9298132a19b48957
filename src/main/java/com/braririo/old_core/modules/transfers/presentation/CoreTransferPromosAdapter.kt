/*
 * Holds a replaceable list of promotions and shows each one as a plain TextView built in code,
 * full width with wrapped height. setData swaps in the whole list and redraws every row.
 */
package com.braririo.old_core.modules.transfers.presentation

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braririo.old_core.modules.transfers.data.api.CoreTransferPromoModel

/**
 * Lists the transfer promotions of a city, one text row each; a tap on a row calls [onClickPromo].
 */
class CoreTransferPromosAdapter(
    private val context: Context,
    private val onClickPromo: () -> Unit
) : RecyclerView.Adapter<CoreTransferPromosAdapter.PromoViewHolder>() {

    private var promos: List<CoreTransferPromoModel> = emptyList()

    fun setData(promos: List<CoreTransferPromoModel>) {
        this.promos = promos
        // Redraws all rows, since no diff between the old and new lists is computed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoViewHolder =
        PromoViewHolder(TextView(context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: PromoViewHolder, position: Int) {
        val promo = promos[position]
        // Null parts are dropped. A title "10% off" with no description shows just "10% off"; when
        // both are present they appear on two lines.
        holder.text.text = listOfNotNull(promo.title, promo.description).joinToString("\n")
        // The handler receives no promotion, so a tap on any row has the same effect.
        holder.text.setOnClickListener { onClickPromo() }
    }

    override fun getItemCount(): Int = promos.size

    class PromoViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}

/*
 * Shows saved payment cards as list rows and passes trash-icon taps to a listener supplied by the
 * caller. The base adapter supplies rows through getItem and matches items across list updates
 * with areItemsTheSame. onBindViewHolder fills each row's texts and wires its tap handler. Because
 * the listener is read at tap time, setOnTrashItemClickListener also applies to rows that were
 * already bound.
 */
package com.braririo.coreUser.modules.paymentCards.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.braririo.coreBase.R as coreBaseR
import com.braririo.coreUser.modules.paymentCards.presentation.models.PaymentCardUiModel
import com.braririo.kosmo.string
import com.braririo.oldCore.databinding.ItemPaymentCardSavedBinding
import com.braririo.old_core.newApp.presentation.adapters.BaseViewHolder
import com.braririo.old_core.newApp.presentation.adapters.CoreBaseAdapter

class PaymentCardAdapter : CoreBaseAdapter<ItemPaymentCardSavedBinding, PaymentCardAdapter.PaymentCardViewHolder, PaymentCardUiModel>() {

    inner class PaymentCardViewHolder(binding: ItemPaymentCardSavedBinding) : BaseViewHolder<ItemPaymentCardSavedBinding>(binding)

    private var onTrashItemClickListener: ((PaymentCardUiModel) -> Unit)? = null

    /**
     * Only the reference is compared here; the number and expiry date play no part in deciding
     * whether two items are the same row.
     */
    override var areItemsTheSame: (PaymentCardUiModel, PaymentCardUiModel) -> Boolean =
        { oldItem, newItem -> oldItem.recurringDetailReference == newItem.recurringDetailReference }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentCardViewHolder {
        val binding = ItemPaymentCardSavedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PaymentCardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PaymentCardViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            tvTitle.text = tvTitle.context.string(coreBaseR.string.card_ending_in, item.number.toString())
            tvContent.text = tvContent.context.string(coreBaseR.string.expiration, item.expirationDate)
            // If no listener has been set, the tap does nothing; the item passed is the one bound
            // to this row.
            imgTrash.setOnClickListener { onTrashItemClickListener?.invoke(item) }
        }
    }


    fun setOnTrashItemClickListener(listener:(PaymentCardUiModel) -> Unit){
        onTrashItemClickListener = listener
    }

}

/*
 * Shows the logged user's saved cards in a list and deletes one after a confirm dialog. The view
 * model loads the cards when it is created. This screen only reacts to its paymentCards states,
 * redrawing the list after a load or a deletion and showing a dialog when deletion fails. The
 * adapter reports trash taps to confirmDelete, which calls the view model.
 */
package com.braririo.coreUser.modules.paymentCards.presentation

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braririo.coreUser.R
import com.braririo.coreUser.modules.paymentCards.presentation.CoreEditPaymentCardViewModel.PaymentCardsState
import com.braririo.coreUser.modules.paymentCards.presentation.adapters.PaymentCardAdapter
import com.braririo.coreUser.modules.paymentCards.presentation.models.PaymentCardUiModel
import com.braririo.core_base.presentation.activities.ParentAbsActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/** The logged user's saved payment cards; each can be deleted. */
@AndroidEntryPoint(ParentAbsActivity::class)
class EditPaymentCardActivity : Hilt_EditPaymentCardActivity() {

    /**
     * Scoped to the activity by viewModels(), so it and its loaded cards survive a rotation.
     */
    private val viewModel: EditPaymentCardViewModel by viewModels()
    private val adapter = PaymentCardAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_payment_card)
        findViewById<RecyclerView>(R.id.recyclerPaymentCards).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        adapter.setOnTrashItemClickListener(::confirmDelete)
        // lifecycleScope keeps collecting while the activity is stopped, until it is destroyed.
        lifecycleScope.launch {
            viewModel.paymentCards.collect {
                when (it) {
                    is PaymentCardsState.Success -> showCards(it.paymentCardList)
                    // DeleteSuccess carries no list, so the remaining cards are read from the view
                    // model.
                    PaymentCardsState.DeleteSuccess -> showCards(viewModel.cards)
                    // A failed load is shown as an empty list, so the no-cards text appears
                    // instead of an error.
                    PaymentCardsState.ErrorGettingCards -> showCards(emptyList())
                    // A failed deletion leaves the list untouched and only shows a dialog.
                    PaymentCardsState.ErrorDeletingCard -> AlertDialog.Builder(this@EditPaymentCardActivity)
                        .setMessage(R.string.error_unknown).setPositiveButton(android.R.string.ok, null).show()
                    else -> Unit
                }
            }
        }
    }

    private fun showCards(cards: List<PaymentCardUiModel>) {
        adapter.submitListAndNotify(cards)
        // The empty-state text follows whichever list was just shown.
        findViewById<View>(R.id.tvNoPaymentCards).visibility = if (cards.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun confirmDelete(card: PaymentCardUiModel) {
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.payment_card_delete_confirm, card.number.toString()))
            .setPositiveButton(R.string.payment_card_delete) { _, _ -> lifecycleScope.launch { viewModel.deletePaymentCard(card.recurringDetailReference) } }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}

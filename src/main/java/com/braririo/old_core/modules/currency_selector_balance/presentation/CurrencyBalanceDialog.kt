package com.braririo.old_core.modules.currency_selector_balance.presentation

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.braririo.core_base.commons.currencies.CoreCurrenciesCodes
import com.braririo.core_base.currency.manager.CurrencyManager
import com.braririo.oldCore.R

/** Asks in which currency to add a code to the balance: each currency the code has an amount in. */
class CurrencyBalanceDialog(
    context: Context,
    currencyManager: CurrencyManager,
    amounts: Map<CoreCurrenciesCodes, Double>,
    onCurrencySelected: (CoreCurrenciesCodes) -> Unit
) {
    private val choices = amounts.filterValues { !it.isNaN() }.keys.toList()

    private val dialog = AlertDialog.Builder(context)
        .setTitle(R.string.wallet_select_currency)
        .setItems(choices.map { currencyManager.formatPrice(amounts.getValue(it), it.value) }.toTypedArray()) { _, which ->
            onCurrencySelected(choices[which])
        }
        .create()

    fun show() = dialog.show()
}

/*
 * The dialog is built outside Hilt injection, so it pulls CurrencyManager from the application
 * graph through an entry point when it is constructed. show builds a single-choice list from the
 * manager's currencies. A pick dismisses the dialog, and if it differs from the current currency,
 * it updates the manager and then CoreManager's currency utils before calling the callback.
 * dismiss closes the last dialog shown.
 */
package com.braririo.old_core.modules.currency_selector.presentation

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.braririo.app.commons.currency_utils.CurrencyUtilsImpl
import com.braririo.coreBase.R
import com.braririo.core_base.currency.manager.CurrencyManager
import com.braririo.old_core.app.CoreManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * The currencies the user can show prices in, the current one checked. Choosing another one
 * makes it the current currency and calls [onCurrencyChanged].
 */
class CurrencyDialog(private val context: Context, private val onCurrencyChanged: () -> Unit) {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface CurrencyDialogEntryPoint {
        fun getCurrencyManager(): CurrencyManager
    }

    private val currencyManager = EntryPointAccessors.fromApplication(context, CurrencyDialogEntryPoint::class.java).getCurrencyManager()

    /**
     * Only the latest dialog is held, so after two calls to show, dismiss reaches just the second
     * one.
     */
    private var dialog: AlertDialog? = null

    fun show() {
        val currencies = currencyManager.currenciesAvailable
        // indexOf gives -1 when the current currency is not listed, so no row is checked and any
        // pick counts as a change.
        val current = currencies.indexOf(currencyManager.currentBraririoCurrency)
        dialog = AlertDialog.Builder(context)
            .setTitle(R.string.my_profile_item_currency)
            .setSingleChoiceItems(currencies.map { currencyManager.getCurrencyName(context, it) }.toTypedArray(), current) { dialog, which ->
                dialog.dismiss()
                if (which != current) {
                    currencyManager.setCurrentCurrency(currencies[which])
                    // Set alongside the manager so that code formatting prices through CoreManager
                    // uses the new currency too.
                    CoreManager.setCurrencyUtils(CurrencyUtilsImpl(currencies[which]))
                    onCurrencyChanged()
                }
            }
            .show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}

/*
 * Base screen for redeeming a balance code, where subclasses supply the views, view models and
 * currency manager and setup wires them together. A tap on the redeem button checks the code
 * locally and asks the view model to redeem it. The activity then reacts to the states that
 * redeemCodeResult emits. A success with no wallet amount or currency opens a currency picker,
 * which resends the same code with the chosen value. Any other success shows a dialog that closes
 * the screen.
 */
package com.braririo.coreUser.modules.balance_code.presentation

import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView

import androidx.lifecycle.lifecycleScope

import com.braririo.coreBase.R
import com.braririo.core_base.currency.manager.CurrencyManager
import com.braririo.core_base.presentation.activities.showSuccessCustomOneButtonDialog
import com.braririo.core_base.presentation.customViews.CiviEditText
import com.braririo.core_base.presentation.dialogs.common.UnknownErrorDialog
import com.braririo.kosmo.hideKeyboard
import com.braririo.kosmo.string
import com.braririo.old_core.app.domain.models.CoreResource
import com.braririo.old_core.app.domain.models.Status
import com.braririo.old_core.app.presentation.activities.DefaultActivity
import com.braririo.old_core.modules.currency_selector_balance.presentation.CurrencyBalanceDialog
import com.braririo.old_core.modules.user.data.models.CoreUserModel
import com.braririo.old_core.modules.user.domain.CoreAuthViewModel
import com.google.android.material.button.MaterialButton

import org.jetbrains.anko.sdk27.coroutines.onClick

abstract class CoreAbsRedeemCodeActivity : DefaultActivity() {

    abstract val imgBack: ImageView
    abstract val edtCode: CiviEditText
    abstract val btnRedeem: MaterialButton

    abstract val redeemCodeViewModel: CoreRedeemCodeViewModel
    abstract val authViewModel: CoreAuthViewModel
    abstract val currencyManager : CurrencyManager

    abstract fun initAuthObserve()

    /**
     * Assigned afresh on each call to openSelectCurrencyDialog; reading it before the first call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var currencyBalanceDialog: CurrencyBalanceDialog

    /**
     * Every step reads the subclass's abstract views or view models, so those must be resolvable
     * by the time this runs.
     */
    override fun setup() {
        initToolbar()
        initAuthObserve()
        setupEditText()
        btnRedeem.onClick { redeemCode() }

        collectFlows()
    }

    private fun collectFlows() {
        // launchWhenStarted suspends the collector while the activity is below the started state
        // and resumes it on return; the coroutine is cancelled when the lifecycle is destroyed.
        lifecycleScope.launchWhenStarted {
            redeemCodeViewModel.redeemCodeResult.collect {
                if (it == CoreRedeemCodeViewModel.RedeemCodeState.Loading) {
                    showLoading()
                } else if (it is CoreRedeemCodeViewModel.RedeemCodeState.Success) {
                    hideLoading()

                    // No balance came back: the user has to pick the currency to redeem in
                    if(it.response.walletAmount.isNullOrEmpty() && it.response.walletCurrency.isNullOrEmpty()){
                        hideLoading()
                        openSelectCurrencyDialog()
                        // return@collect only ends handling of this one emission, and the
                        // collector keeps receiving later states.
                        return@collect
                    }

                    // The dialog's single button finishes the activity.
                    showSuccessCustomOneButtonDialog(
                        string(R.string.data_saved_successfully),
                        string(R.string.DESCRIPTION_FILL_WALLET_SUCCESS),
                        { finish() }
                    )

                } else if (it is CoreRedeemCodeViewModel.RedeemCodeState.Error) {
                    showUnknownError(it.errorMsg)
                    hideLoading()
                }
            }
        }
    }

    // ---------------------------
    // Setup campos
    // ---------------------------

    private fun setupEditText() {
        edtCode.apply {
            requestFocus()
            // The listener must return a validity flag and a message. A null string resource from
            // validateRedeemCode falls back to the generic unknown-error text, so the message is
            // never null.
            setValidatorListener { text ->
                val result = redeemCodeViewModel.validateRedeemCode(text)
                val msg = result.second?.let { stringRes -> string(stringRes) }
                    ?: string(R.string.error_unknown)
                result.first to msg
            }
        }
    }

    // ---------------------------
    // Dialogs
    // ---------------------------

    fun openSelectCurrencyDialog(){
        // A new dialog is built on every call, and a null availableCurrencies is passed as an
        // empty map.
        currencyBalanceDialog = CurrencyBalanceDialog(
            this@CoreAbsRedeemCodeActivity,
            currencyManager,
            redeemCodeViewModel.availableCurrencies ?: mapOf(),
            {
                // Resends the text currently in the field, with the picked entry's value as the
                // second argument.
                redeemCodeViewModel.redeemCode(edtCode.text,it.value)
            }
        )

        currencyBalanceDialog.show()
    }

    // ---------------------------
    // Acciones principales
    // ---------------------------

    private fun redeemCode() {
        edtCode.clearFocus()
        val code = edtCode.text

        // A blank code gets its own message without consulting the validator, so a field holding
        // three spaces stops here.
        if (code.isBlank()) {
            edtCode.forceShowError(string(R.string.wallet_code_empty))
            return
        }

        // Only a code that passes validateRedeemCode is sent; otherwise nothing more happens in
        // this method.
        if (redeemCodeViewModel.validateRedeemCode(code).first) {
            showLoading()
            redeemCodeViewModel.redeemCode(code)
            hideKeyboard()
        }
    }

    // ---------------------------
    // Toolbar
    // ---------------------------

    private fun initToolbar() {
        imgBack.onClick { onBackPressed() }
    }

    // ---------------------------
    // User
    // ---------------------------

    protected fun handleUserModel(it: CoreResource<CoreUserModel>) {
        // SUCCESS and network errors only hide the loader, while any other non-loading status
        // shows an error dialog only when the resource carries a message.
        when (it.status) {
            Status.SUCCESS -> {
                hideLoading()
                it.data
            }

            Status.ERROR_NETWORK -> hideLoading()

            Status.LOADING -> showLoading()

            else -> {
                hideLoading()
                it.message?.let { msg -> UnknownErrorDialog(this, message = msg).show() }
            }
        }
    }

    // ---------------------------
    // Navegación / Menu
    // ---------------------------

    override fun onCreateOptionsMenu(menu: Menu): Boolean = true

    /**
     * No item ids are handled, so every selection goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Makes the toolbar's up action behave like back and returns true to report it handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}

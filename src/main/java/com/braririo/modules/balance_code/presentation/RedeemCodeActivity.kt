/*
 * Supplies a base redeem-code screen with its layout id, its views, two view models and a currency
 * manager, all through overridden members. Hilt builds the superclass that injects the currency
 * manager. The only logic here routes the signed-in user's updates to the inherited handler.
 */
package com.braririo.modules.balance_code.presentation

import android.widget.ImageView
import androidx.activity.viewModels
import com.braririo.app.R
import com.braririo.coreUser.modules.balance_code.presentation.CoreAbsRedeemCodeActivity
import com.braririo.coreUser.modules.balance_code.presentation.CoreRedeemCodeViewModel
import com.braririo.core_base.currency.manager.CurrencyManager
import com.braririo.core_base.presentation.customViews.CiviEditText
import com.braririo.modules.user.domain.AuthViewModel
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Redeem a code into the logged user's balance. */
@AndroidEntryPoint(CoreAbsRedeemCodeActivity::class)
class RedeemCodeActivity : Hilt_RedeemCodeActivity() {

    override val activityLayout: Int = R.layout.activity_redeem_code

    /**
     * These are getters, so each read looks the view up again in the current content view, and
     * they only find it once that layout is set.
     */
    override val imgBack: ImageView get() = findViewById(R.id.imgBack)
    override val edtCode: CiviEditText get() = findViewById(R.id.edtCode)
    override val btnRedeem: MaterialButton get() = findViewById(R.id.btnRedeem)

    override val redeemCodeViewModel: CoreRedeemCodeViewModel by viewModels()
    override val authViewModel: AuthViewModel by viewModels()

    /**
     * Hilt sets this when the activity is created, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    override lateinit var currencyManager: CurrencyManager

    /**
     * Each user that is emitted goes to the inherited handleUserModel. The observer is bound to
     * this activity's lifecycle, so updates stop when the activity is destroyed.
     */
    override fun initAuthObserve() {
        authViewModel.user.observe(this, ::handleUserModel)
    }
}

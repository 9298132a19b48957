/*
 * Contract for a delegate that a login fragment configures in steps. setupLoginFragment comes
 * first, because the other setup methods and the result callbacks use the fragment and lambdas it
 * stores. loginViewModel must be assigned before any click or state collection.
 */
package com.braririo.coreUser.modules.login.presentation.fragments

import android.view.View
import androidx.activity.result.ActivityResultCaller
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.braririo.coreUser.modules.login.presentation.viewModels.LoginViewModel
import com.braririo.core_base.presentation.customViews.AbsCiviEditText
import kotlinx.coroutines.CoroutineScope

/**
 * Wires the views of a login screen (e-mail, Google, Facebook, sign-up and forgotten password)
 * to [loginViewModel] and shows its login states.
 */
interface AbsLoginUiManager {
    var loginViewModel: LoginViewModel

    /**
     * Registers the Google result launcher, so it has to run before the fragment is started, as
     * activity-result registration requires.
     */
    fun setupLoginFragment(
        fragment: Fragment,
        resultCaller: ActivityResultCaller,
        lifecycleOwner: LifecycleOwner,
        navigateToSignUp: () -> Unit,
        navigateToForgetPassword: () -> Unit
    )

    fun setupBtnBack(btnBack: View)

    fun setupLoginGoogle(btnGoogle: View)

    fun setupLoginFacebook(btnFacebook: View)

    fun setupLoginEmail(edtEmail: AbsCiviEditText, edtPassword: AbsCiviEditText, btnSignIn: View)

    fun setupSingUpWithEmail(btnSignUp: View)

    fun setupForgetPassword(tvForgotPassword: View)

    fun collectLoginState(fragment: Fragment, scope: CoroutineScope)
}

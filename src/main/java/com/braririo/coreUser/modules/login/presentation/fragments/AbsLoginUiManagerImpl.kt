/*
 * Implements AbsLoginUiManager by keeping the fragment, navigation lambdas, fields and dialogs
 * that a login screen hands it, and turning clicks into LoginViewModel calls. Google sign-in goes
 * through an activity-result launcher and Facebook through the SDK's LoginManager; both end by
 * passing a token to the view model, while e-mail login passes the typed fields. collectLoginState
 * maps each LoginState to the loader, a field error, an error dialog or closing the activity. Most
 * fields are lateinit or nullable and are filled by the setup calls.
 */
package com.braririo.coreUser.modules.login.presentation.fragments

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.braririo.coreUser.R
import com.braririo.coreUser.modules.login.data.models.AuthUserErrorType
import com.braririo.coreUser.modules.login.presentation.viewModels.LoginViewModel
import com.braririo.core_base.presentation.customViews.AbsCiviEditText
import com.braririo.core_base.presentation.dialogs.common.LoaderDialog
import com.braririo.core_base.presentation.dialogs.common.UnknownErrorDialog
import com.facebook.CallbackManager
import com.facebook.FacebookSdk
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AbsLoginUiManagerImpl : AbsLoginUiManager {

    /**
     * Assigned by the owning fragment; being lateinit, any click or collection before assignment
     * throws UninitializedPropertyAccessException.
     */
    override lateinit var loginViewModel: LoginViewModel

    private lateinit var fragment: Fragment
    private lateinit var navigateToSignUp: () -> Unit
    private lateinit var navigateToForgetPassword: () -> Unit
    private lateinit var googleLauncher: ActivityResultLauncher<android.content.Intent>
    /**
     * One instance for the manager's whole life, handed both to logInWithReadPermissions and to
     * registerCallback.
     */
    private val facebookCallbackManager: CallbackManager = CallbackManager.Factory.create()
    /**
     * Built on the first Loading state and reused afterwards, so repeated Loading states show the
     * same dialog instead of stacking new ones.
     */
    private var loader: LoaderDialog? = null
    /**
     * Kept only so collectLoginState can show the view model's validation texts on the fields;
     * null until setupLoginEmail runs, and until then those texts are dropped.
     */
    private var emailField: AbsCiviEditText? = null
    private var passwordField: AbsCiviEditText? = null

    override fun setupLoginFragment(
        fragment: Fragment,
        resultCaller: ActivityResultCaller,
        lifecycleOwner: LifecycleOwner,
        navigateToSignUp: () -> Unit,
        navigateToForgetPassword: () -> Unit
    ) {
        this.fragment = fragment
        this.navigateToSignUp = navigateToSignUp
        this.navigateToForgetPassword = navigateToForgetPassword
        // The lambda reads loginViewModel when a result arrives, not at registration, so the view
        // model may be assigned after this call.
        googleLauncher = resultCaller.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                try {
                    // getResult throws ApiException when sign-in failed; a null account or null
                    // idToken calls nothing and shows nothing.
                    GoogleSignIn.getSignedInAccountFromIntent(result.data)
                        .getResult(ApiException::class.java)?.idToken
                        ?.let { loginViewModel.loginGoogle(it) }
                } catch (e: ApiException) {
                    showError(AuthUserErrorType.UNKNOWN)
                }
            }
        }
    }

    override fun setupBtnBack(btnBack: View) {
        btnBack.setOnClickListener { fragment.requireActivity().onBackPressed() }
    }

    override fun setupLoginGoogle(btnGoogle: View) {
        btnGoogle.setOnClickListener {
            // Built on each click; requestIdToken with the server client id makes the returned
            // account carry the idToken sent to the API.
            val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(fragment.getString(R.string.config_google_server_client_id))
                .requestEmail()
                .build()
            // getClient needs the fragment's activity, so the fragment must be attached when the
            // button is pressed.
            googleLauncher.launch(GoogleSignIn.getClient(fragment.requireActivity(), options).signInIntent)
        }
    }

    override fun setupLoginFacebook(btnFacebook: View) {
        btnFacebook.setOnClickListener {
            // The Facebook SDK starts itself from the manifest's Facebook keys; without them there
            // is no Facebook login.
            if (!FacebookSdk.isInitialized()) return@setOnClickListener showError(AuthUserErrorType.UNKNOWN)
            // The callback is registered at click time, after the SDK check, so it is never
            // registered when Facebook is not initialized.
            registerFacebookCallback()
            // Logging out first drops any cached Facebook session, so this login starts from
            // scratch.
            LoginManager.getInstance().logOut()
            // Asks for the email permission only; onSuccess treats a refused email as a failure.
            LoginManager.getInstance().logInWithReadPermissions(fragment, facebookCallbackManager, listOf(FACEBOOK_PERM_EMAIL))
        }
    }

    override fun setupLoginEmail(edtEmail: AbsCiviEditText, edtPassword: AbsCiviEditText, btnSignIn: View) {
        emailField = edtEmail
        passwordField = edtPassword
        // As the app's other forms do: a field's error goes once its text passes the view model's check.
        edtEmail.setValidatorListener { validatorResult(loginViewModel.validateEmail(it)) }
        edtPassword.setValidatorListener { validatorResult(loginViewModel.validatePassword(it)) }
        btnSignIn.setOnClickListener {
            // The e-mail is trimmed, but the password is sent as typed, so spaces in it are kept.
            loginViewModel.loginEmail(edtEmail.getTextTrimmed(), edtPassword.getText())
        }
    }

    override fun setupSingUpWithEmail(btnSignUp: View) {
        btnSignUp.setOnClickListener { navigateToSignUp() }
    }

    override fun setupForgetPassword(tvForgotPassword: View) {
        tvForgotPassword.setOnClickListener { navigateToForgetPassword() }
    }

    /**
     * Collects for as long as scope lives; Success finishes the activity of the fragment passed
     * here, not the one stored by setupLoginFragment.
     */
    override fun collectLoginState(fragment: Fragment, scope: CoroutineScope) {
        scope.launch {
            loginViewModel.loginState.collect { state ->
                when (state) {
                    // Loading shows the loader, and every other state hides it first, so the
                    // dialog does not outlive a finished request.
                    LoginViewModel.LoginState.Loading -> showLoader()
                    LoginViewModel.LoginState.Success -> {
                        hideLoader()
                        fragment.requireActivity().finish()
                    }
                    is LoginViewModel.LoginState.Error -> {
                        hideLoader()
                        // A null errorType is shown as the generic error.
                        showError(state.errorType ?: AuthUserErrorType.UNKNOWN)
                    }
                    is LoginViewModel.LoginState.EmailNotValid -> {
                        hideLoader()
                        // Validation failures appear on the field rather than in a dialog.
                        emailField?.forceShowError(state.errorText)
                    }
                    is LoginViewModel.LoginState.PasswordNotValid -> {
                        hideLoader()
                        passwordField?.forceShowError(state.errorText)
                    }
                    // NotIdentified only hides the loader and shows nothing.
                    LoginViewModel.LoginState.NotIdentified -> hideLoader()
                }
            }
        }
    }

    private fun registerFacebookCallback() {
        LoginManager.getInstance().registerCallback(facebookCallbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                // A login where the user refused the email permission is not sent to the API and
                // shows the generic error instead.
                if (result.recentlyDeniedPermissions.contains(FACEBOOK_PERM_EMAIL)) showError(AuthUserErrorType.UNKNOWN)
                else loginViewModel.loginFacebook(result.accessToken.token)
            }

            // Cancelling the Facebook dialog gets its own message rather than the generic one.
            override fun onCancel() = showError(AuthUserErrorType.SOCIAL_AUTH_CANCELLED)

            override fun onError(error: FacebookException) = showError(AuthUserErrorType.UNKNOWN)
        })
    }

    /**
     * Turns the view model's (valid, message resource) pair into (valid, text), with a null
     * resource giving an empty string. Example: (true, null) gives (true, "").
     */
    private fun validatorResult(result: Pair<Boolean, Int?>) =
        result.first to (result.second?.let { fragment.getString(it) } ?: "")

    private fun showLoader() {
        if (loader == null) loader = LoaderDialog(fragment.requireContext())
        loader?.show()
    }

    private fun hideLoader() {
        // Does nothing when no loader has been built yet.
        loader?.dismiss()
    }

    private fun showError(errorType: AuthUserErrorType) {
        // The when is exhaustive over AuthUserErrorType, so adding a type fails to compile until
        // it gets a message here.
        val message = fragment.getString(
            when (errorType) {
                AuthUserErrorType.EMAIL_UNKNOWN -> R.string.error_email_unknown
                AuthUserErrorType.WRONG_USER_OR_PASSWORD -> R.string.error_wrong_user_or_password
                AuthUserErrorType.ACCOUNT_INACTIVE -> R.string.error_account_inactive
                AuthUserErrorType.ACCOUNT_DISABLED -> R.string.error_account_disabled
                AuthUserErrorType.SOCIAL_AUTH_CANCELLED -> R.string.social_auth_cancelled
                AuthUserErrorType.UNKNOWN -> R.string.error_unknown
            }
        )
        // Each failure builds a new UnknownErrorDialog, and only the message differs between error
        // types.
        UnknownErrorDialog(fragment.requireContext(), errorMessage = message).show()
    }

    private companion object {
        const val FACEBOOK_PERM_EMAIL = "email"
    }
}

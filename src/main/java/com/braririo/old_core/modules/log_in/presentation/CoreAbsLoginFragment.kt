/*
 * Drives the old login screen. setupLayout opens the login panel, wires the buttons to the
 * subclass's login and sign-up hooks and to a reset-password view model, and observes that model's
 * result. The subclass registers its auth observer in onCreate, before any view exists, and passes
 * the results to handleCallAuthViewModelObserver. Google sign-in starts an activity for result.
 * The subclass routes back the request codes that isFromSocialAuth accepts.
 */
package com.braririo.old_core.modules.log_in.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.braririo.core_base.presentation.activities.showCustomOneButtonDialog
import com.braririo.core_base.presentation.dialogs.common.UnknownErrorDialog
import com.braririo.oldCore.R
import com.braririo.old_core.app.domain.models.CoreResource
import com.braririo.old_core.app.domain.models.Status
import com.braririo.old_core.app.presentation.fragments.CoreBaseFragment
import com.braririo.old_core.modules.reset_password.domain.CoreResetPasswordViewModel
import com.braririo.old_core.modules.user.data.models.CoreUserModel
import com.braririo.old_core.modules.user.domain.CoreAuthViewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The old login screen: e-mail and password, a reset-password panel, Google and Facebook, and the
 * way to sign up. The subclass supplies the views and the calls into its auth view model; the
 * social results come back through onActivityResult under the request codes of [isFromSocialAuth].
 */
abstract class CoreAbsLoginFragment : CoreBaseFragment() {

    /**
     * Views the subclass binds from its own layout. They must be ready before setupLayout runs,
     * since it reads them at once.
     */
    protected abstract val containerFacebook: ImageButton
    protected abstract val containerGoogle: ImageButton
    protected abstract val rootContainer: ViewGroup
    protected abstract val nestedScroll: NestedScrollView
    protected abstract val containerLogIn: LinearLayout
    protected abstract val containerResetPassword: LinearLayout
    protected abstract val inputEmail: TextInputLayout
    protected abstract val edtEmail: TextInputEditText
    protected abstract val inputEmailForgot: TextInputLayout
    protected abstract val edtEmailForgot: TextInputEditText
    protected abstract val inputPassword: TextInputLayout
    protected abstract val edtPassword: TextInputEditText
    protected abstract val btnSignIn: MaterialButton
    protected abstract val btnSendForgotPassword: MaterialButton
    protected abstract val tvRegisterWithEmail: TextView
    protected abstract val containerExternalLogin: LinearLayout
    protected abstract val tvForgotPassword: TextView
    protected abstract val imgBack: ImageView
    protected abstract val iconTop: ImageView
    protected abstract val titleText: TextView
    protected abstract val subtitleText: TextView

    /** The Google server client id the id token is asked for. */
    protected abstract val configServer: String

    /**
     * Receives the imgBackground view found in the inflated layout.
     */
    protected abstract fun setBackground(img: ImageView)
    protected abstract fun goSignUp()
    /**
     * Called from onCreate, before the view exists, so it must not touch views.
     */
    protected abstract fun initAuthViewModelObserver()
    /**
     * Gets the trimmed e-mail and the untrimmed password.
     */
    protected abstract fun callLogIn(email: String, password: String)
    protected abstract fun logInFacebook()

    /**
     * requireActivity throws when the fragment is not attached, so read this only while attached.
     */
    protected val baseActivity: FragmentActivity get() = requireActivity()

    /**
     * Scoped to this fragment through viewModels().
     */
    private val resetPasswordViewModel: CoreResetPasswordViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initAuthViewModelObserver()
    }

    override fun setupLayout(view: View, layoutInflater: LayoutInflater, permissionsReady: Boolean) {
        setBackground(view.findViewById(R.id.imgBackground))
        // Every layout starts on the login panel, so a recreated view does not keep the reset
        // panel open.
        showLogIn()

        btnSignIn.setOnClickListener {
            // The password is not trimmed, so leading or trailing spaces reach the login call.
            callLogIn(edtEmail.text.toString().trim(), edtPassword.text.toString())
        }
        tvForgotPassword.setOnClickListener { showResetPassword() }
        btnSendForgotPassword.setOnClickListener {
            val email = edtEmailForgot.text.toString().trim()
            // A blank e-mail does nothing: no request is sent and no error is shown.
            if (email.isNotEmpty()) resetPasswordViewModel.setParams(email)
        }
        containerGoogle.setOnClickListener { logInGoogle() }
        containerFacebook.setOnClickListener { logInFacebook() }
        tvRegisterWithEmail.setOnClickListener { goSignUp() }
        imgBack.setOnClickListener {
            // Back works in two steps: from the reset panel it returns to login, and from login it
            // closes the activity.
            if (containerResetPassword.visibility == View.VISIBLE) showLogIn() else baseActivity.finish()
        }

        // Loading is ignored. A successful reset shows a one-button dialog whose action returns to
        // login. Anything else shows the first API error, else the resource message, else the
        // generic unknown-error text.
        resetPasswordViewModel.result.observe(viewLifecycleOwner) { resource ->
            when {
                resource.status == Status.LOADING -> Unit
                resource.data?.isSuccessful() == true ->
                    showCustomOneButtonDialog(title = getString(R.string.my_profile_reset_password_request_sent), action = ::showLogIn)
                else -> showError(resource.data?.errors?.firstOrNull() ?: resource.message)
            }
        }
    }

    /** A signed-in user closes the screen; a refusal is shown. */
    protected fun handleCallAuthViewModelObserver(userMapped: CoreResource<CoreUserModel>) {
        // SUCCESS finishes the activity. Every other status except loading shows the message, or
        // the unknown-error text when the message is null.
        when (userMapped.status) {
            Status.LOADING -> Unit
            Status.SUCCESS -> baseActivity.finish()
            else -> showError(userMapped.message)
        }
    }

    /**
     * Accepts the Google, Huawei and Facebook codes, each in a plain and a bookings form: six
     * codes in all.
     */
    protected fun isFromSocialAuth(requestCode: Int): Boolean = requestCode in SOCIAL_AUTH_REQUEST_CODES

    private fun logInGoogle() {
        // Asks for an id token for configServer and for the e-mail. The result returns under
        // GOOGLE_SIGN_IN_REQUEST_CODE, never the bookings code.
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(configServer)
            .requestEmail()
            .build()
        @Suppress("DEPRECATION")
        startActivityForResult(GoogleSignIn.getClient(baseActivity, options).signInIntent, CoreAuthViewModel.GOOGLE_SIGN_IN_REQUEST_CODE)
    }

    private fun showLogIn() {
        containerResetPassword.visibility = View.GONE
        containerLogIn.visibility = View.VISIBLE
        titleText.text = getString(R.string.my_profile_sign_in)
    }

    private fun showResetPassword() {
        containerLogIn.visibility = View.GONE
        containerResetPassword.visibility = View.VISIBLE
        // The title copies the current text of the link that opened the panel.
        titleText.text = tvForgotPassword.text
    }

    private fun showError(message: String?) {
        UnknownErrorDialog(requireContext(), error = message ?: getString(R.string.error_unknown)).show()
    }

    private companion object {
        val SOCIAL_AUTH_REQUEST_CODES = setOf(
            CoreAuthViewModel.GOOGLE_SIGN_IN_REQUEST_CODE,
            CoreAuthViewModel.GOOGLE_SIGN_IN_REQUEST_CODE_FROM_BOOKINGS,
            CoreAuthViewModel.HUAWEI_SIGN_IN_REQUEST_CODE,
            CoreAuthViewModel.HUAWEI_SIGN_IN_REQUEST_CODE_FROM_BOOKINGS,
            CoreAuthViewModel.FACEBOOK_SIGN_IN_REQUEST_CODE,
            CoreAuthViewModel.FACEBOOK_SIGN_IN_REQUEST_CODE_FROM_BOOKINGS
        )
    }
}

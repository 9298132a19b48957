/*
 * A base login screen that fills in the view and action hooks of CoreAbsLoginFragment and leaves
 * the AuthViewModel to subclasses. Its view properties look up ids in the layout that
 * onCreateFragment hands to withViews. Email login, Facebook login and social-auth activity
 * results all go to authViewModel, and user emissions come back through the observer set up in
 * initAuthViewModelObserver. Visibility state lives in a CoreCustomFragmentManagerImpl that most
 * visibility members forward to.
 */
package com.braririo.modules.log_in.presentation

import android.content.Intent
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.braririo.app.R
import com.braririo.app.commons.CityGuidesApplication
import com.braririo.core_base.commons.extensions.loadRandomBackground
import com.braririo.core_base.commons.lifecycle.CoreCustomFragmentManager
import com.braririo.core_base.commons.lifecycle.CoreCustomFragmentManagerImpl
import com.braririo.kosmo.string
import com.braririo.modules.user.domain.AuthViewModel
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.modules.log_in.presentation.CoreAbsLoginFragment
import com.braririo.old_core.modules.user.domain.CoreAuthViewModel
import com.facebook.login.LoginManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

abstract class AbsLogInFragment : CoreAbsLoginFragment(), CoreCustomFragmentManager {

    /**
     * Holds the callback passed to onNotifyDataObservableChanged. It is null until one is
     * registered, and a later registration replaces the earlier one.
     */
    private var notifyDataObservableChanged: (() -> Unit)? = null
    /**
     * Owns the visibility state and the hidden and visible callbacks. isFragmentVisible,
     * onBecomeHidden and both callback setters forward to it.
     */
    private val fragmentManagerDelegate = CoreCustomFragmentManagerImpl()

    // RootContainers
    override val containerFacebook: ImageButton get() = requireView().findViewById<ImageButton>(R.id.containerFacebook)
    override val containerGoogle: ImageButton get() = requireView().findViewById<ImageButton>(R.id.containerGoogle)

    /**
     * Each view is looked up on every access, so it always belongs to the current view.
     * requireView() throws if it is read before the view exists.
     */
    override val rootContainer: ViewGroup get() = requireView().findViewById<ViewGroup>(R.id.rootView)

    override val nestedScroll: NestedScrollView get() = requireView().findViewById<NestedScrollView>(R.id.nestedScroll)

    override val containerLogIn: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.containerLogIn)
    override val containerResetPassword: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.containerResetPassword)

    // LoginViews
    override val inputEmail: TextInputLayout get() = requireView().findViewById<TextInputLayout>(R.id.inputEmail)
    override val edtEmail: TextInputEditText get() = requireView().findViewById<TextInputEditText>(R.id.edtEmail)

    // ForgotPassword
    override val inputEmailForgot: TextInputLayout get() = requireView().findViewById<TextInputLayout>(R.id.inputEmailForgot)
    override val edtEmailForgot: TextInputEditText get() = requireView().findViewById<TextInputEditText>(R.id.edtEmailForgot)

    override val inputPassword: TextInputLayout get() = requireView().findViewById<TextInputLayout>(R.id.inputPassword)
    override val edtPassword: TextInputEditText get() = requireView().findViewById<TextInputEditText>(R.id.edtPassword)

    // Buttons
    override val btnSignIn: MaterialButton get() = requireView().findViewById<MaterialButton>(R.id.btnSignIn)
    override val btnSendForgotPassword: MaterialButton get() = requireView().findViewById<MaterialButton>(R.id.btnSendForgotPassword)
    override val tvRegisterWithEmail: TextView get() = requireView().findViewById<TextView>(R.id.btn_register_with_email)
    override val containerExternalLogin: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.containerExternalLogin)
    override val tvForgotPassword: TextView get() = requireView().findViewById<TextView>(R.id.tvForgotPassword)

    // Back
    override val imgBack: ImageView get() = requireView().findViewById<ImageView>(R.id.imgBack)

    // PanelController
    override val iconTop: ImageView get() = requireView().findViewById<ImageView>(R.id.icTop)
    override val titleText: TextView get() = requireView().findViewById<TextView>(R.id.tvTitleUnderIcon)
    override val subtitleText: TextView get() = requireView().findViewById<TextView>(R.id.tvMessageInfo)

    /**
     * This is read once when the fragment is constructed, not per access, so
     * CityGuidesApplication.application must already be set by then.
     */
    override val configServer: String =
        CityGuidesApplication.application.applicationContext.string(R.string.config_google_server_client_id)

    /**
     * The layout given here must contain every id the view getters above look up, or findViewById
     * returns null and the non-null property read fails.
     */
    override fun onCreateFragment() {
        withViews(R.layout.fragment_log_in)
    }

    /**
     * The image choice is left entirely to the loadRandomBackground extension.
     */
    override fun setBackground(img: ImageView) {
        img.loadRandomBackground()
    }

    override fun goSignUp() {
        // baseActivity is passed so the navigator can start the sign-up screen from the hosting
        // activity.
        CoreManager.navigator.navigateSignUp(baseActivity)
    }

    override fun initAuthViewModelObserver() {
        // The fragment itself is the lifecycle owner, and every user value emitted goes to
        // handleCallAuthViewModelObserver.
        authViewModel.user.observe(this) { userMapped ->
            handleCallAuthViewModelObserver(userMapped)
        }
    }

    override fun callLogIn(email: String, password: String) {
        // Credentials are forwarded unchanged, and the outcome comes back through the user
        // observable, not as a return value.
        authViewModel.login(email, password)
    }

    /**
     * Facebook
     */
    override fun logInFacebook() {
        // Any current Facebook session is logged out first, so the permission request starts a new
        // login instead of reusing an existing one.
        LoginManager.getInstance().logOut()
        // Because the login starts from this fragment, its result is delivered to this fragment's
        // onActivityResult below.
        LoginManager.getInstance().logInWithReadPermissions(this, CoreAuthViewModel.FACEBOOK_PERMISSIONS)
        authViewModel.socialAuthFacebook("")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The superclass handles the result first, and only request codes accepted by
        // isFromSocialAuth are then passed to the view model.
        super.onActivityResult(requestCode, resultCode, data)
        if (isFromSocialAuth(requestCode)) {
            authViewModel.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Every login path and the user observer depend on this, so a subclass must supply it before
     * any of them run.
     */
    abstract val authViewModel: AuthViewModel

    override val isFragmentVisible: Boolean
        get() = fragmentManagerDelegate.isFragmentVisible

    override fun onBecomeHidden() {
        fragmentManagerDelegate.onBecomeHidden()
    }

    /**
     * Unlike onBecomeHidden, this is not forwarded to the delegate, so it does not change the
     * delegate's visibility state.
     */
    override fun onBecomeVisible() {}

    override fun setOnBecomesHiddenCallback(callback: () -> Unit) {
        fragmentManagerDelegate.setOnBecomesHiddenCallback(callback)
    }

    override fun setOnBecomesVisibleCallback(callback: () -> Unit) {
        fragmentManagerDelegate.setOnBecomesVisibleCallback(callback)
    }

    /**
     * The function is only stored here, and each call overwrites the previous one.
     */
    fun onNotifyDataObservableChanged(function: () -> Unit) {
        notifyDataObservableChanged = function
    }
}

/*
 * Shows the full-screen login form, using the same delegated login UI manager as the bottom-sheet
 * variant but with navigation that subclasses can override. The activity-shared view model is
 * handed to the delegate in onCreate. setupView first reassigns the inner input ids, then gives
 * the views and the sign-up and forgot-password callbacks to the delegate. onDestroy hides loading
 * before the base teardown.
 */
package com.braririo.coreUser.modules.login.presentation.fragments

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.braririo.coreUser.databinding.FragmentLoginBinding
import com.braririo.coreUser.modules.login.presentation.viewModels.LoginViewModel
import com.braririo.core_base.presentation.fragments.BaseBindingFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope

@AndroidEntryPoint(BaseBindingFragment::class)
open class LoginFragment :
    Hilt_LoginFragment<FragmentLoginBinding, LoginViewModel>(),
    AbsLoginUiManager by AbsLoginUiManagerImpl() {

    override fun getViewBinding() = FragmentLoginBinding.inflate(layoutInflater)

    /**
     * Returning true makes the base class give this fragment the activity's view model.
     */
    override fun isSameViewModelAsActivity() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginViewModel = viewModel
    }

    override fun setupView() {
        // This runs first in setupView, so the shifted ids are in place before the delegate wires
        // up the email and password fields.
        modifyIdOfEditText()
        setupLoginFragment(this,this,viewLifecycleOwner,::navigateToSignUp){
            navigateToForgetPassword()
        }
        setupBtnBack(binding.imgBack)
        setupLoginGoogle(binding.containerGoogle)
        setupLoginFacebook(binding.containerFacebook)
        setupLoginEmail(binding.edtEmail,binding.edtPassword,binding.btnSignIn)
        setupSingUpWithEmail(binding.btnSignUp)
        setupForgetPassword(binding.tvForgotPassword)
    }

    // Shifts the ids of the inner inputs of the email and password fields
    private fun modifyIdOfEditText(){
        binding.edtEmail.inputEditText.id+=1
        binding.edtPassword.inputEditText.id+=2
    }
    /**
     * The open navigation methods are passed to the delegate as callbacks, so a subclass that
     * overrides them changes where the sign-up and forgot-password actions lead.
     */
    protected open fun navigateToSignUp(){
        findNavController().navigate(LoginFragmentDirections.actionSignUpFragment())
    }
    protected open fun navigateToForgetPassword(){
        findNavController().navigate(LoginFragmentDirections.actionForgetPasswordFragment())
    }
    override fun collectLifecycleStateFlows(scope: CoroutineScope) {
        collectLoginState(this,scope)
    }

    /**
     * Left empty: login state reaches this screen only through collectLifecycleStateFlows.
     */
    override fun collectStateDataFlows() {
    }


    override fun onDestroy() {
        // Loading is hidden before super.onDestroy, so the indicator is cleared while the base
        // fragment state is still intact.
        hideLoading()
        super.onDestroy()
    }

}

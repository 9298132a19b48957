/*
 * Shows the login screen as a bottom sheet and hands all login behaviour to the delegated login UI
 * manager. The view model is given to the delegate in onCreate. setupView then passes the
 * binding's views and two navigation callbacks to the delegate, and collectLifecycleStateFlows
 * starts the delegate's collection of login state in the given scope.
 */
package com.braririo.coreUser.modules.login.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.braririo.coreUser.databinding.FragmentLoginBottomSheetBinding
import com.braririo.coreUser.modules.login.presentation.viewModels.LoginViewModel
import com.braririo.core_base.presentation.fragments.BaseBindingBottomSheetFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope

@AndroidEntryPoint(BaseBindingBottomSheetFragment::class)
open class LoginBottomSheetFragment :
    Hilt_LoginBottomSheetFragment<FragmentLoginBottomSheetBinding, LoginViewModel>(),
    AbsLoginUiManager by AbsLoginUiManagerImpl() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLoginBottomSheetBinding
        get() = FragmentLoginBottomSheetBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This fills the delegate's loginViewModel field from the base class's view model, so
        // later delegate calls act on that same instance.
        loginViewModel = viewModel
    }

    override fun setupView() {
        // The first lambda opens sign-up and the trailing lambda opens forgot-password, each
        // through this sheet's own navigation actions.
        setupLoginFragment(this,this,viewLifecycleOwner,{
            findNavController().navigate(LoginBottomSheetFragmentDirections.actionSignUpBottomSheetFragment())
        }){
            findNavController().navigate(LoginBottomSheetFragmentDirections.actionForgetBottomSheetPasswordFragment())
        }
        setupBtnBack(binding.imgBack)
        setupLoginGoogle(binding.containerGoogle)
        setupLoginFacebook(binding.containerFacebook)
        setupLoginEmail(binding.edtEmail,binding.edtPassword,binding.btnSignIn)
        setupSingUpWithEmail(binding.btnSignUp)
        setupForgetPassword(binding.tvForgotPassword)
    }

    override fun collectLifecycleStateFlows(scope: CoroutineScope) {
        collectLoginState(this,scope)
    }
}

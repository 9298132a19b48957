package com.braririo.coreUser.modules.login.presentation.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import com.braririo.coreUser.R
import com.braririo.coreUser.modules.login.presentation.viewModels.LoginViewModel
import com.braririo.coreUser.modules.signUp.presentation.viewModels.SignUpViewModel
import com.braririo.core_base.presentation.customViews.CiviEditText
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hosts the login graph: log in, then sign up or recover the password from there. SignUpFragment
 * shares its view model with this screen and leaves the success to it: the new user is logged in
 * with the form's e-mail and password, and the screen closes once logged in.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class LoginActivity : Hilt_LoginActivity() {

    private val signUpViewModel: SignUpViewModel by viewModels()

    /** LoginFragment's, which it shares with this screen. */
    private val loginViewModel: LoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container_fragment)
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.navigation.navigation_graph_login)
            supportFragmentManager.beginTransaction().replace(R.id.container, host).setPrimaryNavigationFragment(host).commit()
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { signUpViewModel.signUpState.collect { if (it == SignUpViewModel.SignUpState.Success) logInNewUser() } }
                launch { loginViewModel.loginState.collect { if (it == LoginViewModel.LoginState.Success) finish() } }
            }
        }
    }

    private fun logInNewUser() = loginViewModel.loginEmail(
        findViewById<CiviEditText>(R.id.edtEmail).getTextTrimmed(),
        findViewById<CiviEditText>(R.id.edtNewPassword).text
    )
}

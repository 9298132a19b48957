package com.braririo.coreUser.modules.login.presentation.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.braririo.coreUser.R

/** The directions Safe Args makes from the login graph's actions (no Safe Args plugin in this build). */
class LoginFragmentDirections private constructor() {
    companion object {
        fun actionSignUpFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_signUpFragment)

        fun actionForgetPasswordFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_forgetPasswordFragment)
    }
}

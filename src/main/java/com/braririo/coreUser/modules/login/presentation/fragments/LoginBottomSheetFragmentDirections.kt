package com.braririo.coreUser.modules.login.presentation.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.braririo.coreUser.R

/** The directions Safe Args makes from the login graph's bottom-sheet actions (no Safe Args plugin in this build). */
class LoginBottomSheetFragmentDirections private constructor() {
    companion object {
        fun actionSignUpBottomSheetFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_signUpBottomSheetFragment)

        fun actionForgetBottomSheetPasswordFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_forgetBottomSheetPasswordFragment)
    }
}

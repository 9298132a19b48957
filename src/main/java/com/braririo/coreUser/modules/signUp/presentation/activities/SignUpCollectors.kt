/*
 * Flow collectors that apply the sign-up ViewModel's states to NewSignUpActivity. The country and
 * phone-prefix spinners receive their lists and selected position, and the sign-up state drives
 * the loading indicator, closes the screen or shows an error. Each collector holds the activity
 * and touches its views inside emit, so collection has to happen on the main thread while those
 * views exist.
 */
package com.braririo.coreUser.modules.signUp.presentation.activities

import android.view.View
import com.braririo.coreUser.R
import com.braririo.coreUser.databinding.FragmentSignUpBinding
import com.braririo.core_base.modules.countries.presentation.views.CiviCountryPrefixSpinner
import com.braririo.core_base.modules.countries.presentation.views.CiviCountrySpinner
import com.braririo.coreUser.modules.signUp.presentation.viewModels.SignUpViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class CountriesCollector(private val activity: NewSignUpActivity) : FlowCollector<SignUpViewModel.CountriesState> {
    override suspend fun emit(value: SignUpViewModel.CountriesState) {
        when (value) {
            is SignUpViewModel.CountriesState.Success -> activity.findViewById<CiviCountrySpinner>(R.id.spinnerCountry).apply {
                // The selected position goes to setItemList with the list and is then applied with
                // setSelection, so the spinner both builds its items and shows the chosen one.
                setItemList(value.data, value.positionSelected)
                setSelection(value.positionSelected)
            }
            // Unlike a prefix error, a country error closes the activity once the user accepts the
            // dialog.
            SignUpViewModel.CountriesState.ErrorUnknown -> activity.showUnknownError(onAccept = { activity.finish() })
            // Nothing is the idle state and leaves the spinner untouched.
            SignUpViewModel.CountriesState.Nothing -> Unit
        }
    }
}

class CountriesPrefixesCollector(private val activity: NewSignUpActivity) : FlowCollector<SignUpViewModel.CountriesPrefixesState> {
    override suspend fun emit(value: SignUpViewModel.CountriesPrefixesState) {
        when (value) {
            is SignUpViewModel.CountriesPrefixesState.Success -> activity.findViewById<CiviCountryPrefixSpinner>(R.id.spinnerPhonePrefix).apply {
                setItemList(value.data, value.positionSelected)
                setSelection(value.positionSelected)
            }
            // A prefix error only shows the dialog and leaves the screen open.
            SignUpViewModel.CountriesPrefixesState.ErrorUnknown -> activity.showUnknownError()
            SignUpViewModel.CountriesPrefixesState.Nothing -> Unit
        }
    }
}

class SignUpStateCollector(private val activity: NewSignUpActivity) : FlowCollector<SignUpViewModel.SignUpState> {
    override suspend fun emit(value: SignUpViewModel.SignUpState) {
        when (value) {
            SignUpViewModel.SignUpState.Loading -> activity.showLoading()
            // The loader is hidden before finish, so it is not left showing as the activity
            // closes.
            SignUpViewModel.SignUpState.Success -> {
                activity.hideLoading()
                activity.finish()
            }
            is SignUpViewModel.SignUpState.Error -> {
                activity.hideLoading()
                // The activity builds the visible message from the error type.
                activity.showErrorMessage(value.errorType)
            }
        }
    }
}

/** Leaving an empty phone field hides its error. */
fun phoneFocusChangeHandler(
    binding: FragmentSignUpBinding,
    activity: NewSignUpActivity
): suspend CoroutineScope.(View, Boolean) -> Unit = { _, hasFocus ->
    if (!hasFocus && binding.edtPhone.text.isEmpty()) activity.cleanPhoneError()
}

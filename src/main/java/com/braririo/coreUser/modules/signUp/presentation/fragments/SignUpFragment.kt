/*
 * Runs the sign-up form in a Hilt fragment that shares its SignUpViewModel with the activity.
 * setupView attaches a validator or listener to each input. Each validator turns the view model's
 * (valid, string resource id) result into (valid, text). The two collect methods read the view
 * model's state flows: countries and phone prefixes fill the spinners, field errors go to the
 * matching input, and a failed sign-up opens a dialog. The create-account button sends the raw
 * field values and spinner selections to viewModel.onCreateAccount. Back presses pop the
 * navigation back stack, or finish the activity when nothing can be popped.
 */
package com.braririo.coreUser.modules.signUp.presentation.fragments

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.braririo.coreBase.R
import com.braririo.coreUser.databinding.FragmentSignUpBinding
import com.braririo.coreUser.modules.signUp.data.models.SignUpErrorType
import com.braririo.coreUser.modules.signUp.presentation.commons.buildSignUpErrorMessage
import com.braririo.coreUser.modules.signUp.presentation.viewModels.SignUpViewModel
import com.braririo.coreUser.modules.signUp.presentation.viewModels.SignUpViewModel.CountriesPrefixesState
import com.braririo.coreUser.modules.signUp.presentation.viewModels.SignUpViewModel.CountriesState
import com.braririo.coreUser.modules.signUp.presentation.viewModels.SignUpViewModel.FormSignUpState
import com.braririo.coreUser.modules.signUp.presentation.viewModels.SignUpViewModel.SignUpState
import com.braririo.core_base.commons.logger
import com.braririo.core_base.modules.countries.presentation.models.CountryUiModel
import com.braririo.core_base.presentation.customViews.clearFocus
import com.braririo.core_base.presentation.dialogs.common.DefaultOneButtonDialog
import com.braririo.core_base.presentation.fragments.BaseVmBindingFragment
import com.braririo.kosmo.doWhenTextChanged
import com.braririo.kosmo.gone
import com.braririo.kosmo.hideKeyboard
import com.braririo.kosmo.isNotNull
import com.braririo.kosmo.isNull
import com.braririo.kosmo.remove
import com.braririo.kosmo.setOnSafeClickListener
import com.braririo.kosmo.string
import com.braririo.kosmo.visible
import com.braririo.old_core.app.commons.oldCoreNewNavigator
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.jetbrains.anko.sdk27.coroutines.onFocusChange

/**
 * Hilt generates Hilt_SignUpFragment as a subclass of the BaseVmBindingFragment named here, so the
 * fragment extends the generated class rather than the base directly.
 */
@AndroidEntryPoint(BaseVmBindingFragment::class)
class SignUpFragment : Hilt_SignUpFragment<FragmentSignUpBinding, SignUpViewModel>() {

    override val viewModelClass: Class<SignUpViewModel>
        get() = SignUpViewModel::class.java

    override val isSameViewModelAsActivity = true

    override fun getViewBinding() = FragmentSignUpBinding.inflate(layoutInflater)

    /**
     * Every step here only registers listeners on binding views, so the order does not change
     * behaviour; it just follows the layout's field order.
     */
    override fun setupView() {
        setupOnBackPressed()
        setupEdtEmail()
        setupEdtNewPassword()
        setupEdtRepeatPassword()
        setupEdtName()
        setupEdtSurname()
        setupPhoneField()
        setupEdtCity()
        setupCountryField()
        setupCheckPrivacyPolicy()
        setupBtnCreateAccount()
    }

    override fun collectStateDataFlows() {
        // Uses the fragment's lifecycleScope rather than the view's; launchWhenResumed suspends
        // the block, and the two child collectors launched in its scope, whenever the fragment
        // drops below RESUMED.
        lifecycleScope.launchWhenResumed {
            setupSpinnerCountries(this)
            setupSpinnerCountriesPrefix(this)
        }
    }

    override fun collectLifecycleStateFlows(scope: CoroutineScope) {
        setupFormSignUpState(scope)
        setupSignUpState(scope)
    }

    private fun setupSpinnerCountries(scope: CoroutineScope) {
        scope.launch {
            viewModel.countriesState.collect {
                when (it) {
                    is CountriesState.Success -> {
                        // The selected position is handed to setItemList and then applied again
                        // with setSelection, so the spinner shows the preselected country as soon
                        // as the list arrives.
                        binding.spinnerCountry.setItemList(it.data, it.positionSelected)
                        binding.spinnerCountry.setSelection(it.positionSelected)
                    }
                    // A failed country load sends the user back when the error dialog is acted on,
                    // while a failed prefix load below shows the same dialog without a callback
                    // and keeps the user on the form.
                    CountriesState.ErrorUnknown -> {
                        showUnknownError(
                            requireContext(),
                            { onBackPressedCustom() }
                        )
                    }
                    CountriesState.Nothing -> Unit
                }
            }
        }
    }

    private fun setupSpinnerCountriesPrefix(scope: CoroutineScope) {
        scope.launch {
            viewModel.countriesPrefixesState.collect {
                when (it) {
                    is CountriesPrefixesState.Success -> {
                        binding.spinnerPhonePrefix.setItemList(it.data, it.positionSelected)
                        binding.spinnerPhonePrefix.setSelection(it.positionSelected)
                    }
                    CountriesPrefixesState.ErrorUnknown -> showUnknownError(requireContext())
                    CountriesPrefixesState.Nothing -> Unit
                }
            }
        }
    }

    private fun setupFormSignUpState(scope: CoroutineScope) {
        scope.launch {
            binding.apply {
                viewModel.formSignUpState.collect {
                    // Each invalid state goes to its own field. Password errors fall back to
                    // R.string.error_unknown when errorText is null. The privacy-policy id is
                    // resolved to a string because the checkbox takes text. The other states pass
                    // errorText through unchanged.
                    when (it) {
                        is FormSignUpState.EmailNotValid -> edtEmail.forceShowError(it.errorText)
                        is FormSignUpState.PasswordNotValid -> edtNewPassword.forceShowError(
                            it.errorText ?: R.string.error_unknown
                        )
                        is FormSignUpState.RepeatPasswordNotValid -> edtRepeatPassword.forceShowError(
                            it.errorText ?: R.string.error_unknown
                        )
                        is FormSignUpState.NameNotValid -> edtName.forceShowError(it.errorText)
                        is FormSignUpState.SurnameNotValid -> edtSurname.forceShowError(it.errorText)
                        is FormSignUpState.CheckPrivacyPolicyNotValid -> checkPrivacyPolicy.forceShowError(
                            requireContext().string(it.errorText)
                        )
                        is FormSignUpState.CityNotValid -> edtCity.forceShowError(it.errorText)
                    }
                }
            }
        }
    }

    private fun setupSignUpState(scope: CoroutineScope) {
        scope.launch {
            viewModel.signUpState.collect {
                // Only errors are handled here; every other sign-up state is ignored by this
                // fragment.
                when (it) {
                    is SignUpState.Error -> showErrorMessage(it.errorType)
                    else -> Unit
                }
            }
        }
    }

    /**
     * A null errorType gives the generic unknown-error dialog. Otherwise a warning dialog shows a
     * message built from the error type and the trimmed email, and its button passes the same
     * errorType back to viewModel.onClickMessageActiveAccount.
     */
    fun showErrorMessage(errorType: SignUpErrorType?) {
        if (errorType != null) {
            DefaultOneButtonDialog(
                requireContext(),
                requireContext().string(R.string.warning),
                errorType.buildSignUpErrorMessage(
                    requireContext(),
                    binding.edtEmail.text.trim()
                ),
                {
                    viewModel.onClickMessageActiveAccount(errorType)
                }
            ).show()
        } else {
            showUnknownError(requireContext())
        }
    }

    private fun setupOnBackPressed() {
        // The back image and the system back button both go through onBackPressedCustom, so they
        // behave the same way.
        binding.imgBack.setOnSafeClickListener { onBackPressedCustom() }

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed. It is
        // created enabled, so it takes every back press while registered.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressedCustom()
                }
            }
        )
    }

    /**
     * popBackStack returns false when there is nothing to pop, and the activity is then finished.
     * findNavController throws IllegalStateException when the fragment has no NavController; that
     * case is logged and also finishes the activity.
     */
    private fun onBackPressedCustom() {
        try {
            if (!findNavController().popBackStack()) {
                requireActivity().finish()
            }
        } catch (e: IllegalStateException) {
            logger.e(e)
            requireActivity().finish()
        }
    }

    private fun setupEdtEmail() {
        // A null resource id becomes an empty message, so a valid email yields (true, "").
        binding.edtEmail.setValidatorListener {
            viewModel.validateEmail(it).let { result ->
                result.first to
                    (result.second?.let { id -> requireContext().string(id) } ?: "")
            }
        }
    }

    private fun setupEdtNewPassword() {
        binding.edtNewPassword.apply {
            setValidatorListener {
                viewModel.validatePassword(it).let { result ->
                    result.first to (result.second?.let { id -> requireContext().string(id) } ?: "")
                }
            }
            // A text change in either password field re-runs the match check, so editing one field
            // can clear or raise the error on the other.
            inputEditText.doWhenTextChanged { validateSamePasswords() }
        }
    }

    private fun setupEdtRepeatPassword() {
        binding.edtRepeatPassword.apply {
            setValidatorListener {
                viewModel.validatePassword(it).let { result ->
                    result.first to (result.second?.let { id -> requireContext().string(id) } ?: "")
                }
            }
            inputEditText.doWhenTextChanged { validateSamePasswords() }
        }
    }

    /**
     * Traces: "abc" vs "" clears the empty field's error, and because one side is empty the view
     * model is not called. "abc" vs "abc" clears both errors. "abc" vs "abd" asks the view model
     * to check the pair. Two empty fields count as equal, so both errors are cleared.
     */
    private fun validateSamePasswords() {
        binding.apply {
            if (isNotNull()) {
                if (edtNewPassword.text.isEmpty()) {
                    edtNewPassword.clearError()
                }
                if (edtRepeatPassword.text.isEmpty()) {
                    edtRepeatPassword.clearError()
                }
                if (edtNewPassword.text == edtRepeatPassword.text) {
                    edtNewPassword.clearError()
                    edtRepeatPassword.clearError()
                } else if (edtNewPassword.text.isNotEmpty() && edtRepeatPassword.text.isNotEmpty()) {
                    viewModel.areNewPasswordAndRepeatPasswordValid(
                        edtNewPassword.text,
                        edtRepeatPassword.text
                    )
                }
            }
        }
    }

    private fun setupEdtName() {
        binding.edtName.setValidatorListener {
            viewModel.validateName(it).let { result ->
                result.first to (result.second?.let { id -> requireContext().string(id) } ?: "")
            }
        }
    }

    private fun setupEdtSurname() {
        binding.edtSurname.setValidatorListener {
            viewModel.validateSurname(it).let { result ->
                result.first to (result.second?.let { id -> requireContext().string(id) } ?: "")
            }
        }
    }

    private fun setupPhoneField() {
        binding.apply {
            // Making the spinner focusable in touch mode lets a tap give it focus, which fires the
            // listener below.
            spinnerPhonePrefix.isFocusableInTouchMode = true

            // On focus, text-field focus is dropped first. The dropdown is then opened with
            // performClick and the keyboard hidden, but only while the view is attached to a
            // window (windowToken non-null).
            spinnerPhonePrefix.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    clearAllFocus()
                    if (view.windowToken.isNotNull()) {
                        view.performClick()
                        root.hideKeyboard()
                    }
                }
            }

            edtPhone.inputEditText.apply {
                doWhenTextChanged {
                    // The error text is shown only when the number is invalid and a message id
                    // came back. Any other result, including invalid with no id, hides the error.
                    viewModel.validatePhone(it).run {
                        if (!this.first && !this.second.isNull()) {
                            tvErrorPhone.text = this@SignUpFragment.string(this.second!!)
                            tvErrorPhone.visible()
                        } else {
                            cleanPhoneError()
                        }
                    }
                }

                // Leaving the phone field empty hides any error, so a blank optional-looking field
                // shows no message after focus moves away.
                onFocusChange { _, hasFocus ->
                    if (!hasFocus && edtPhone.text.isEmpty()) {
                        cleanPhoneError()
                    }
                }
            }
        }
    }

    /**
     * Unlike the other validators, a null id here becomes the unknown-error text rather than "",
     * and the string is resolved through the fragment's own string extension.
     */
    private fun setupEdtCity() {
        binding.edtCity.setValidatorListener {
            viewModel.validateCity(it).let { result ->
                result.first to
                    (result.second?.let { id -> string(id) } ?: string(R.string.error_unknown))
            }
        }
    }

    private fun setupCountryField() {
        binding.spinnerCountry.isFocusableInTouchMode = true

        binding.spinnerCountry.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                clearAllFocus()
                if (view.windowToken.isNotNull()) {
                    view.performClick()
                    binding.root.hideKeyboard()
                }
            }
        }
    }

    private fun setupCheckPrivacyPolicy() {
        binding.checkPrivacyPolicy.apply {
            // Checking the box clears the error without consulting the validation result.
            // Unchecking shows an error only when the view model reports invalid, using "" if it
            // gives no id.
            onCheckedChange { v, isChecked ->
                clearAllFocus()
                viewModel.validatePrivacyPolicy(isChecked).run {
                    if (isChecked) {
                        v.clearError()
                    } else if (!first) {
                        v.forceShowError(second?.let { id -> this@SignUpFragment.string(id) } ?: "")
                    }
                }
            }

            setOnClickPrivacyPolicy {
                oldCoreNewNavigator.navigateToPrivacyPolicy(
                    requireContext()
                )
            }

            setOnClickGeneralConditions {
                oldCoreNewNavigator.navigateToGeneralConditions(
                    requireContext()
                )
            }
        }
    }

    private fun setupBtnCreateAccount() {
        binding.run {
            // Focus is cleared first. Field texts are passed untrimmed, and all validation of the
            // submitted form is left to the view model.
            btnSignUp.setOnSafeClickListener {
                clearAllFocus()
                // Either spinner may lack a CountryUiModel selection. The form is still validated,
                // but nothing is sent without a prefix; an empty country code is sent.
                // The prefix goes without "+", so "+44" becomes "44". Country codes are uppercased
                // with Locale.ROOT, so "gb" becomes "GB" whatever the device locale.
                viewModel.onCreateAccount(
                    email = edtEmail.text,
                    newPassword = edtNewPassword.text,
                    repeatPassword = edtRepeatPassword.text,
                    name = edtName.text,
                    surname = edtSurname.text,
                    prefix = (spinnerPhonePrefix.selectedItem as? CountryUiModel)
                        ?.prefix?.remove(
                            "+"
                        ) ?: "",
                    countryCodePrefix = (spinnerPhonePrefix.selectedItem as? CountryUiModel)
                        ?.alpha2
                        ?.uppercase(Locale.ROOT) ?: "",
                    phoneNumber = edtPhone.text,
                    city = edtCity.text,
                    countryCode = (spinnerCountry.selectedItem as? CountryUiModel)
                        ?.alpha2
                        ?.uppercase(Locale.ROOT) ?: "",
                    isPrivacyPolicyAccepted = checkPrivacyPolicy.isChecked
                )
            }
        }
    }

    /**
     * Public; it both empties the text and hides the view, so a later valid input leaves no stale
     * message behind.
     */
    fun cleanPhoneError() {
        binding.tvErrorPhone.text = ""
        binding.tvErrorPhone.gone()
    }

    /**
     * Only the seven text inputs are passed, so the spinners and the privacy checkbox keep any
     * focus they hold.
     */
    private fun clearAllFocus() {
        binding.apply {
            clearFocus(
                listOf(
                    edtEmail,
                    edtNewPassword,
                    edtRepeatPassword,
                    edtName,
                    edtSurname,
                    edtPhone,
                    edtCity
                )
            )
        }
    }
}

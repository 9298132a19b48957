/*
 * Drives a sign-up form screen by wiring each input to per-field validation in SignUpViewModel and
 * passing the gathered values to the view model when the create-account button is pressed.
 * setupView only attaches listeners. collectStateDataFlows collects the country and phone-prefix
 * lists while the screen is resumed. collectLifecycleStateFlows collects the form-validation and
 * sign-up result flows on the scope it is given. Field errors from formSignUpState are shown on
 * the matching view, and the two password fields are cross-checked on every focus and text change.
 */
package com.braririo.coreUser.modules.signUp.presentation.activities

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.braririo.coreUser.databinding.FragmentSignUpBinding
import com.braririo.coreUser.modules.signUp.data.models.SignUpErrorType
import com.braririo.coreUser.modules.signUp.presentation.commons.buildSignUpErrorMessage
import com.braririo.coreUser.modules.signUp.presentation.viewModels.SignUpViewModel
import com.braririo.core_base.modules.countries.presentation.models.CountryUiModel
import com.braririo.core_base.presentation.customViews.clearFocus
import com.braririo.core_base.presentation.activities.BaseBindingActivity
import com.braririo.core_base.presentation.dialogs.common.DefaultOneButtonDialog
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.jetbrains.anko.sdk27.coroutines.onFocusChange

@AndroidEntryPoint(BaseBindingActivity::class)
class NewSignUpActivity : Hilt_NewSignUpActivity<FragmentSignUpBinding, SignUpViewModel>() {

    // region Static fields and methods

    companion object {
        /**
         * Builds an explicit intent for this screen with no extras, so callers pass no initial
         * data.
         */
        fun getCallingIntent(context: Context): Intent {
            return Intent(context, NewSignUpActivity::class.java)
        }
    }

    // endregion

    // region Overrides fields and methods

    override fun getViewBinding(): FragmentSignUpBinding {
        return FragmentSignUpBinding.inflate(layoutInflater)
    }

    override fun getViewModelClass() = SignUpViewModel::class.java

    /**
     * Each call only registers listeners or focus behaviour; the country lists and validation
     * states arrive later through the flow collectors.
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
        // launchWhenResumed runs the block only while the lifecycle is at least RESUMED. The two
        // child coroutines inherit that scope, so their collection pauses when the screen leaves
        // the resumed state.
        lifecycleScope.launchWhenResumed {
            setupSpinnerCountries(this)
            setupSpinnerCountriesPrefix(this)
        }
    }

    /**
     * Each collector runs in its own coroutine because collect suspends until its flow completes;
     * collecting both in one coroutine would leave the second one waiting.
     */
    override fun collectLifecycleStateFlows(scope: CoroutineScope) {
        setupFormSignUpState(scope)
        setupSignUpState(scope)
    }

    /**
     * Each emission of countriesState goes to a CountriesCollector built around this activity.
     */
    private fun setupSpinnerCountries(scope: CoroutineScope) {
        scope.launch {
            activityViewModel.countriesState.collect(CountriesCollector(this@NewSignUpActivity))
        }
    }

    private fun setupSpinnerCountriesPrefix(scope: CoroutineScope) {
        scope.launch {
            activityViewModel.countriesPrefixesState.collect(CountriesPrefixesCollector(this@NewSignUpActivity))
        }
    }

    private fun setupFormSignUpState(scope: CoroutineScope) {
        scope.launch {
            // Each state is mapped to one view. The password states may carry a null errorText,
            // which is replaced by the generic unknown-error string. The privacy-policy state is
            // turned into a string before it is shown.
            activityViewModel.formSignUpState.collect { state ->
                when (state) {
                    is SignUpViewModel.FormSignUpState.EmailNotValid -> binding.edtEmail.forceShowError(state.errorText)
                    is SignUpViewModel.FormSignUpState.PasswordNotValid -> binding.edtNewPassword.forceShowError(
                        state.errorText ?: com.braririo.coreBase.R.string.error_unknown
                    )

                    is SignUpViewModel.FormSignUpState.RepeatPasswordNotValid -> binding.edtRepeatPassword.forceShowError(
                        state.errorText ?: com.braririo.coreBase.R.string.error_unknown
                    )

                    is SignUpViewModel.FormSignUpState.NameNotValid -> binding.edtName.forceShowError(state.errorText)
                    is SignUpViewModel.FormSignUpState.SurnameNotValid -> binding.edtSurname.forceShowError(state.errorText)
                    is SignUpViewModel.FormSignUpState.CheckPrivacyPolicyNotValid -> binding.checkPrivacyPolicy.forceShowError(
                        string(this@NewSignUpActivity, state.errorText)
                    )

                    is SignUpViewModel.FormSignUpState.CityNotValid -> binding.edtCity.forceShowError(state.errorText)
                }
            }
        }
    }

    /**
     * Sign-up results are passed to a SignUpStateCollector built around this activity.
     */
    private fun setupSignUpState(scope: CoroutineScope) {
        scope.launch {
            activityViewModel.signUpState.collect(SignUpStateCollector(this@NewSignUpActivity))
        }
    }

    fun showErrorMessage(errorType: SignUpErrorType?) {
        if (errorType != null) {
            val dialog = DefaultOneButtonDialog(
                context = this,
                title = string(this, com.braririo.coreBase.R.string.warning),
                description = buildSignUpErrorMessage(
                    errorType,
                    this,
                    binding.edtEmail.text.trim().toString()
                ),
                onClickAccept = { activityViewModel.onClickMessageActiveAccount(errorType) }
            )
            dialog.show()
        } else {
            showUnknownError()
        }
    }

    // endregion

    // region Other methods

    private fun setupOnBackPressed() {
        binding.imgBack.setOnSafeClickListener {
            // Closes the screen, and anything typed into the form is lost.
            finish()
        }
    }

    private fun setupEdtEmail() {
        // The validator returns a Pair of validity and message. A null message resource, or a null
        // lookup result, becomes "", so an invalid result with no message shows empty error text.
        binding.edtEmail.setValidatorListener {
            val validationResult = activityViewModel.validateEmail(it)
            Pair(
                validationResult.first,
                validationResult.second?.let { value -> string(this, value).orEmpty() }.orEmpty()
            )
        }
    }

    private fun setupEdtNewPassword() {
        binding.edtNewPassword.apply {
            setValidatorListener {
                val validationResult = activityViewModel.validatePassword(it)
                Pair(
                    validationResult.first,
                    validationResult.second?.let { value -> string(this@NewSignUpActivity, value).orEmpty() }.orEmpty()
                )
            }
            // onFocusChange fires both when focus is gained and when it is lost. Together with the
            // text watcher below, this keeps the mismatch check current as the user moves between
            // fields.
            inputEditText.onFocusChange { _, _ ->
                validateSamePasswords()
            }
            inputEditText.doWhenTextChanged {
                validateSamePasswords()
            }
        }

    }

    private fun setupEdtRepeatPassword() {
        binding.edtRepeatPassword.apply {
            setValidatorListener {
                val validationResult = activityViewModel.validatePassword(it)
                Pair(
                    validationResult.first,
                    validationResult.second?.let { value -> string(this@NewSignUpActivity, value).orEmpty() }.orEmpty()
                )
            }
            // Mirrors the new-password field, so editing or leaving either field re-runs the same
            // cross-check.
            inputEditText.onFocusChange { _, _ ->
                validateSamePasswords()
            }
            inputEditText.doWhenTextChanged { validateSamePasswords() }
        }
    }

    /**
     * Example: "abc" and "abd" are both non-empty and differ, so the view model compares them.
     * "abc" and "" differ, but one side is empty, so only the empty field's error is cleared and
     * no comparison runs. Two empty fields clear both errors.
     */
    private fun validateSamePasswords() {
            if (binding.edtNewPassword.text.isEmpty()) binding.edtNewPassword.clearError()
            if (binding.edtRepeatPassword.text.isEmpty()) binding.edtRepeatPassword.clearError()

            // Matching texts clear any error on both fields, including one set by a field's own
            // validator, such as a too-weak password typed identically twice.
            if (binding.edtNewPassword.text == binding.edtRepeatPassword.text) {
                binding.edtNewPassword.clearError()
                binding.edtRepeatPassword.clearError()
            } else if (binding.edtNewPassword.text.isNotEmpty() && binding.edtRepeatPassword.text.isNotEmpty()) {
                // The call's return value is not read here.
                activityViewModel.areNewPasswordAndRepeatPasswordValid(
                    binding.edtNewPassword.text,
                    binding.edtRepeatPassword.text
                )
            }
    }

    private fun setupEdtName() {
        binding.edtName.setValidatorListener {
            val validationResult = activityViewModel.validateName(it)
            Pair(
                validationResult.first,
                validationResult.second?.let { value -> string(this, value).orEmpty() }.orEmpty()
            )
        }
    }

    private fun setupEdtSurname() {
        binding.edtSurname.setValidatorListener {
            val validationResult = activityViewModel.validateSurname(it)
            Pair(
                validationResult.first,
                validationResult.second?.let { value -> string(this, value).orEmpty() }.orEmpty()
            )
        }
    }

    private fun setupPhoneField() {
        binding.spinnerPhonePrefix.apply {
            // Lets a touch give the spinner focus, so the focus listener below can open it.
            isFocusableInTouchMode = true
            val activity = this@NewSignUpActivity
            // Open the spinner when it gains focus and hide the keyboard
            setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    // clearAllFocus only covers the text inputs, so the spinner keeps the focus it
                    // just gained.
                    activity.clearAllFocus()
                    // The dropdown is opened only while the view is attached to a window, which is
                    // when it has a window token.
                    if (view.windowToken.isNotNull()) {
                        view.performClick()
                        binding.root.hideKeyboard()
                    }
                }
            }
        }
        // Phone errors go to a separate TextView, not the field's own error. An invalid result
        // with a null message is cleared just like a valid one.
        binding.edtPhone.inputEditText.doWhenTextChanged {
            val validationResult = activityViewModel.validatePhone(it)
            if (!validationResult.first && !validationResult.second.isNull()) {
                // The non-null assertion relies on the isNull check on the same value just above.
                binding.tvErrorPhone.text = string(this, validationResult.second!!)
                binding.tvErrorPhone.visible()
            } else {
                cleanPhoneError()
            }
        }

        // Focus handling for the phone input is delegated to phoneFocusChangeHandler, which
        // receives the binding and this activity.
        binding.edtPhone.inputEditText.onFocusChange(phoneFocusChangeHandler(binding, this@NewSignUpActivity))
    }

    private fun setupEdtCity() {
        // Unlike the other fields, a missing message falls back to the generic unknown-error
        // string instead of "".
        binding.edtCity.setValidatorListener {
            val validationResult = activityViewModel.validateCity(it)
            Pair(
                validationResult.first, validationResult.second?.let { value ->
                    string(
                        this,
                        value
                    )
                } ?: string(
                    this,
                    com.braririo.coreBase.R.string.error_unknown
                )
            )
        }
    }

    private fun setupCountryField() {
        binding.spinnerCountry.apply {
            isFocusableInTouchMode = true
            val activity = this@NewSignUpActivity
            // Open the spinner when it gains focus and hide the keyboard
            setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    activity.clearAllFocus()
                    if (view.windowToken.isNotNull()) {
                        view.performClick()
                        binding.root.hideKeyboard()
                    }
                }
            }
        }
    }

    private fun setupCheckPrivacyPolicy() {
        binding.checkPrivacyPolicy.apply {
            // Checking the box always clears its error, whatever validatePrivacyPolicy returns.
            // Unchecking shows an error only when validation fails, and a null message becomes "".
            onCheckedChange { buttonView, isChecked ->
                clearAllFocus()
                val validationResult = activityViewModel.validatePrivacyPolicy(isChecked)
                if (isChecked) {
                    buttonView.clearError()
                } else {
                    if (!validationResult.first) {
                        buttonView.forceShowError(
                            validationResult.second?.let { string(this@NewSignUpActivity, it) }.orEmpty()
                        )
                    }
                }
            }
            // The privacy policy and general conditions links both open through
            // oldCoreNewNavigator with this activity as context.
            setOnClickPrivacyPolicy {
                oldCoreNewNavigator.navigateToPrivacyPolicy(this@NewSignUpActivity)
            }
            setOnClickGeneralConditions {
                oldCoreNewNavigator.navigateToGeneralConditions(this@NewSignUpActivity)
            }
        }

    }

    private fun setupBtnCreateAccount() {
        // Focus is cleared before the fields are read. A spinner whose selection is not a
        // CountryUiModel, or has none, yields "". alpha2 is uppercased, so "es" is sent as "ES".
        // The prefix has "+" removed. The phone-prefix country and the residence country are read
        // separately and may differ.
        binding.btnSignUp.setOnSafeClickListener {
            clearAllFocus()
            activityViewModel.onCreateAccount(
                email = binding.edtEmail.text,
                newPassword = binding.edtNewPassword.text,
                repeatPassword = binding.edtRepeatPassword.text,
                name = binding.edtName.text,
                surname = binding.edtSurname.text,
                prefix = (binding.spinnerPhonePrefix.selectedItem as? CountryUiModel)?.prefix?.remove("+") ?: "",
                countryCodePrefix = (binding.spinnerPhonePrefix.selectedItem as? CountryUiModel)?.alpha2?.uppercase() ?: "",
                phoneNumber = binding.edtPhone.text,
                city = binding.edtCity.text,
                countryCode = (binding.spinnerCountry.selectedItem as? CountryUiModel)?.alpha2?.uppercase()
                    ?: "",
                isPrivacyPolicyAccepted = binding.checkPrivacyPolicy.isChecked
            )
        }
    }

    /**
     * Public so it can be called from outside this class. It empties the phone error text and
     * hides its view.
     */
    fun cleanPhoneError() {
        binding.tvErrorPhone.text = ""
        binding.tvErrorPhone.gone()
    }

    /**
     * Only the seven text inputs are cleared; the spinners and the privacy checkbox keep their
     * focus state.
     */
    private fun clearAllFocus() {
        clearFocus(
            listOf(
                binding.edtEmail,
                binding.edtNewPassword,
                binding.edtRepeatPassword,
                binding.edtName,
                binding.edtSurname,
                binding.edtPhone,
                binding.edtCity
            )
        )
    }

    // endregion
}

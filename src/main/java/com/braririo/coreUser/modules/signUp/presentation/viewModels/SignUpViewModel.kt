/*
 * Drives an account sign-up screen: it checks form fields, loads the country list used by the
 * resident-country and phone-prefix pickers, and sends the sign-up request. Construction starts
 * one countries load, which is sorted by name and published on two state flows, each with its own
 * preselected position. Each field check returns a Pair of validity and an optional error string
 * resource. onCreateAccount runs every check, emitting a form event per failing field, and only
 * sends the request when all pass, reporting Loading, then Success or Error on signUpState.
 */
package com.braririo.coreUser.modules.signUp.presentation.viewModels

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import com.braririo.coreBase.R
import com.braririo.coreUser.modules.signUp.data.models.SignUpErrorType
import com.braririo.coreUser.modules.signUp.domain.useCases.SignUpUseCase
import com.braririo.coreUser.modules.signUp.presentation.exceptions.SignUpException
import com.braririo.coreUser.modules.signUp.presentation.mappers.SignUpRequestUiMapper
import com.braririo.coreUser.modules.signUp.presentation.models.SignUpUiModel
import com.braririo.core_base.app.presentation.viewmodel.CoreBaseViewModel
import com.braririo.core_base.commons.models.DataResource
import com.braririo.core_base.commons.validators.domain.ValidateCityUseCase
import com.braririo.core_base.commons.validators.domain.ValidateEmailUseCase
import com.braririo.core_base.commons.validators.domain.ValidateNameUseCase
import com.braririo.core_base.commons.validators.domain.ValidateNewPasswordUseCase
import com.braririo.core_base.commons.validators.domain.ValidatePasswordUseCase
import com.braririo.core_base.commons.validators.domain.ValidatePhoneUseCase
import com.braririo.core_base.commons.validators.domain.ValidateSurnameUseCase
import com.braririo.core_base.commons.validators.models.ValidationResult
import com.braririo.core_base.modules.countries.domain.models.CountryDomainModel
import com.braririo.core_base.modules.countries.domain.useCases.GetCountriesPrefixesUseCase
import com.braririo.core_base.modules.countries.presentation.mappers.CountryUiMapper
import com.braririo.core_base.modules.countries.presentation.models.CountryUiModel
import com.braririo.kosmo.takeIfNotBlank
import com.braririo.old_core.app.commons.coreLanguageUtils
import java.util.Locale
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SignUpViewModel @Inject constructor(
    private val signUpUseCase: SignUpUseCase,
    private val nameValidation: ValidateNameUseCase,
    private val signUpRequestUiMapper: SignUpRequestUiMapper,
    private val surnameValidation: ValidateSurnameUseCase,
    private val phoneValidation: ValidatePhoneUseCase,
    private val emailValidation: ValidateEmailUseCase,
    private val cityValidation: ValidateCityUseCase,
    private val passwordValidation: ValidatePasswordUseCase,
    private val newPasswordValidation: ValidateNewPasswordUseCase,
    private val getCountriesPrefixesUseCase: GetCountriesPrefixesUseCase,
    private val countryUiMapper: CountryUiMapper,
) : CoreBaseViewModel() {

    /**
     * A shared flow with no replay, so a Finish emitted while nothing is collecting is dropped
     * rather than delivered later.
     */
    private val _signUpProcess = MutableSharedFlow<SignUpProcess>()
    val signUpProcess = _signUpProcess.asSharedFlow()

    /**
     * Only ACTIVATION_REQUIRED ends the process; every other error type is ignored here.
     */
    fun onClickMessageActiveAccount(errorType: SignUpErrorType) {
        when (errorType) {
            SignUpErrorType.ACTIVATION_REQUIRED -> launchDefault {
                _signUpProcess.emit(SignUpProcess.Finish)
            }
            else -> {}
        }
    }

    /**
     * Like the other shared flows, these are one-shot events: a screen that subscribes late does
     * not receive earlier loading results or field errors.
     */
    private val _signUpState = MutableSharedFlow<SignUpState>()
    val signUpState = _signUpState.asSharedFlow()

    private val _formSignUpState = MutableSharedFlow<FormSignUpState>()
    val formSignUpState = _formSignUpState.asSharedFlow()

    /**
     * Unlike the event flows, these state flows keep their latest value, so a late collector still
     * gets the loaded list; both start at Nothing until the first result arrives.
     */
    private val _countriesState = MutableStateFlow<CountriesState>(CountriesState.Nothing)
    val countriesState = _countriesState.asStateFlow()

    private val _countriesPrefixesState = MutableStateFlow<CountriesPrefixesState>(CountriesPrefixesState.Nothing)
    val countriesPrefixesState = _countriesPrefixesState.asStateFlow()

    init {
        // With both arguments null, the resident country and the prefix both default to the device
        // locale.
        collectCountries(null, null)
    }

    /**
     * A null or blank argument is replaced by the locale code, so each selection always has a code
     * to look up.
     */
    private fun collectCountries(userCountryAlpha2: String?, userPrefixAlpha2: String?) {
        val localeAlpha2 = getAlpha2ByLocale()
        val userCountryAlpha2Default = userCountryAlpha2.takeIfNotBlank() ?: localeAlpha2
        val userPrefixAlpha2Default = userPrefixAlpha2.takeIfNotBlank() ?: localeAlpha2
        launchIO {
            // Every Success emission from the use case rebuilds both lists and positions; Finish
            // changes nothing, so the last emitted states stay in place.
            getCountriesPrefixesUseCase(coreLanguageUtils.customLocale).collect { result ->
                when (result) {
                    is DataResource.Success -> {
                        val resultMapped = mapCountriesToUiModel(result)
                        // Example: if the sorted list is [Austria, France, Spain] and the wanted
                        // code is "es", the match with alpha2 "ES" gives position 2.
                        val positionSelectedCountryResident = getPositionIntoCountries(resultMapped, userCountryAlpha2Default, localeAlpha2)
                        val positionSelectedCountryPrefix = getPositionIntoCountries(resultMapped, userPrefixAlpha2Default, localeAlpha2)
                        _countriesState.emit(CountriesState.Success(resultMapped, positionSelectedCountryResident))
                        _countriesPrefixesState.emit(CountriesPrefixesState.Success(resultMapped, positionSelectedCountryPrefix))
                    }

                    is DataResource.Error -> {
                        // A failure replaces both states, so any list shown from an earlier
                        // Success is dropped.
                        _countriesState.emit(CountriesState.ErrorUnknown)
                        _countriesPrefixesState.emit(CountriesPrefixesState.ErrorUnknown)
                    }

                    DataResource.Finish -> {}
                }
            }
        }
    }

    // Falls back to the locale country when the given alpha2 is missing or not in the list
    private fun getPositionIntoCountries(countriesMapped: List<CountryUiModel>, alpha2: String?, localeAlpha2: String?): Int {
        // Codes are compared lowercased, so "es" and "ES" match; a code that is present but not
        // found yields null from firstOrNull and falls through to the locale lookup.
        val countrySelected = alpha2?.let { countryAlpha2 ->
            countriesMapped.firstOrNull {
                it.alpha2.lowercase() == countryAlpha2.lowercase()
            }
        } ?: localeAlpha2?.let { countryLanguage ->
            countriesMapped.firstOrNull {
                it.alpha2.lowercase() == countryLanguage.lowercase()
            }
        }
        // indexOf returns the position of the matched element in the list; when neither code
        // matches, the result is 0, the first country in name order.
        return countrySelected?.let(countriesMapped::indexOf) ?: 0
    }

    /**
     * A locale without a country, such as a bare "fr" locale, gives its language code instead,
     * which is then matched against alpha2 codes as if it were a country.
     */
    private fun getAlpha2ByLocale(): String = Locale.getDefault().let { locale ->
        locale.country.takeIfNotBlank() ?: locale.language
    }

    private fun mapCountriesToUiModel(countriesResource: DataResource.Success<List<CountryDomainModel>>): List<CountryUiModel> {
        // sortedBy on name uses plain String ordering, so uppercase sorts before lowercase and
        // accented first letters sort after unaccented ones.
        return (countriesResource.data as List<CountryDomainModel>).sortedBy { it.name }.map { countryUiMapper.mapToUiModel(it) }
    }

    /**
     * The public validate functions return the Pair without emitting anything; only the full-form
     * check emits form events.
     */
    fun validateEmail(email: String) = validateField(emailValidation.execute(email))

    /**
     * Both checks are always evaluated and each failure emits its own event, so a bad password and
     * a bad repetition are reported together. The Boolean is returned at once, before the launched
     * emissions run.
     */
    fun areNewPasswordAndRepeatPasswordValid(newPassword: String, repeatNewPassword: String): Boolean {
        val validations = newPasswordValidation.execute(newPassword = newPassword, repeatNewPassword = repeatNewPassword)

        val isNewPassErrorValid = validations.newPassValidation.isValid
        if (isNewPassErrorValid.not()) {
            viewModelScope.launch {
                _formSignUpState.emit(FormSignUpState.PasswordNotValid(errorText = validations.newPassValidation.errorMsg))
            }
        }

        val isRepeatedPassErrorValid = validations.repeatedPassValidation.isValid
        if (isRepeatedPassErrorValid.not()) {
            viewModelScope.launch {
                _formSignUpState.emit(FormSignUpState.RepeatPasswordNotValid(errorText = validations.repeatedPassValidation.errorMsg))
            }
        }

        return isNewPassErrorValid && isRepeatedPassErrorValid
    }

    fun validatePassword(password: String) = validateField(passwordValidation.execute(password))

    fun validateName(name: String) = validateField(nameValidation.execute(name))

    fun validateSurname(surname: String) = validateField(surnameValidation.execute(surname))

    fun validatePhone(phone: String) = validateField(phoneValidation.execute(phone))

    fun validateCity(city: String) = validateField(cityValidation.execute(city))

    /**
     * The error resource is null only when the box is checked.
     */
    fun validatePrivacyPolicy(isChecked: Boolean): Pair<Boolean, Int?> =
        if (isChecked) { Pair(true, null) } else { Pair(false, R.string.my_profile_should_accept_privacy_policy) }

    private fun validateField(validation: ValidationResult) = Pair(validation.isValid, validation.errorMsg)

    /**
     * No check returns early: every field is validated, so all invalid fields are flagged in one
     * pass.
     */
    private fun areAllFieldsValid(signUpUiModel: SignUpUiModel): Boolean {
        val emailValidation = validateEmail(signUpUiModel.email)
        val isEmailValid = emailValidation.first
        if (isEmailValid.not()) {
            launchDefault {
                // errorMsg may be null, while these form states need a resource, so a generic
                // unknown-error string is used instead.
                _formSignUpState.emit(FormSignUpState.EmailNotValid(errorText = emailValidation.second ?: R.string.error_unknown))
            }
        }
        // This call emits its own password events, so none are emitted for it here.
        val isPasswordValid = areNewPasswordAndRepeatPasswordValid(signUpUiModel.newPassword, signUpUiModel.repeatPassword)

        val nameValidation = validateName(signUpUiModel.name)
        val isNameValid = nameValidation.first
        if (isNameValid.not()) {
            launchDefault {
                _formSignUpState.emit(FormSignUpState.NameNotValid(errorText = nameValidation.second ?: R.string.error_unknown))
            }
        }

        val surnameValidation = validateSurname(signUpUiModel.surname)
        val isSurnameValid = surnameValidation.first
        if (isSurnameValid.not()) {
            launchDefault {
                _formSignUpState.emit(FormSignUpState.SurnameNotValid(errorText = surnameValidation.second ?: R.string.error_unknown))
            }
        }

        val cityValidation = validateCity(signUpUiModel.city)
        val isCityValid = cityValidation.first
        if (!isCityValid) {
            launchDefault {
                _formSignUpState.emit(FormSignUpState.CityNotValid(errorText = cityValidation.second ?: R.string.error_unknown))
            }
        }

        val privacyPolicyValidation = validatePrivacyPolicy(signUpUiModel.isPrivacyPolicyAccepted)
        val isPrivacyPolicyValid = privacyPolicyValidation.first
        if (!isPrivacyPolicyValid) {
            launchDefault {
                _formSignUpState.emit(FormSignUpState.CheckPrivacyPolicyNotValid(errorText = privacyPolicyValidation.second ?: R.string.error_unknown))
            }
        }

        // With no prefix selected (its list is loading or failed) the request, whose prefix is a
        // number, cannot be built, so nothing is sent.
        val isPrefixValid = signUpUiModel.prefix.toIntOrNull() != null

        // The request is built only if every flag is true, including the prefix check, which emits
        // no form event when it fails.
        return isEmailValid && isPasswordValid && isNameValid && isSurnameValid && isCityValid && isPrivacyPolicyValid && isPrefixValid
    }

    fun onCreateAccount(
        email: String,
        newPassword: String,
        repeatPassword: String,
        name: String,
        surname: String,
        prefix: String,
        countryCodePrefix: String, phoneNumber: String,
        city: String,
        countryCode: String,
        isPrivacyPolicyAccepted: Boolean,
    ) {
        // Arguments are positional and mostly Strings, so the order must match the SignUpUiModel
        // constructor; a swapped pair would still compile.
        val signUpUiModel = SignUpUiModel(email, newPassword, repeatPassword, name, surname, prefix, countryCodePrefix, phoneNumber, city, countryCode, isPrivacyPolicyAccepted)

        if (areAllFieldsValid(signUpUiModel)) {
            // Loading is emitted only after the checks pass, so an invalid form never shows a
            // loading state.
            launchDefault { _signUpState.emit(SignUpState.Loading) }
            launchIO {
                signUpUseCase(signUpRequestUiMapper.mapToDomain(signUpUiModel)).collect { result ->
                    when (result) {
                        is DataResource.Success -> _signUpState.emit(SignUpState.Success)
                        is DataResource.Error -> _signUpState.emit(SignUpState.Error(errorType = (result.exception as? SignUpException)?.errorType))
                        DataResource.Finish -> {}
                    }
                }
            }
        }
    }

    /**
     * The two password states take a nullable resource because the new-password validator's
     * message is passed on without the unknown-error fallback.
     */
    sealed class FormSignUpState {
        data class EmailNotValid(@StringRes val errorText: Int) : FormSignUpState()
        data class NameNotValid(@StringRes val errorText: Int) : FormSignUpState()
        data class PasswordNotValid(@StringRes val errorText: Int?) : FormSignUpState()
        data class RepeatPasswordNotValid(@StringRes val errorText: Int?) : FormSignUpState()
        data class SurnameNotValid(@StringRes val errorText: Int) : FormSignUpState()
        data class CityNotValid(@StringRes val errorText: Int) : FormSignUpState()
        data class CheckPrivacyPolicyNotValid(@StringRes val errorText: Int) : FormSignUpState()
    }

    sealed class SignUpState {
        object Loading : SignUpState()
        object Success : SignUpState()
        /**
         * errorType is null when the failure was not a SignUpException.
         */
        data class Error(val errorType: SignUpErrorType?) : SignUpState()
    }

    /**
     * Changes on a successful load and on a failed one.
     */
    sealed class CountriesPrefixesState {
        /**
         * Nothing is the value until the first load result arrives.
         */
        object Nothing : CountriesPrefixesState()
        data class Success(val data: List<CountryUiModel>, val positionSelected: Int) : CountriesPrefixesState()
        object ErrorUnknown : CountriesPrefixesState()
    }

    sealed class CountriesState {
        object Nothing : CountriesState()
        /**
         * positionSelected is an index into data; it is 0 when neither the requested code nor the
         * locale code matched.
         */
        data class Success(val data: List<CountryUiModel>, val positionSelected: Int) : CountriesState()
        object ErrorUnknown : CountriesState()
    }

    /**
     * Finish is emitted by onClickMessageActiveAccount when the activation-required message is
     * clicked.
     */
    sealed class SignUpProcess {
        object Finish : SignUpProcess()
        object Error : SignUpProcess()
    }
}

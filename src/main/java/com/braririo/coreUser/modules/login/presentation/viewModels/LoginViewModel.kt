/*
 * Drives the login screen: it checks the email and password fields, runs the email, Google or
 * Facebook login use case, and turns each result into LoginState, LoginProcess and logged-in
 * events for the UI. From init it also copies UserManager's user state into its own StateFlow,
 * merging NoLogin into NotIdentified. All three login paths send their results through
 * handledLoginResource, which also asks UserManager to refresh on success. The SharedFlows are
 * created with no replay, so an event emitted while nothing is collecting is lost.
 */
package com.braririo.coreUser.modules.login.presentation.viewModels

import androidx.annotation.StringRes
import com.braririo.coreBase.R
import com.braririo.coreUser.app.data.exceptions.AuthUserException
import com.braririo.coreUser.modules.login.data.models.AuthUserErrorType
import com.braririo.coreUser.modules.login.domain.models.LoginUserDomainModel
import com.braririo.coreUser.modules.login.domain.useCases.LoginEmailUseCase
import com.braririo.coreUser.modules.login.domain.useCases.LoginFacebookUseCase
import com.braririo.coreUser.modules.login.domain.useCases.LoginGoogleUseCase
import com.braririo.coreUser.modules.user.domain.managers.NewUserManager
import com.braririo.coreUser.modules.user.domain.managers.UserManager
import com.braririo.coreUser.modules.user.domain.mappers.OldUserUiMapper
import com.braririo.coreUser.modules.user.domain.models.UserDomainModel
import com.braririo.core_base.app.presentation.viewmodel.CoreBaseViewModel
import com.braririo.core_base.commons.NewCoreManager
import com.braririo.core_base.commons.analytics.customAnalytics.CustomAnalyticsEvents
import com.braririo.core_base.commons.models.DataResource
import com.braririo.core_base.commons.validators.domain.ValidateEmailUseCase
import com.braririo.core_base.commons.validators.domain.ValidatePasswordUseCase
import com.braririo.core_base.commons.validators.models.ValidationResult
import com.braririo.old_core.modules.user.data.models.CoreUserModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val userManager: UserManager,
    private val loginEmailUseCase: LoginEmailUseCase,
    private val loginGoogleUseCase: LoginGoogleUseCase,
    private val loginFacebookUseCase: LoginFacebookUseCase,
    private val emailValidation: ValidateEmailUseCase,
    private val passwordValidation: ValidatePasswordUseCase,
    private val oldUserUiMapper: OldUserUiMapper,
    private val newUserManager: NewUserManager
) : CoreBaseViewModel() {

    /**
     * One-shot screen events for the login flow; a collector only sees what is emitted after it
     * subscribes.
     */
    private val _loginState = MutableSharedFlow<LoginState>()
    val loginState = _loginState.asSharedFlow()

    /**
     * Carries the logged user, mapped to CoreUserModel, to collectors that still use that model.
     */
    private val _loginProcess = MutableSharedFlow<LoginProcess>()
    val loginProcess = _loginProcess.asSharedFlow()

    /**
     * Starts at Nothing. Being a StateFlow, it keeps the latest value for late collectors and
     * skips a value equal to the current one.
     */
    internal val _userState = MutableStateFlow<UserManager.UserState>(UserManager.UserState.Nothing)
    val userState = _userState.asStateFlow()

    /**
     * Whether a user is logged in the app
     */
    private val _isUserLogged = MutableSharedFlow<Boolean>()
    val isUserLogged: SharedFlow<Boolean> = _isUserLogged

    /**
     * Collection starts as soon as the view model is built, so userState follows UserManager for
     * the view model's whole life.
     */
    init {
        setupUserState()
    }

    /**
     * Emits only the state to know if a user is logged in or not
     */
    fun checkUserLoginState() {
        launchIO {
            // Reads the login status once per call and emits it; the caller must already be
            // collecting isUserLogged to receive it.
            _isUserLogged.emit(newUserManager.isUserLoggedSync())
        }
    }

    /**
     * In case of listen the same state is not used.
     */
    private fun setupUserState() {
        launchIO {
            // Consecutive equal states from UserManager are skipped before being copied.
            userManager.userState
                .distinctUntilChanged { old, new -> old == new }
                .collect {
                    // A state that matches none of these branches is not forwarded, so userState
                    // keeps its previous value.
                    when {
                        it == UserManager.UserState.EmailNotValid -> {
                            _userState.emit(UserManager.UserState.EmailNotValid)
                        }

                        it == UserManager.UserState.Error -> {
                            _userState.emit(UserManager.UserState.Error)
                        }

                        // Both states reach the UI as NotIdentified, so screens only need to
                        // handle that one.
                        it == UserManager.UserState.NoLogin || it == UserManager.UserState.NotIdentified -> {
                            _userState.emit(UserManager.UserState.NotIdentified)
                        }

                        it == UserManager.UserState.Nothing -> {
                            _userState.emit(UserManager.UserState.Nothing)
                        }

                        it is UserManager.UserState.Success -> {
                            _userState.emit(UserManager.UserState.Success(it.user))
                        }

                        it == UserManager.UserState.TokenNotValid -> {
                            _userState.emit(UserManager.UserState.TokenNotValid)
                        }
                    }

                }
        }
    }

    //region login
    fun loginEmail(email: String, password: String) {
        // Launched on its own, so this function returns without waiting for a collector to take
        // Loading. The checks and the request follow Loading, so their answers come after it.
        launchDefault {
            _loginState.emit(LoginState.Loading)

            // The validation events are emitted from their own coroutines, so their order relative
            // to each other is not fixed; the request only runs when both fields pass.
            if (areAllFieldsValid(email, password)) {
                launchIO {
                    loginEmailUseCase.invoke(
                        email = email,
                        password = password
                    ).collect {
                        handledLoginResource(it)
                    }
                }
                // Logged as soon as the request is launched, before its result is known, and only
                // when both fields are valid.
                NewCoreManager.analytics.logEvent(CustomAnalyticsEvents.LOGIN_BRARIRIO)
            }
        }
    }

    fun loginGoogle(token: String) {
        launchIO {
            loginGoogleUseCase.invoke(token = token).collect {
                handledLoginResource(it)
            }
        }
        // Logged on every call, whatever the login result turns out to be.
        NewCoreManager.analytics.logEvent(CustomAnalyticsEvents.LOGIN_GOOGLE)
    }

    fun loginFacebook(token: String) {
        launchIO {
            loginFacebookUseCase.invoke(token = token).collect {
                handledLoginResource(it)
            }
        }
        NewCoreManager.analytics.logEvent(CustomAnalyticsEvents.LOGIN_FACEBOOK)
    }

    /**
     * As soon as the login process finishes, the user is refreshed at UserManager so the new user state
     * reaches the rest of the app, and the logged user is mapped into a CoreUserModel (compatible version)
     * for the old code.
     */
    internal fun handledLoginResource(resource: DataResource<UserDomainModel>) {
        // Only Success and Error produce events; any other DataResource case, such as loading, is
        // ignored.
        when (resource) {
            is DataResource.Success -> {
                // The refresh runs in its own coroutine, so the new user state from UserManager
                // and the events below may arrive in either order.
                launchIO {
                    userManager.refreshUser()
                }
                launchDefault {
                    _loginState.emit(LoginState.Success)
                    // resource.data must be a LoginUserDomainModel for this mapping; any other
                    // UserDomainModel makes the cast throw.
                    _loginProcess.emit(
                        LoginProcess.Successful(user = oldUserUiMapper.map(resource.data as LoginUserDomainModel))
                    )
                    _isUserLogged.emit(true)
                }
            }

            is DataResource.Error -> {
                launchDefault {
                    // errorType is null when the failure is not an AuthUserException, so the UI
                    // must handle an Error with no type.
                    _loginState.emit(LoginState.Error((resource.exception as? AuthUserException)?.errorType))
                    _isUserLogged.emit(false)
                }
            }

            else -> {
                //Do nothing
            }
        }
    }


    /**
     * The reloaded user does not come back directly; it reaches the UI through userState once
     * UserManager publishes it.
     */
    fun refresh() {
        launchIO {
            userManager.refreshUser()
        }
    }
    //endregion

    //region validations
    fun validateEmail(email: String) = validateField(emailValidation.execute(email))

    fun validatePassword(password: String) = validateField(passwordValidation.execute(password))

    /**
     * Gives (isValid, errorMsg); errorMsg may be null, which is why the callers below supply a
     * fallback.
     */
    private fun validateField(validation: ValidationResult) =
        Pair(first = validation.isValid, second = validation.errorMsg)

    private fun areAllFieldsValid(
        email: String,
        password: String
    ): Boolean {
        val emailValidation = validateEmail(email)
        val passwordValidation = validatePassword(password)

        // Falls back to R.string.error_unknown when the validator gives no message resource.
        if (!emailValidation.first) {
            launchDefault {
                _loginState.emit(
                    LoginState.EmailNotValid(
                        errorText = emailValidation.second ?: R.string.error_unknown
                    )
                )
            }
        }

        if (!passwordValidation.first) {
            launchDefault {
                _loginState.emit(
                    LoginState.PasswordNotValid(
                        errorText = passwordValidation.second ?: R.string.error_unknown
                    )
                )
            }
        }

        // Both fields are always checked before this result, so an empty email and a bad password
        // both emit their events and false is returned.
        return emailValidation.first && passwordValidation.first
    }
    //endregion

    //region internal models
    sealed class LoginState {

        object Success : LoginState()

        /**
         * Null errorType means the failure's exception was not an AuthUserException.
         */
        data class Error(val errorType: AuthUserErrorType?) : LoginState()

        object Loading : LoginState()

        object NotIdentified : LoginState()

        /**
         * errorText is a string resource id, not the message text.
         */
        data class EmailNotValid(@StringRes val errorText: Int) : LoginState()

        data class PasswordNotValid(@StringRes val errorText: Int) : LoginState()
    }

    sealed class LoginProcess {
        internal data class Successful(val user: CoreUserModel) : LoginProcess()
        internal object Error : LoginProcess()
    }
    //endregion
}

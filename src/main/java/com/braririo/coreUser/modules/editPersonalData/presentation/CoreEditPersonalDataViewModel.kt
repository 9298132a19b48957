/*
 * Backs the personal-data edit screen. personalData streams the logged user from UserManager's
 * state, and each validate method hands one field to its own use case. editParams builds the
 * change from UserRepository's stored email and token plus the typed fields, and refreshProfile
 * asks UserManager for a forced reload.
 */
package com.braririo.coreUser.modules.editPersonalData.presentation

import com.braririo.coreUser.modules.user.data.repositories.UserRepository
import com.braririo.coreUser.modules.user.domain.managers.UserManager
import com.braririo.coreUser.modules.user.domain.models.UserDomainModel
import com.braririo.core_base.app.presentation.viewmodel.CoreBaseViewModel
import com.braririo.core_base.commons.validators.domain.ValidateNameUseCase
import com.braririo.core_base.commons.validators.domain.ValidatePhoneUseCase
import com.braririo.core_base.commons.validators.domain.ValidateSurnameUseCase
import com.braririo.core_base.commons.validators.models.ValidationResult
import com.braririo.old_core.modules.user.data.models.CoreEditUserParams
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/** The logged user's personal data, their checks, and the change to send. */
@HiltViewModel
class CoreEditPersonalDataViewModel @Inject constructor(
    private val userManager: UserManager,
    private val userRepository: UserRepository,
    private val validateNameUseCase: ValidateNameUseCase,
    private val validateSurnameUseCase: ValidateSurnameUseCase,
    private val validatePhoneUseCase: ValidatePhoneUseCase
) : CoreBaseViewModel() {

    /**
     * mapNotNull drops every state that is not Success, so collectors get only real users and
     * never a null or a loading value.
     */
    val personalData: Flow<UserDomainModel> = userManager.userState.mapNotNull { (it as? UserManager.UserState.Success)?.user }

    /** The logged user's e-mail, for the account deletion. */
    val email: String? get() = userRepository.user.value?.email

    fun validateName(name: String): ValidationResult = validateNameUseCase.execute(name)

    fun validateSurname(surname: String): ValidationResult = validateSurnameUseCase.execute(surname)

    fun validatePhone(phone: String): ValidationResult = validatePhoneUseCase.execute(phone)

    /** The change with the logged user's credentials; null once nobody is logged in. */
    fun editParams(name: String, surname: String, phone: String): CoreEditUserParams? =
        userRepository.user.value?.let { CoreEditUserParams(it.email, it.token, name, surname, phone) }

    /**
     * forceRefresh = true asks refreshUser for a fresh load, and any new Success state then
     * reaches collectors of personalData.
     */
    fun refreshProfile() {
        launchIO { userManager.refreshUser(forceRefresh = true) }
    }
}

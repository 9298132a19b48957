/*
 * Keeps the current user in memory and publishes it through userState. Construction starts a
 * refresh via launchIO. Each refresh collects the refresh use case's results, caches a successful
 * user and emits Success or Error. Callers watch userState for changes and read userId for the
 * cached id, and logOut resets both.
 */
package com.braririo.coreUser.modules.user.domain.managers

import com.braririo.coreUser.modules.user.domain.models.UserDomainModel
import com.braririo.coreUser.modules.user.domain.useCases.RefreshUserUseCase
import com.braririo.core_base.commons.extensions.launchIO
import com.braririo.core_base.commons.models.DataResource
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
@Deprecated("Use NewUserManager with NewUserManagerImpl implementation")
class UserManager @Inject constructor(
    private val refreshUserUseCase: RefreshUserUseCase
) {

    /**
     * Backing value for userId, written only by refreshUser and logOut, each time just before the
     * matching emit.
     */
    private var user: UserDomainModel? = null

    init {
        launchIO {
            refreshUser()
        }
    }


    private val _userState = MutableStateFlow<UserState>(UserState.Nothing)
    val userState: StateFlow<UserState> = _userState.asStateFlow()

    val userId get() = user?.id

    sealed class UserState {
        object Nothing : UserState()
        object Error : UserState()
        object NoLogin : UserState()
        object EmailNotValid : UserState()
        object TokenNotValid : UserState()
        object NotIdentified : UserState()
        data class Success(val user: UserDomainModel) : UserState()
    }

    /**
     * forceRefresh goes straight to the use case, and the call suspends until that flow completes.
     * DataResource.Error and Finish change nothing, so a failed refresh keeps the last published
     * state.
     */
    suspend fun refreshUser(
        forceRefresh: Boolean = false
    ){
        refreshUserUseCase
            .invoke(forceRefresh)
            .collect { result ->
                when (result) {
                    is DataResource.Success -> {
                        // A success whose data is not a UserDomainModel sets user to null, which
                        // makes userId null and emits Error.
                        user = result.data as? UserDomainModel

                        // StateFlow skips a value equal to the current one, and Success is a data
                        // class, so refreshing to an identical user does not notify collectors
                        // again.
                        _userState.emit(
                            user?.let {
                                UserState.Success(it)
                            }?:UserState.Error
                        )
                    }

                    is DataResource.Error -> {}

                    DataResource.Finish -> {}
                }
            }
    }

    /**
     * The cache is cleared before emitting, so collectors reacting to NoLogin already read a null
     * userId.
     */
    suspend fun logOut(){
        user = null
        _userState.emit(UserState.NoLogin)
    }
}

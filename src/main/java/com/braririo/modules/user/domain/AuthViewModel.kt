/*
 * Connects the core auth view model to the guide's user managers and push token repository.
 * userState follows NewUserManager's user. Avatar results go out through a replaying flow and can
 * trigger a user refresh. Log-out clears the core state first and then UserManager's.
 */
package com.braririo.modules.user.domain

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.braririo.corePushToken.data.repositories.OldTokenRepository
import com.braririo.coreUser.modules.user.domain.managers.NewUserManager
import com.braririo.coreUser.modules.user.domain.managers.UserManager
import com.braririo.old_core.modules.favourites.data.CoreFavouriteActivityRepository
import com.braririo.old_core.modules.user.data.OldCoreUserRepository
import com.braririo.old_core.modules.user.domain.CoreAuthViewModel
import com.braririo.old_core.newModules.user.data.repositories.NewCoreUserProfileRepository
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class AuthViewModel @Inject constructor(
    userRepository: OldCoreUserRepository,
    newUserRepository: NewCoreUserProfileRepository,
    override val favouriteRepository: CoreFavouriteActivityRepository,
    private val userManager: UserManager,
    newUserManager: NewUserManager,
    private val tokenRepository: OldTokenRepository
) : CoreAuthViewModel(userRepository, newUserRepository) {

    /**
     * Shared eagerly from creation, so it holds a value even with no collectors. It reads
     * NotExists until the first user arrives and whenever the user is null.
     */
    override val userState: StateFlow<UserState> = newUserManager.getUser()
        .map { if (it == null) UserState.NotExists else UserState.Exists }
        .stateIn(viewModelScope, SharingStarted.Eagerly, UserState.NotExists)

    /** Whether the last avatar sent was taken, with its image. */
    private val _avatarUpdated = MutableSharedFlow<Pair<Boolean, Bitmap?>>(replay = 1)
    /**
     * Replay 1 hands a late collector the latest avatar result.
     */
    val avatarUpdated: SharedFlow<Pair<Boolean, Bitmap?>> = _avatarUpdated

    /**
     * The result is emitted either way; only an accepted avatar forces a refresh of the user.
     */
    override val whenAvatarIsUpdated: (Boolean, Bitmap?) -> Unit = { updated, bitmap ->
        launchDefault { _avatarUpdated.emit(updated to bitmap) }
        if (updated) launchIO { userManager.refreshUser(forceRefresh = true) }
    }

    override fun sendTokenFromLocal(email: String?) {
        launchIO { tokenRepository.sendToken() }
    }

    override fun deleteFcmToken() {
        // Firebase's deleteToken returns a Task that is not awaited here, so the call returns
        // before the deletion finishes.
        FirebaseMessaging.getInstance().deleteToken()
    }

    override fun logOut() {
        // The core log-out runs first, then UserManager's log-out follows on an IO coroutine.
        super.logOut()
        launchIO { userManager.logOut() }
    }
}

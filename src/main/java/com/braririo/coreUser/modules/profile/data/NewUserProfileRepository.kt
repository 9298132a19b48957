/*
 * Sends a new avatar to the profile API using the stored user's e-mail and token, and reports the
 * outcome as one DataResource from a cold flow. An empty image string is sent as
 * CoreAuthViewModel's delete marker.
 */
package com.braririo.coreUser.modules.profile.data

import com.braririo.coreUser.app.data.api.ProfileApiApp
import com.braririo.coreUser.modules.user.data.repositories.UserRepository
import com.braririo.core_base.commons.models.DataResource
import com.braririo.old_core.modules.user.data.api.models.CoreAvatarRequest
import com.braririo.old_core.modules.user.domain.CoreAuthViewModel
import com.braririo.old_core.newModules.user.data.repositories.NewCoreUserProfileRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class NewUserProfileRepository(
    private val api: ProfileApiApp,
    private val userRepository: UserRepository
) : NewCoreUserProfileRepository {

    override fun updateAvatar(base64Image: String): Flow<DataResource<Unit>> = flow {
        // With no logged user the flow emits an error and never calls the API.
        val user = userRepository.user.value ?: return@flow emit(DataResource.Error())
        val avatar = base64Image.ifEmpty { CoreAuthViewModel.DELETE_AVATAR }
        val result = try {
            val response = api.updateAvatar(CoreAvatarRequest(user.email, user.token, avatar))
            // Success needs a body whose errors list is present and empty; a null body or null
            // errors gives an Error with the HTTP code.
            if (response.body()?.errors?.isEmpty() == true) DataResource.Success<Unit>() else DataResource.Error(response.code())
        } catch (e: Exception) {
            DataResource.Error(exception = e)
        }
        emit(result)
    }
}

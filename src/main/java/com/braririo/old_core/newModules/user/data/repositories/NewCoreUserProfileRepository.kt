package com.braririo.old_core.newModules.user.data.repositories

import com.braririo.core_base.commons.models.DataResource
import kotlinx.coroutines.flow.Flow

/** The logged user's profile on the app API. */
interface NewCoreUserProfileRepository {
    /** [base64Image] is the JPEG of the new avatar; an empty one removes it. */
    fun updateAvatar(base64Image: String): Flow<DataResource<Unit>>
}

/*
 * Holds the name, surname and optional avatar URL for profile screens.
 */
package com.braririo.coreUser.modules.profile.presentation.models

import com.braririo.core_base.presentation.models.BaseUiModel

data class ProfileUiModel(
    val name: String,
    val surname: String,
    val urlAvatar: String? = null
) : BaseUiModel()

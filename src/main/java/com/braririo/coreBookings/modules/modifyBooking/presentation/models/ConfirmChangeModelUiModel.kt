/*
 * Describes one changed field for confirmation, pairing its original value with the new one.
 */
package com.braririo.coreBookings.modules.modifyBooking.presentation.models

import com.braririo.core_base.presentation.models.BaseUiModel

data class ConfirmChangeModelUiModel(
    val field: String,
    val originalValue: String,
    val newValue: String
) : BaseUiModel()

package com.braririo.old_core.modules.bookings.booking_chat.presentation.models

import java.io.Serializable

/** An image attached to a booking chat message. */
data class CoreImageAttachmentUiModel(val url: String) : Serializable

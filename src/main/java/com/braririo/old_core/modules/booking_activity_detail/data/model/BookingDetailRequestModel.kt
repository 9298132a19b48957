/*
 * Pairs an id with a pin in one immutable value.
 */
package com.braririo.old_core.modules.booking_activity_detail.data.model

import com.braririo.old_core.app.data.models.CoreBaseModel

data class BookingDetailRequestModel(val id: String, val pin: String) : CoreBaseModel()

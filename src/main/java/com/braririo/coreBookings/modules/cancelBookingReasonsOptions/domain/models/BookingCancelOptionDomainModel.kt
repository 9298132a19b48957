/*
 * Carries one cancel-booking option as an immutable domain value with an id, text and nullable
 * extra text.
 */
package com.braririo.coreBookings.modules.cancelBookingReasonsOptions.domain.models

import com.braririo.core_base.domain.models.BaseDomainModel

data class BookingCancelOptionDomainModel(
    val id: Int,
    val text: String,
    val textExtra: String?
) : BaseDomainModel()

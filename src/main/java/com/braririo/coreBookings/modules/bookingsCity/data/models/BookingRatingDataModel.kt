/*
 * Carries one booking rating: a non-null status and rating number, plus a comment and answer that
 * may be null.
 */
package com.braririo.coreBookings.modules.bookingsCity.data.models

import com.braririo.core_base.data.models.BaseDataModel

data class BookingRatingDataModel(
    val ratingStatus: BookingRatingStatus,
    val ratingNumber: Int,
    val comment: String?,
    val answer: String?
) : BaseDataModel()

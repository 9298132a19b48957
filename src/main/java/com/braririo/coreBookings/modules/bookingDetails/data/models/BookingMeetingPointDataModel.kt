/*
 * Meeting point with short and full address text plus its latitude and longitude.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.models

import com.braririo.core_base.data.models.BaseDataModel

data class BookingMeetingPointDataModel(
    val address: String,
    val fullAddress: String,
    val latitude: Double,
    val longitude: Double
) : BaseDataModel()

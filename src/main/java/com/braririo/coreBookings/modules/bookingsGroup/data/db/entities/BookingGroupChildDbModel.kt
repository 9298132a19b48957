package com.braririo.coreBookings.modules.bookingsGroup.data.db.entities

import com.braririo.core_base.data.models.BaseDbModel
import org.joda.time.LocalDate

data class BookingGroupChildDbModel(
    val email: String?,
    val year: Int,
    val name: String?,
    val url: String?,
    val nameTranslated: String?,
    val imageSlugCity: String?,
    val imageSlugCountry: String?,
    val activities: Int,
    val transfers: Int,
    val date: LocalDate?,
    val bookingTimeType: BookingTimeType,
    val updateAt: Long = System.currentTimeMillis()
) : BaseDbModel()

/*
 * Room row for one group of a user's bookings, with its counts of activities and transfers.
 * updateAt is stamped with the current time when the object is built.
 */
package com.braririo.coreBookings.modules.bookingsGroup.data.db.entities

import androidx.room.Entity
import com.braririo.coreBookings.commons.data.db.DbTableBookings
import com.braririo.core_base.data.models.BaseDbModel
import org.joda.time.LocalDate

/**
 * With this four-column key, one url can have one row per email, year and time type.
 */
@Entity(
    tableName = DbTableBookings.TABLE_BOOKINGS_GROUP,
    primaryKeys = [
        DbTableBookings.BookingGroupChild.EMAIL,
        DbTableBookings.BookingGroupChild.YEAR,
        DbTableBookings.BookingGroupChild.URL,
        DbTableBookings.BookingGroupChild.BOOKING_TIME_TYPE
    ]
)
data class BookingGroupChildDbModel(
    val email: String,
    val year: Int,
    val name: String?,
    val url: String,
    val nameTranslated: String?,
    val imageSlugCity: String?,
    val imageSlugCountry: String?,
    val activities: Int,
    val transfers: Int,
    val date: LocalDate?,
    val bookingTimeType: BookingTimeType,
    val updateAt: Long = System.currentTimeMillis()
) : BaseDbModel()

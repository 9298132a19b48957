/*
 * Room entity holding one people line of a booking: person count, and unit and total prices in the
 * base, display and euro currencies, plus commission.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.db.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.braririo.coreBookings.commons.data.db.DbTableBookings
import com.braririo.core_base.data.models.BaseDbModel

/**
 * Keyed by booking hash and description, so each description is unique within one booking.
 */
@Entity(
    tableName = DbTableBookings.TABLE_BOOKINGS_PEOPLE,
    primaryKeys = [DbTableBookings.PeopleData.BOOKING_ID_HASH, DbTableBookings.PeopleData.DESCRIPTION]
)
data class BookingPeopleDataDbModel(
    val bookingIdHash: String,
    val description: String,
    val peopleCount: Int,
    val totalPriceInDisplayCurrency: Double,
    val priceInDisplayCurrency: Double,
    val priceInEur: Double,
    val totalPriceInEur: Double,
    val price: Double,
    val totalPrice: Double,
    val totalCommission: Double,
    val totalCommissionEur: Double,
    val currency: String,
    @ColumnInfo(name = DbTableBookings.PeopleData.DEPOSIT_CURRENCY) val depositCurrency: String,
) : BaseDbModel()

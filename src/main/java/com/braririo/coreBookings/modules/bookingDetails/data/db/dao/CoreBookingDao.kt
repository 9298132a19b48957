/*
 * Reads and writes the local booking store in Room: full booking details keyed by idHash, per-city
 * booking rows and group rows, the last two filtered by the user's email. Repositories write an
 * API answer through the insert methods and then observe the same tables through the get methods.
 * The get methods wrap the raw queries so that a write which leaves a result unchanged emits
 * nothing new. Status updates and deletes change rows in place, and every open Flow over a touched
 * table re-emits after them, so screens follow local edits without another network call.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.braririo.coreBookings.modules.bookingDetails.data.db.models.BookingAccommodationDbModel
import com.braririo.coreBookings.modules.bookingDetails.data.db.models.BookingCancelOptionDbModel
import com.braririo.coreBookings.modules.bookingDetails.data.db.models.BookingDbModel
import com.braririo.coreBookings.modules.bookingDetails.data.db.models.BookingPeopleDataDbModel
import com.braririo.coreBookings.modules.bookingDetails.data.db.models.BookingVoucherDbModel
import com.braririo.coreBookings.modules.bookingDetails.data.db.models.BookingVoucherOtherReferencesDbModel
import com.braririo.coreBookings.modules.bookingDetails.data.db.models.BookingWithVouchersDbModel
import com.braririo.coreBookings.modules.bookingsCity.data.db.entities.BookingCityDbModel
import com.braririo.coreBookings.modules.bookingsGroup.data.db.entities.BookingGroupChildDbModel
import com.braririo.coreBookings.modules.bookingsGroup.data.db.entities.BookingTimeType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Dao
interface CoreBookingDao {

    /**
     * Room writes the booking and all five child lists in one transaction, and REPLACE removes any
     * existing row with the same key before inserting, so saving the same booking twice refreshes
     * its rows instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBooking(
        booking: BookingDbModel,
        peopleData: List<BookingPeopleDataDbModel>,
        vouchers: List<BookingVoucherDbModel>,
        voucherOtherReferences: List<BookingVoucherOtherReferencesDbModel>,
        cancellationOptions: List<BookingCancelOptionDbModel>,
        accommodations: List<BookingAccommodationDbModel>
    )

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBookingCities(bookingCities: List<BookingCityDbModel>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBookingGroup(bookingGroupChildren: List<BookingGroupChildDbModel>)

    /**
     * Without % or _ in the argument, SQLite's LIKE matches the whole value and ignores ASCII
     * case, so this acts as an equality test on idHash.
     */
    @Query("UPDATE bookings_city SET bookingStatus = :bookingStatus WHERE idHash LIKE :idHash")
    fun modifyBookingCityStatus(idHash: String?, bookingStatus: Int)

    @Query("UPDATE bookings SET status = :bookingStatus, cancellationDate = :cancellationDateText WHERE idHash LIKE :idHash")
    fun modifyBookingDetailsStatus(idHash: String?, bookingStatus: Int, cancellationDateText: String?)

    @Query("DELETE FROM bookings_group WHERE bookingTimeType LIKE :bookingTimeType")
    fun deleteBookingGroup(bookingTimeType: BookingTimeType?)

    @Query("DELETE FROM bookings_group")
    fun deleteAllBookingsGroup()

    @Query("DELETE FROM bookings_city WHERE citySlug LIKE :citySlug AND bookingTimeType LIKE :bookingTimeType")
    fun deleteAllBookingsCityBySlugAndBookingTimeType(citySlug: String?, bookingTimeType: BookingTimeType?)

    @Query("DELETE FROM bookings_city")
    fun deleteAllBookingsCity()

    @Query("DELETE FROM bookings WHERE idHash LIKE :idHash")
    fun deleteBooking(idHash: String?)

    @Query("DELETE FROM bookings")
    fun deleteAllBookings()

    @Transaction
    @Query("SELECT * FROM bookings_group WHERE email LIKE :email")
    fun fetchBookingsGroup(email: String?): Flow<List<BookingGroupChildDbModel>>

    /**
     * BETWEEN on these text arguments compares strings, so the bounds select a date range only
     * when stored dates and bounds share a format that sorts as text.
     */
    @Transaction
    @Query("SELECT * FROM bookings_city WHERE email LIKE :email AND citySlug LIKE :citySlug AND bookingTimeType LIKE :bookingTimeType AND date BETWEEN :minDate AND :maxDate")
    fun fetchBookingsCity(
        email: String?,
        citySlug: String?,
        minDate: String?,
        maxDate: String?,
        bookingTimeType: BookingTimeType?
    ): Flow<List<BookingCityDbModel>>

    @Transaction
    @Query("SELECT * FROM bookings WHERE bookings.idHash LIKE :idHash")
    fun fetchBookings(idHash: String?): Flow<BookingWithVouchersDbModel?>

    /**
     * Room re-runs a query after any write to a table it reads, even one touching other rows;
     * distinctUntilChanged drops results equal to the previous one, here and in the two wrappers
     * below.
     */
    fun getBookingsGroup(email: String?): Flow<List<BookingGroupChildDbModel>> =
        fetchBookingsGroup(email).distinctUntilChanged()

    fun getBookingsCity(
        email: String?,
        citySlug: String?,
        minDate: String?,
        maxDate: String?,
        bookingTimeType: BookingTimeType?
    ): Flow<List<BookingCityDbModel>> =
        fetchBookingsCity(email, citySlug, minDate, maxDate, bookingTimeType).distinctUntilChanged()

    fun getBookings(idHash: String?): Flow<BookingWithVouchersDbModel?> =
        fetchBookings(idHash).distinctUntilChanged()
}

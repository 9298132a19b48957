/*
 * Room access to the bookings_transfer_details table: saving, clearing and observing stored
 * transfers.
 */
package com.braririo.old_core.modules.booking_transfer_detail.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface BookingTransferDetailDao {

    /**
     * A booking whose id is already stored replaces that row; the returned value is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(it: BookingTransferDetailModel): Long

    @Query("DELETE FROM bookings_transfer_details")
    fun deleteAll()

    @Query("SELECT * FROM bookings_transfer_details WHERE id=:bookingTransferId AND pin = :pin")
    fun getBookingTransferDetail(bookingTransferId: Long, pin: Long): LiveData<BookingTransferDetailModel>

    /**
     * Null hashes match no row, since SQL equality with NULL is never true.
     */
    @Query("SELECT * FROM bookings_transfer_details WHERE idHash=:bookingTransferIdHash AND pinHash = :pinHash")
    fun getBookingTransferDetail(bookingTransferIdHash: String?, pinHash: String?): LiveData<BookingTransferDetailModel>
}

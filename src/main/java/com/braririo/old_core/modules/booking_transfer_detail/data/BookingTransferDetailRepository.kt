/*
 * Screens observe the DAO's LiveData while refresh fetches the booking and writes it. Room then
 * pushes the new row to those observers, so observing may start before or after the refresh.
 */
package com.braririo.old_core.modules.booking_transfer_detail.data

import androidx.lifecycle.LiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A booked transfer by its id and pin hashes: the stored copy, refreshed from the bookings API. */
class BookingTransferDetailRepository(
    private val api: BookingTransferDetailApi,
    private val dao: BookingTransferDetailDao
) {

    fun getBookingTransferDetail(idHash: String, pinHash: String): LiveData<BookingTransferDetailModel> =
        dao.getBookingTransferDetail(idHash, pinHash)

    /** Stores the booking the API gives; false when it gives none (unknown booking, no connection). */
    suspend fun refresh(idHash: String, pinHash: String): Boolean = withContext(Dispatchers.IO) {
        // Network and parsing exceptions become null here, and a failed response is rejected by
        // isSuccessful, so both cases end as false.
        val response = runCatching { api.getBookingTransferDetail(idHash, pinHash) }.getOrNull()
        val booking = response?.body()?.takeIf { response.isSuccessful } ?: return@withContext false
        dao.insert(booking.toModel())
        true
    }

    /**
     * The response carries no drop-off or pick-up data, luggage, paid amount or driver phone, so
     * those columns are stored as null or zero. vehicle keeps only the vehicle's description.
     */
    private fun BookingTransferDetailResponseModel.toModel() = BookingTransferDetailModel(
        pin = pin, pinHash = pinHash, additionalInformation = additionalInformation, cancellation = cancellation,
        currency = currency, date = date, deposit = deposit, depositCurrency = depositCurrency,
        dropOffDataA = null, dropOffDataB = null, dropOffZoneType = 0, email = email, checkedLuggage = 0,
        fullVehicle = vehicle, id = id, idHash = idHash, language = language, name = name,
        paidAmount = 0.0, paidCurrency = null, phone = phone, driverPhone = null, phonePrefix = phonePrefix,
        pickUpDataA = null, pickUpDataB = null, pickUpZoneType = 0, providerEmails = providerEmails,
        providerName = providerName, providerPhones = providerPhones, surname = surname, time = time,
        people = people, totalPrice = totalPrice, totalPriceInDisplayCurrency = totalPriceInDisplayCurrency,
        textRoute = textRoute, vehicle = vehicle?.description, from = from, to = to
    )
}

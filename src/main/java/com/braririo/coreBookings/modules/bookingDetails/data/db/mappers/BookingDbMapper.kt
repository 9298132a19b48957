/*
 * Converts a stored booking, meaning a booking row plus its voucher, people, accommodation and
 * cancellation option rows, into the single booking data model, and splits that model back into
 * the same rows. Each nested part goes to its own injected mapper. The booking's id hash is
 * resolved first and then passed to the child mappers through moreInfo, so every child is tied to
 * its parent. Reading passes it under the key "idHash" and writing under "bookingIdHash". Optional
 * nested parts that getIfNotEmpty or takeIfNotEmpty reject are stored or returned as null instead
 * of being mapped.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.db.mappers

import com.braririo.coreBookings.modules.bookingDetails.data.db.models.BookingDbModel
import com.braririo.coreBookings.modules.bookingDetails.data.db.models.BookingMeetingPointDbModel
import com.braririo.coreBookings.modules.bookingDetails.data.db.models.BookingWithVouchersDbModel
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingDataModel
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingMeetingPointDataModel
import com.braririo.core_base.commons.extensions.getOrThrow
import com.braririo.core_base.data.mappers.BaseDbMapper
import com.braririo.kosmo.isNotEmptyKosmo
import com.braririo.kosmo.isNotNull
import com.braririo.kosmo.isNull
import com.braririo.kosmo.takeIfNotBlank
import com.braririo.kosmo.takeIfNotEmpty

import javax.inject.Inject

import kotlin.reflect.KProperty0

import org.joda.time.LocalTime

/**
 * Holds no state of its own beyond the six injected part mappers, so one instance can serve any
 * number of calls.
 */
class BookingDbMapper @Inject constructor(
    private val peopleDataDbMapper: BookingPeopleDataDbMapper,
    private val voucherDbMapper: BookingVoucherWithOtherReferencesDbMapper,
    private val meetingPointDbMapper: BookingMeetingPointDbMapper,
    private val cancelOptionDbMapper: BookingCancelOptionDbMapper,
    private val parentCancellationWalletPriceDbMapper: BookingParentCancellationWalletPriceDbMapper,
    private val accommodationDbMapper: BookingAccommodationDbMapper
) : BaseDbMapper<BookingWithVouchersDbModel, BookingDataModel> {
    /**
     * Booking scalars are copied from the embedded booking row, and the child lists come from the
     * wrapper itself. The moreInfo argument is not read here.
     */
    override fun mapFromDbToData(dbModel: BookingWithVouchersDbModel, moreInfo: Map<String, Any>):
            BookingDataModel = dbModel.run {
        // Resolved once, before any child is mapped, so every mapped voucher receives this same
        // value.
        val bookingIdHash = booking::idHash.getOrThrow()
        // Vouchers with a null ticketRefNumber are dropped, and a null voucher list stays null.
        BookingDataModel(
            idHash = bookingIdHash,
            id = booking.id,
            pinHash = booking.pinHash,
            activityId = booking.activityId,
            citySlug = booking.citySlug,
            activitySlug = booking.activitySlug,
            bookingType = booking.bookingType,
            status = booking.status,
            title = booking.title,
            bookingDate = booking.bookingDate,
            hourText = booking.hourText,
            hourTime = booking.hourTime,
            people = booking.people,
            peopleData = peopleData.map { peopleDataDbMapper.mapFromDbToData(it) },
            imgUrl = booking.imgUrl,
            hasQrOrBarcode = booking.hasQrOrBarcode,
            vouchers = vouchers?.filter { voucher -> voucher.voucher.ticketRefNumber.isNotNull() }
                ?.map { voucherDbMapper.mapFromDbToData(it, mapOf("idHash" to bookingIdHash)) },
            providerId = booking.providerId,
            providerCode = booking.providerCode,
            providerVoucherUrl = booking.providerVoucherUrl,
            providerName = booking.providerName,
            providerPhones = booking.providerPhones,
            totalPriceInDisplayCurrency = booking.totalPriceInDisplayCurrency,
            totalPrice = booking.totalPrice,
            currency = booking.currency,
            depositCurrency = booking.depositCurrency,
            email = booking.email,
            phonePrefix = booking.phonePrefix,
            phone = booking.phone,
            name = booking.name,
            surname = booking.surname,
            hasExternalVoucher = booking.hasExternalVoucher,
            voucherType = booking.voucherType,
            tourGrade = booking.tourGrade,
            meetingPoint = booking::meetingPoint.getIfNotEmpty()?.let<BookingMeetingPointDbModel, BookingMeetingPointDataModel> {
                // Runs only when getIfNotEmpty returns a value, so a meeting point it treats as
                // empty becomes null instead of being mapped.
                meetingPointDbMapper.mapFromDbToData(it)
            },
            comments = booking.comments,
            bookingLangText = booking.bookingLangText,
            lang = booking.lang,
            bookingLangDescriptionText = booking.bookingLangDescriptionText,
            additionalInformation = booking.additionalInformation,
            cancellationDate = booking.cancellationDate,
            invoiceUrl = booking.invoiceUrl,
            purchaseReceiptId = booking.purchaseReceiptId,
            cancellationOptions = cancellationOptions.takeIfNotEmpty { options ->
                options.map { cancelOptionDbMapper.mapFromDbToData(it) }
            },
            walletPrice = booking::walletPrice.getIfNotEmpty()?.let {
                // Like the meeting point, a wallet price that getIfNotEmpty treats as empty is
                // left null.
                parentCancellationWalletPriceDbMapper.mapFromDbToData(it)
            },
            notModifiableText = booking.notModifiableText,
            cancelPolicyText = booking.cancelPolicyText,
            cancelPriceText = booking.cancelPriceText,
            accommodations = dbModel::accommodations.getIfNotEmpty()?.map { accommodationDbMapper.mapFromDbToData(it) },
            updateAt = booking.updateAt
        )
    }

    /**
     * Inverse of mapFromDbToData: booking scalars go into BookingDbModel, while vouchers, people
     * data, accommodations and cancellation options become separate lists on the wrapper. The
     * moreInfo argument is not read.
     */
    override fun mapFromDataToDb(
        data: BookingDataModel, moreInfo: Map<String, Any>
    ): BookingWithVouchersDbModel = data.run {
        // Every child mapper below receives this value under the key "bookingIdHash".
        val bookingIdHash = data::idHash.getOrThrow()
        // Data fields that are absent from BookingDbModel, such as peopleData, vouchers and
        // accommodations, are written into the wrapper's lists instead of the booking row.
        BookingWithVouchersDbModel(
            booking = BookingDbModel(
                idHash = bookingIdHash,
                id = id,
                pinHash = pinHash,
                activityId = activityId,
                citySlug = citySlug,
                activitySlug = activitySlug,
                bookingType = bookingType,
                status = status,
                title = title,
                bookingDate = bookingDate,
                hourText = hourText,
                hourTime = hourTime,
                people = people,
                imgUrl = imgUrl,
                hasQrOrBarcode = hasQrOrBarcode,
                providerId = providerId,
                providerCode = providerCode,
                providerVoucherUrl = providerVoucherUrl,
                providerName = providerName,
                providerPhones = providerPhones,
                totalPriceInDisplayCurrency = totalPriceInDisplayCurrency,
                totalPrice = totalPrice,
                currency = currency,
                depositCurrency = depositCurrency,
                email = email,
                phonePrefix = phonePrefix,
                phone = phone,
                name = name,
                surname = surname,
                hasExternalVoucher = hasExternalVoucher,
                voucherType = voucherType,
                tourGrade = tourGrade,
                meetingPoint = data::meetingPoint.getIfNotEmpty()?.let(meetingPointDbMapper::mapFromDataToDb),
                comments = comments,
                bookingLangText = bookingLangText,
                lang = lang,
                bookingLangDescriptionText = bookingLangDescriptionText,
                additionalInformation = additionalInformation,
                cancellationDate = cancellationDate,
                invoiceUrl = invoiceUrl,
                purchaseReceiptId = purchaseReceiptId,
                walletPrice = data::walletPrice.getIfNotEmpty()?.let {
                    parentCancellationWalletPriceDbMapper.mapFromDataToDb(it)
                },
                notModifiableText = notModifiableText,
                cancelPolicyText = cancelPolicyText,
                cancelPriceText = cancelPriceText,
                updateAt = updateAt
            ),
            vouchers = vouchers?.map {
                // The orEmpty below turns a null voucher list into an empty list, so the row list
                // is never null. On the way back an empty list stays empty, so null does not
                // survive a round trip.
                voucherDbMapper.mapFromDataToDb(it, mapOf("bookingIdHash" to bookingIdHash))
            }.orEmpty(),
            peopleData = peopleData.map {
                // People data has no null or empty handling. An empty list is mapped as an empty
                // list.
                peopleDataDbMapper.mapFromDataToDb(it, mapOf("bookingIdHash" to bookingIdHash))
            },
            accommodations = data::accommodations.getIfNotEmpty()
                ?.map { accommodationDbMapper.mapFromDataToDb(it, mapOf("bookingIdHash" to bookingIdHash)) },
            cancellationOptions = cancellationOptions.takeIfNotEmpty {
                // Each option is linked to its parent booking through the same bookingIdHash key.
                it.map { option ->
                    cancelOptionDbMapper.mapFromDataToDb(option, mapOf("bookingIdHash" to bookingIdHash))
                }
            }
        )
    }

    // Returns the property value, or null when it is null, an empty list, an empty string or a null-like value
    private fun <T> KProperty0<T>.getIfNotEmpty(): T? {
        // get() reads the bound property at call time. A null value returns at once, without
        // reaching the type checks.
        val value = get() ?: return null
        // Lists and strings are empty only when they have zero elements or characters. For
        // example, "" gives null, while " " has length 1 and is returned as is. Values of any
        // other type are judged by isNull.
        val isEmpty = when (value) {
            is List<*> -> value.isEmpty()
            is String -> value.isEmpty()
            else -> value.isNull()
        }
        // A non-empty value is returned unchanged as type T, so callers can chain ?.let or ?.map
        // straight onto it.
        return if (isEmpty) null else value
    }
}

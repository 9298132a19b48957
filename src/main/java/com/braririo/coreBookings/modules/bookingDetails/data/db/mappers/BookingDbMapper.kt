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

class BookingDbMapper @Inject constructor(
    private val peopleDataDbMapper: BookingPeopleDataDbMapper,
    private val voucherDbMapper: BookingVoucherWithOtherReferencesDbMapper,
    private val meetingPointDbMapper: BookingMeetingPointDbMapper,
    private val cancelOptionDbMapper: BookingCancelOptionDbMapper,
    private val parentCancellationWalletPriceDbMapper: BookingParentCancellationWalletPriceDbMapper,
    private val accommodationDbMapper: BookingAccommodationDbMapper
) : BaseDbMapper<BookingWithVouchersDbModel, BookingDataModel> {
    /**
     * Reads scalar fields from the wrapped booking row and the child lists (people, vouchers,
     * cancellation options, accommodations) from the wrapper itself. Inside run, unqualified names
     * resolve to the wrapper's properties.
     */
    override fun mapFromDbToData(dbModel: BookingWithVouchersDbModel, moreInfo: Map<String, Any>):
            BookingDataModel = dbModel.run {
        // Read once so that every voucher mapper call gets this booking's id hash under the key
        // "idHash".
        val bookingIdHash = booking::idHash.getOrThrow()
        // startTime is parsed only when hourText is non-empty, and a malformed value makes
        // LocalTime.parse throw. currencyCode takes depositCurrency when it is not blank and
        // otherwise falls back to currency. Vouchers with a null ticketRefNumber are dropped, and
        // a null voucher list stays null.
        BookingDataModel(
            idHash = bookingIdHash,
            reference = booking::reference.getOrThrow(),
            productId = booking::productId.getOrThrow(),
            productVersion = booking::productVersion.getOrThrow(),
            productName = booking::productName.getOrThrow(),
            productSlug = booking::productSlug.getOrThrow(),
            bookingTypeNumber = booking::bookingTypeNumber.getOrThrow(),
            bookingStatus = booking::bookingStatus.getOrThrow(),
            bookingDateText = booking::bookingDateText.getOrThrow(),
            note = booking::note.getIfNotEmpty(),
            startDate = booking::startDate.getOrThrow(),
            meetingNote = booking::meetingNote.getIfNotEmpty(),
            startTime = booking.hourText.takeIf { it.isNotEmptyKosmo() }?.let { LocalTime.parse(it) },
            duration = booking::duration.getOrThrow(),
            peopleData = peopleData.map { peopleDataDbMapper.mapFromDbToData(it) },
            imgUrl = booking.imgUrl,
            hasQrOrBarcode = booking.hasQrOrBarcode,
            vouchers = vouchers?.filter { voucher -> voucher.voucher.ticketRefNumber.isNotNull() }
                ?.map { voucherDbMapper.mapFromDbToData(it, mapOf("idHash" to bookingIdHash)) },
            internalNote = booking::internalNote.getIfNotEmpty(),
            supplierName = booking::supplierName.getIfNotEmpty(),
            supplierCode = booking::supplierCode.getIfNotEmpty(),
            supplierId = booking::supplierId.getOrThrow(),
            extraOptions = booking::extraOptions.getIfNotEmpty(),
            totalPrice = booking::totalPrice.getOrThrow(),
            paidPrice = booking::paidPrice.getOrThrow(),
            priceDescription = booking::priceDescription.getOrThrow(),
            currencyCode = booking.depositCurrency.takeIfNotBlank() ?: booking.currency,
            rateType = booking::rateType.getOrThrow(),
            rateName = booking::rateName.getOrThrow(),
            rateCode = booking::rateCode.getOrThrow(),
            meetingPointCode = booking::meetingPointCode.getOrThrow(),
            contactEmail = booking::contactEmail.getOrThrow(),
            isRefundable = booking::isRefundable.getOrThrow(),
            voucherType = booking::voucherType.getOrThrow(),
            meetingPoint = booking::meetingPoint.getIfNotEmpty()?.let<BookingMeetingPointDbModel, BookingMeetingPointDataModel> {
                // Runs only when getIfNotEmpty returned a meeting point, so a null one is never
                // mapped.
                meetingPointDbMapper.mapFromDbToData(it)
            },
            customerName = booking::customerName.getIfNotEmpty(),
            customerPhone = booking::customerPhone.getIfNotEmpty(),
            customerLanguages = booking::customerLanguages.getIfNotEmpty(),
            customerLanguageCode = booking::customerLanguageCode.getIfNotEmpty(),
            customerNotes = booking::customerNotes.getOrThrow(),
            endDateTime = booking::endDateTime.getIfNotEmpty(),
            cancellationTitle = booking::cancellationTitle.getIfNotEmpty(),
            cancellationInfo = booking::cancellationInfo.getIfNotEmpty(),
            cancellationOptions = cancellationOptions.takeIfNotEmpty { options ->
                options.map { cancelOptionDbMapper.mapFromDbToData(it) }
            },
            parentCancellationWalletPrice = booking::parentCancellationWalletPrice.getIfNotEmpty()?.let {
                // Runs only when getIfNotEmpty returned a value, so a null one is never mapped.
                parentCancellationWalletPriceDbMapper.mapFromDbToData(it)
            },
            cancellationWalletCurrency = booking::cancellationWalletCurrency.getIfNotEmpty(),
            cancellationWalletInfo = booking::cancellationWalletInfo.getIfNotEmpty(),
            cancellationWalletTitle = booking::cancellationWalletTitle.getIfNotEmpty(),
            accommodations = dbModel::accommodations.getIfNotEmpty()?.map { accommodationDbMapper.mapFromDbToData(it) },
            timeStamp = booking::timeStamp.getOrThrow()
        )
    }

    /**
     * Inside run, unqualified names such as hourText, imgUrl and currency resolve to the data
     * model's properties.
     */
    override fun mapFromDataToDb(
        data: BookingDataModel, moreInfo: Map<String, Any>
    ): BookingWithVouchersDbModel = data.run {
        // Read once and handed to every child mapper under the key "bookingIdHash".
        val bookingIdHash = data::idHash.getOrThrow()
        // A null voucher list becomes an empty list here, but null accommodations and cancellation
        // options stay null. The ticketRefNumber filter used on read is not applied on write.
        BookingWithVouchersDbModel(
            booking = BookingDbModel(
                idHash = bookingIdHash,
                reference = data::reference.getOrThrow(),
                productId = data::productId.getOrThrow(),
                productVersion = data::productVersion.getOrThrow(),
                productName = data::productName.getOrThrow(),
                productSlug = data::productSlug.getOrThrow(),
                bookingTypeNumber = data::bookingTypeNumber.getOrThrow(),
                bookingStatus = data::bookingStatus.getOrThrow(),
                bookingDateText = data::bookingDateText.getOrThrow(),
                note = data::note.getIfNotEmpty(),
                startDate = data::startDate.getOrThrow(),
                meetingNote = data::meetingNote.getIfNotEmpty(),
                startTime = hourText.takeIf { it.isNotEmptyKosmo() }?.let { LocalTime.parse(it) },
                duration = data::duration.getOrThrow(),
                imgUrl = imgUrl,
                hasQrOrBarcode = hasQrOrBarcode,
                internalNote = data::internalNote.getIfNotEmpty(),
                supplierName = data::supplierName.getIfNotEmpty(),
                supplierCode = data::supplierCode.getIfNotEmpty(),
                supplierId = data::supplierId.getOrThrow(),
                extraOptions = data::extraOptions.getIfNotEmpty(),
                totalPrice = data::totalPrice.getOrThrow(),
                paidPrice = data::paidPrice.getOrThrow(),
                priceDescription = data::priceDescription.getOrThrow(),
                currency = depositCurrency.takeIfNotBlank() ?: currency,
                rateType = data::rateType.getOrThrow(),
                rateName = data::rateName.getOrThrow(),
                rateCode = data::rateCode.getOrThrow(),
                meetingPointCode = data::meetingPointCode.getOrThrow(),
                contactEmail = data::contactEmail.getOrThrow(),
                isRefundable = data::isRefundable.getOrThrow(),
                voucherType = data::voucherType.getOrThrow(),
                meetingPoint = data::meetingPoint.getIfNotEmpty()?.let(meetingPointDbMapper::mapFromDataToDb),
                customerName = data::customerName.getIfNotEmpty(),
                customerPhone = data::customerPhone.getIfNotEmpty(),
                customerLanguages = data::customerLanguages.getOrThrow(),
                customerLanguageCode = data::customerLanguageCode.getIfNotEmpty(),
                customerNotes = data::customerNotes.getOrThrow(),
                endDateTime = data::endDateTime.getIfNotEmpty(),
                cancellationTitle = data::cancellationTitle.getIfNotEmpty(),
                cancellationInfo = data::cancellationInfo.getIfNotEmpty(),
                parentCancellationWalletPrice = data::parentCancellationWalletPrice.getIfNotEmpty()?.let {
                    // Runs only when getIfNotEmpty returned a value, so a null one is never
                    // mapped.
                    parentCancellationWalletPriceDbMapper.mapFromDataToDb(it)
                },
                cancellationWalletCurrency = data::cancellationWalletCurrency.getIfNotEmpty(),
                cancellationWalletInfo = data::cancellationWalletInfo.getIfNotEmpty(),
                cancellationWalletTitle = data::cancellationWalletTitle.getIfNotEmpty()
            ),
            vouchers = vouchers?.map {
                // Each voucher gets the parent's id hash under "bookingIdHash". On read the key is
                // "idHash".
                voucherDbMapper.mapFromDataToDb(it, mapOf("bookingIdHash" to bookingIdHash))
            }.orEmpty(),
            peopleData = peopleData.map {
                // People data is mapped in full, with no null or emptiness check on the list.
                peopleDataDbMapper.mapFromDataToDb(it, mapOf("bookingIdHash" to bookingIdHash))
            },
            accommodations = data::accommodations.getIfNotEmpty()
                ?.map { accommodationDbMapper.mapFromDataToDb(it, mapOf("bookingIdHash" to bookingIdHash)) },
            cancellationOptions = cancellationOptions.takeIfNotEmpty {
                it.map { option ->
                    cancelOptionDbMapper.mapFromDataToDb(option, mapOf("bookingIdHash" to bookingIdHash))
                }
            }
        )
    }

    // Returns the property value, or null when it is null, an empty list, an empty string or a null-like value
    private fun <T> KProperty0<T>.getIfNotEmpty(): T? {
        // Reads the bound property's current value, so a null value short-circuits before any type
        // check.
        val value = get() ?: return null
        // Only List and String are checked for emptiness. Any other type, including an empty Set
        // or Map, is passed to isNull.
        val isEmpty = when (value) {
            is List<*> -> value.isEmpty()
            is String -> value.isEmpty()
            else -> value.isNull()
        }
        // Returns the same instance that was read, not a copy.
        return if (isEmpty) null else value
    }
}

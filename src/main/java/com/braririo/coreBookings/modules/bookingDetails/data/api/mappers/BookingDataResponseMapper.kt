/*
 * Converts a booking-details API response into a BookingDataModel, passing people, vouchers, the
 * meeting point, cancellation options, the wallet price and accommodations to injected
 * sub-mappers. Required fields are read through getOrThrow on property references, while optional
 * strings and lists go through takeIf checks so that empty values become null. Private extension
 * helpers work out the status, booking type, voucher type and cancellation date, and whether any
 * voucher carries a QR code or barcode. Each result is stamped with the current time in updateAt.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.api.mappers

import com.braririo.coreBookings.modules.bookingDetails.data.api.responses.BookingDataResponseModel
import com.braririo.coreBookings.modules.bookingDetails.data.api.responses.BookingVoucherResponseModel
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingDataModel
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingStatus
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingVoucherDataType
import com.braririo.core_base.app.models.Languages
import com.braririo.core_base.commons.date.CoreDateUtils
import com.braririo.core_base.commons.extensions.getOrThrow
import com.braririo.core_base.data.mappers.BaseResponseMapper
import com.braririo.kosmo.isNotEmptyKosmo
import com.braririo.kosmo.takeIfNotBlank
import com.braririo.kosmo.takeIfNotEmpty
import com.braririo.kosmo.removeLastBar
import com.braririo.old_core.modules.bookings.provider_messages.data.models.CoreBookingTypeNumber

import javax.inject.Inject

import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat

/**
 * Each injected mapper handles one nested response type, so this class only assembles their
 * outputs and the top-level fields.
 */
class BookingDataResponseMapper @Inject constructor(
    private val peopleDataResponseMapper: BookingPeopleDataResponseMapper,
    private val voucherResponseMapper: BookingVoucherResponseMapper,
    private val meetingPointResponseMapper: BookingMeetingPointResponseMapper,
    private val bookingCancellationOptionsResponseMapper: BookingCancellationOptionsResponseMapper,
    private val bookingCancellationWalletPriceResponseMapper: BookingCancellationWalletPriceResponseMapper,
    private val bookingAccommodationResponseMapper: BookingAccommodationResponseMapper
) : BaseResponseMapper<BookingDataResponseModel, BookingDataModel> {
    /**
     * The people entries are mapped first, because they need the resolved deposit currency. The
     * cancel price text is then resolved, and all fields are passed to the BookingDataModel
     * constructor.
     */
    override fun mapFromResponse(response: BookingDataResponseModel, moreInfo: Map<String, Any?>): BookingDataModel {
        // Inside this scope, bare names such as activityId, status or voucherData are read from
        // the response.
        return with(response){
            // When takeIfNotBlank returns null, the deposit currency falls back to
            // response.currency, so later code always has a currency to use.
            val depositCurrency = response.depositCurrency.takeIfNotBlank() ?: response.currency
            val peopleData = response::peopleData.getOrThrow().map {
                // Every person is mapped with both currency codes, passed under these two keys in
                // the moreInfo map.
                val extraInfoPeopleData = mapOf(
                    "KEY_CURRENCY_CODE" to response.currency,
                    "KEY_DEPOSIT_CURRENCY_CODE" to depositCurrency
                )

                peopleDataResponseMapper.mapFromResponse(it, extraInfoPeopleData)
            }
            // A null or empty cancel price text becomes zero in the deposit currency: with
            // depositCurrency "EUR" the text is "0 EUR".
            val cancelPriceText = response.cancelPriceText?.takeIf { it.isNotEmpty() } ?: "0 $depositCurrency"
            // The hourText string is kept as it is in hourText and is also parsed with
            // LocalTime.parse into hourTime. The image URL is passed through removeLastBar.
            BookingDataModel(
                idHash = response::idHash.getOrThrow(),
                id = response::id.getOrThrow(),
                pinHash = response::pinHash.getOrThrow(),
                activityId = activityId,
                citySlug = response::citySlug.getOrThrow(),
                activitySlug = response::activitySlug.getOrThrow(),
                bookingType = activityId.getBookingType(),
                status = status.buildBookingStatus(),
                title = response::title.getOrThrow(),
                bookingDate = response::bookingDate.getOrThrow(),
                hourText = hourText?.takeIf { it.isNotEmpty() },
                hourTime = hourText.takeIf { it.isNotEmptyKosmo() }?.let { LocalTime.parse(it) },
                people = response::people.getOrThrow(),
                peopleData = peopleData,
                imgUrl = response::headerImageUrl.getOrThrow().removeLastBar(),
                hasQrOrBarcode = checkHasQrOrBarcode(response),
                vouchers = voucherData?.takeIf { it.isNotEmpty() }?.map { voucher -> voucherResponseMapper.mapFromResponse(voucher) },
                providerId = providerId?.takeIf { it.isNotEmpty() },
                providerCode = providerCode?.takeIf { it.isNotEmpty() },
                providerVoucherUrl = providerVoucherUrl?.takeIf { it.isNotEmpty() },
                providerName = response::providerName.getOrThrow(),
                providerPhones = providerPhones?.takeIf { it.isNotEmpty() },
                totalPriceInDisplayCurrency = response::totalPriceInDisplayCurrency.getOrThrow(),
                totalPrice = response::totalPrice.getOrThrow(),
                currency = response::currency.getOrThrow(),
                depositCurrency = depositCurrency,
                email = response::email.getOrThrow(),
                phonePrefix = response::phonePrefix.getOrThrow(),
                phone = response::phone.getOrThrow(),
                name = response::name.getOrThrow(),
                surname = response::surname.getOrThrow(),
                hasExternalVoucher = hasExternalVoucher,
                voucherType = response::voucherType.getOrThrow().buildVoucherType(),
                tourGrade = tourGrade?.takeIf { it.isNotEmpty() },
                meetingPoint = meetingPoint?.let {
                    // The meeting point is mapped only when the response has one; otherwise it
                    // stays null.
                    meetingPointResponseMapper.mapFromResponse(it)
                },
                comments = comments?.takeIf { it.isNotEmpty() },
                bookingLangText = bookingLangText?.takeIf { it.isNotEmpty() },
                lang = Languages.values().firstOrNull { it.language == response::lang.getOrThrow() },
                bookingLangDescriptionText = bookingLangDescriptionText?.takeIf { it.isNotEmpty() },
                additionalInformation = response::additionalInformation.getOrThrow(),
                cancellationDate = cancellationDateText?.takeIf { it.isNotEmpty() }.buildLocalDateTime(),
                invoiceUrl = invoiceUrl?.takeIf { it.isNotEmpty() },
                purchaseReceiptId = purchaseReceiptId?.takeIf { it.isNotEmpty() },
                cancellationOptions = cancellationOptions.takeIfNotEmpty {
                    // Each cancellation option is converted on its own by the cancellation options
                    // mapper.
                    it.map{ option -> bookingCancellationOptionsResponseMapper.mapFromResponse(option)}
                },
                walletPrice = walletPrice?.let {
                    // A missing wallet price stays null and is not passed to the wallet price
                    // mapper.
                    bookingCancellationWalletPriceResponseMapper.mapFromResponse(it)
                },
                notModifiableText = notModifiableText?.takeIf { it.isNotEmpty() },
                cancelPolicyText = cancelPolicyText?.takeIf { it.isNotEmpty() },
                cancelPriceText = cancelPriceText,
                accommodations = accommodations?.takeIf { it.isNotEmpty() }?.map { accommodation ->
                    bookingAccommodationResponseMapper.mapFromResponse(accommodation)
                },
                updateAt = System.currentTimeMillis()
            )
        }
    }

    private fun checkHasQrOrBarcode(response: BookingDataResponseModel): Boolean {
        // The result is true when at least one voucher counts as QR or barcode. A null voucher
        // list gives null from the safe call, which the comparison with true turns into false.
        return response.voucherData?.any { it.hasQr() || it.hasBarcodes() } == true
    }

    private fun String?.buildLocalDateTime(): LocalDateTime? {
        // Null input returns null without parsing. For cancellationDate, empty text has already
        // been turned into null at the call site.
        return this?.let {
            // The pattern is parsed in UTC. Joda throws IllegalArgumentException on text that does
            // not match the pattern.
            DateTimeFormat.forPattern(CoreDateUtils.YYYY_MM_DD_HH_MM_SS_FORMAT)
                .withZoneUTC()
                .parseLocalDateTime(it)
        }
    }

    private fun String?.buildBookingStatus(): BookingStatus {
        // toInt throws NumberFormatException on non-numeric text. A null status, or a code that no
        // BookingStatus matches, gives STATUS_UNKNOWN.
        return this?.toInt()?.let { type ->
            BookingStatus.values().firstOrNull { it.status == type }
        } ?: BookingStatus.STATUS_UNKNOWN
    }

    private fun Int.getBookingType(): CoreBookingTypeNumber {
        // A positive activity id means ACTIVITY. Zero or a negative id, for example 0, means
        // TRANSFER.
        return if (this > 0) CoreBookingTypeNumber.ACTIVITY else CoreBookingTypeNumber.TRANSFER
    }

    private fun Int?.buildVoucherType(): BookingVoucherDataType {
        // A null type or an unknown type falls back to VOUCHER_INFO_DEFAULT.
        return BookingVoucherDataType.values().firstOrNull { it.type == this } ?: BookingVoucherDataType.VOUCHER_INFO_DEFAULT
    }

    private fun BookingVoucherResponseModel.hasQr(): Boolean {
        return isQr()
    }

    private fun BookingVoucherResponseModel.hasBarcodes(): Boolean {
        // A non-empty otherReferences list counts as a barcode even when the barcode fields are
        // empty.
        return !otherReferences.isNullOrEmpty() || isBarcode()
    }

    private fun BookingVoucherResponseModel.isQr(): Boolean {
        // A voucher is treated as QR only when qrCode has text and barcode, barcodeText and
        // qrImage are all null or blank. This means a voucher that also has a qrImage does not
        // count here.
        return barcode.isNullOrBlank() && barcodeText.isNullOrBlank() && qrImage.isNullOrBlank() && !qrCode.isNullOrBlank()
    }

    private fun BookingVoucherResponseModel.isBarcode(): Boolean {
        // Both fields must be non-empty. These are isNullOrEmpty checks, so whitespace-only values
        // pass here, while isQr treats them as blank.
        return !barcode.isNullOrEmpty() && !barcodeText.isNullOrEmpty()
    }
}

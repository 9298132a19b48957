/*
 * Maps one city booking response to either an activity or a transfer data model. Shared fields are
 * set first on a base builder. Time type and status come from the moreInfo map under the companion
 * keys. The booking type string then picks a child builder, seeded from that base builder, which
 * adds its own fields and builds the result. Required fields are read with getOrThrow and optional
 * ones with getOrNull.
 */
package com.braririo.coreBookings.modules.bookingsCity.data.api.mappers

import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingStatus
import com.braririo.coreBookings.modules.bookingsCity.data.api.responses.BookingCityChildResponseModel
import com.braririo.coreBookings.modules.bookingsCity.data.models.AbsBookingCityDataModel
import com.braririo.coreBookings.modules.bookingsCity.data.models.BookingActivityCityDataModel
import com.braririo.coreBookings.modules.bookingsCity.data.models.BookingTransferCityDataModel
import com.braririo.coreBookings.modules.bookingsCity.data.models.BookingType
import com.braririo.coreBookings.modules.bookingsGroup.data.db.entities.BookingTimeType
import com.braririo.core_base.commons.extensions.getOrThrow
import com.braririo.core_base.commons.prices.data.mappers.PriceResponseMapper
import com.braririo.core_base.data.mappers.BaseResponseMapper
import com.braririo.kosmo.isNull
import javax.inject.Inject
import kotlin.reflect.KProperty0

class BookingCityChildResponseMapper @Inject constructor(
    private val bookingCityTransferVehicleResponseMapper: BookingCityTransferVehicleResponseMapper,
    private val priceResponseMapper: PriceResponseMapper,
    private val ratingResponseMapper: BookingCityRatingResponseMapper
) :
    BaseResponseMapper<BookingCityChildResponseModel, AbsBookingCityDataModel> {

    override fun mapFromResponse(
        response: BookingCityChildResponseModel,
        moreInfo: Map<String, Any?>
    ): AbsBookingCityDataModel {
        val builder = AbsBookingCityDataModel.Builder()
        // The type is resolved first because the final when depends on it. A type string that
        // matches no BookingType makes first throw NoSuchElementException.
        builder.bookingType = buildCoreBookingType(response::bookingType.getOrThrow())

        // moreInfo must hold a BookingTimeType under KEY_BOOKING_TIME_TYPE. A missing or
        // differently typed value makes the cast throw before any lookup.
        BookingTimeType.values().first { it == moreInfo[KEY_BOOKING_TIME_TYPE] as BookingTimeType }.let {
            builder.bookingTimeType = it
        }

        builder.date = response::date.getOrThrow()
        builder.time = response::time.getOrNull()

        // The Int cast throws if the key is absent, but an unmatched number does not fail here.
        builder.bookingStatus = buildBookingStatus(moreInfo[KEY_BOOKING_STATUS_NUMBER] as Int)

        builder.idHash = response::idHash.getOrThrow()
        builder.pinHash = response::pinHash.getOrThrow()
        builder.cityId = response::cityId.getOrThrow()
        builder.cityName = response::cityName.getOrThrow()
        builder.citySlug = response::citySlug.getOrThrow()
        builder.people = response::people.getOrThrow()
        builder.totalPrice = response::totalPrice.getOrThrow()
        builder.currencySymbol = response::currencySymbol.getOrNull()
        builder.deposit = response::deposit.getOrThrow()
        // Nested prices and ratings are mapped only when getOrNull finds a non-empty value.
        builder.priceByCurrency = response::priceByCurrency.getOrNull()?.let {
            priceResponseMapper.mapMinPrice(it)
        }

        builder.rating = response::rating.getOrNull()?.let {
            ratingResponseMapper.mapFromResponse(it)
        }
        // Stamps the moment of mapping in epoch milliseconds rather than taking any value from the
        // response.
        builder.updateAt = System.currentTimeMillis()

        // This when has no else branch, so it covers exactly the two BookingType cases. A new type
        // needs a branch here.
        return when (builder.bookingType) {
            BookingType.ACTIVITY -> {
                mapToActivityDataList(response, builder)
            }
            BookingType.TRANSFER -> {
                mapToTransferDataList(response, builder)
            }
        }
    }

    /**
     * The child builder takes the base builder so the shared fields carry over. Title, slug and
     * language are required, while languages, image and description may stay null.
     */
    private fun mapToActivityDataList(response: BookingCityChildResponseModel, builder: AbsBookingCityDataModel.Builder): BookingActivityCityDataModel {
        val childBuilder = BookingActivityCityDataModel.Builder(builder)
        childBuilder.activityTitle = response::activityTitle.getOrThrow()
        childBuilder.activitySlug = response::activitySlug.getOrThrow()
        childBuilder.activityLang = response::activityLang.getOrThrow()
        childBuilder.activityIsoLanguages = response::activityIsoLanguages.getOrNull()
        childBuilder.imageSlug = response::image.getOrNull()
        childBuilder.activityTypeTextDescription = response::activityTypeTextDescription.getOrNull()
        return childBuilder.build()
    }

    /**
     * Deposit, route, both endpoints and vehicle are required, and the vehicle goes through its
     * own mapper. randomPin may be null.
     */
    private fun mapToTransferDataList(response: BookingCityChildResponseModel, builder: AbsBookingCityDataModel.Builder): BookingTransferCityDataModel {
        val childBuilder = BookingTransferCityDataModel.Builder(builder)
        childBuilder.randomPin = response::randomPin.getOrNull()
        childBuilder.transferDeposit = response::transferDeposit.getOrThrow()
        childBuilder.transferRoute = response::transferRoute.getOrThrow()
        childBuilder.transferFrom = response::transferFrom.getOrThrow()
        childBuilder.transferTo = response::transferTo.getOrThrow()
        childBuilder.transferVehicle = bookingCityTransferVehicleResponseMapper.mapFromResponse(response::transferVehicle.getOrThrow())
        return childBuilder.build()
    }

    /**
     * The value is matched against each entry's type string. Example: "ACTIVITY" matches only if
     * an entry's type equals it exactly, including case.
     */
    private fun buildCoreBookingType(bookingType: String) =
        BookingType
            .values()
            .first { coreBookingType -> coreBookingType.type == bookingType }

    /**
     * Example: a status of 999 with no matching entry yields STATUS_UNKNOWN instead of throwing.
     */
    private fun buildBookingStatus(status: Int) =
        BookingStatus
            .values()
            .find { bookingStatus -> bookingStatus.status == status }
            ?: BookingStatus.STATUS_UNKNOWN

    // Treats null, empty lists, empty strings and null-like values as missing.
    private fun <T> KProperty0<T?>.getOrNull(): T? {
        // Example: "" and an empty list both give null. Any other non-null value is dropped only
        // when its isNull check returns true.
        val value = get()
        return if (value == null || when (value) {
                is List<*> -> value.isEmpty()
                is String -> value.isEmpty()
                else -> value.isNull()
            }
        ) null else value
    }

    /**
     * Callers must put both entries into moreInfo before calling mapFromResponse, or the casts
     * above fail.
     */
    companion object {
        const val KEY_BOOKING_TIME_TYPE = "KEY_BOOKING_TIME_TYPE"
        const val KEY_BOOKING_STATUS_NUMBER = "KEY_BOOKING_STATUS_NUMBER"
    }
}

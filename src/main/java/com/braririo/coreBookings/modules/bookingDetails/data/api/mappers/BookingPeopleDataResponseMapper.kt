/*
 * Maps one people and price line of a booking into BookingPeopleDataDataModel. The description,
 * the count and the eight price and commission figures come from the response through getOrThrow.
 * The two currencies come from moreInfo instead: the local code is passed on as a raw string, and
 * the deposit code is matched to a BraririoCurrencies entry. Callers must put both companion keys
 * into moreInfo.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.api.mappers

import com.braririo.coreBookings.modules.bookingData.data.models.BookingPeopleDataDataModel
import com.braririo.coreBookings.modules.bookingDetails.data.api.responses.BookingPeopleDataResponseModel
import com.braririo.core_base.commons.currencies.BraririoCurrencies
import com.braririo.core_base.commons.extensions.getOrThrow
import com.braririo.core_base.data.mappers.BaseResponseMapper
import com.braririo.kosmo.lowerCase
import javax.inject.Inject

class BookingPeopleDataResponseMapper @Inject constructor() :
    BaseResponseMapper<BookingPeopleDataResponseModel, BookingPeopleDataDataModel> {

    override fun mapFromResponse(
        response: BookingPeopleDataResponseModel,
        moreInfo: Map<String, Any?>
    ): BookingPeopleDataDataModel {
        with(response) {
            val description: String = this::description.getOrThrow()
            val peopleCount: Int = this::peopleCount.getOrThrow()

            // The unsafe cast throws if KEY_CURRENCY_CODE is missing (null) or holds a value that
            // is not a String.
            val currencyCodeValue: String =
                moreInfo[BookingPeopleDataResponseMapper.KEY_CURRENCY_CODE] as String

            // The match ignores case, so a deposit code of "eur" matches an entry whose code value
            // is "EUR". first throws NoSuchElementException when no entry matches, and a missing
            // KEY_DEPOSIT_CURRENCY_CODE already fails at the cast.
            val currencyCode: BraririoCurrencies =
                BraririoCurrencies.values().first { currencyCode ->
                    currencyCode.code.value.lowerCase() == (moreInfo[KEY_DEPOSIT_CURRENCY_CODE] as String).lowerCase()
                }

            return BookingPeopleDataDataModel(
                description = description,
                peopleCount = peopleCount,
                totalPriceInDisplayCurrency = this::totalPriceInDisplayCurrency.getOrThrow(),
                priceInDisplayCurrency = this::priceInDisplayCurrency.getOrThrow(),
                priceInEur = this::priceInEur.getOrThrow(),
                totalPriceInEur = this::totalPriceInEur.getOrThrow(),
                price = this::price.getOrThrow(),
                totalPrice = this::totalPrice.getOrThrow(),
                totalCommission = this::totalCommission.getOrThrow(),
                totalCommissionEur = this::totalCommissionEur.getOrThrow(),
                localCurrency = currencyCodeValue,
                depositCurrency = currencyCode
            )
        }
    }

    companion object {
        const val KEY_CURRENCY_CODE = "KEY_CURRENCY_CODE"
        const val KEY_DEPOSIT_CURRENCY_CODE = "KEY_DEPOSIT_CURRENCY_CODE"
    }

}

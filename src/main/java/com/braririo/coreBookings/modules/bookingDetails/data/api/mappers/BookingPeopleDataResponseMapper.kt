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
            // peopleCount and every amount below are required through getOrThrow, and each has a
            // fixed type.
            val nameGroup: String = this::nameGroup.getOrThrow()
            val peopleCount: Int = this::peopleCount.getOrThrow()

            val finalPrice: Double = this::finalPrice.getOrThrow()
            val originalFinalPrice: Double = this::originalFinalPrice.getOrThrow()
            val marketIncome: Double = this::marketIncome.getOrThrow()
            val remainingAmount: Double = this::remainingAmount.getOrThrow()
            val dueDeposit: Double = this::dueDeposit.getOrThrow()
            val originalDueDeposit: Double = this::originalDueDeposit.getOrThrow()
            val originalDeposit: Double = this::originalDeposit.getOrThrow()
            val originalRemainingAmount: Double = this::originalRemainingAmount.getOrThrow()

            // The cast throws if KEY_CURRENCY_CODE is missing or not a String. The raw string is
            // kept as given, without being matched to a currency.
            val currencyCodeValue: String =
                moreInfo[BookingPeopleDataResponseMapper.KEY_CURRENCY_CODE] as String

            // first throws NoSuchElementException when no currency matches. The match ignores
            // case, so "eur" and "EUR" are equal. The deposit key is read and cast inside the
            // lambda, so a missing entry throws too.
            val currencyCode: BraririoCurrencies =
                BraririoCurrencies.values().first { currencyCode ->
                    currencyCode.code.value.lowerCase() == (moreInfo[KEY_DEPOSIT_CURRENCY_CODE] as String).lowerCase()
                }

            return BookingPeopleDataDataModel(
                nameGroup = nameGroup,
                peopleCount = peopleCount,
                finalPrice = finalPrice,
                originalFinalPrice = originalFinalPrice,
                marketIncome = marketIncome,
                remainingAmount = remainingAmount,
                dueDeposit = dueDeposit,
                originalDueDeposit = originalDueDeposit,
                originalDeposit = originalDeposit,
                originalRemainingAmount = originalRemainingAmount,
                currencyCode = currencyCodeValue,
                depositCurrencyCode = currencyCode
            )
        }
    }

    /**
     * Callers must put both keys in moreInfo, or mapping throws.
     */
    companion object {
        const val KEY_CURRENCY_CODE = "KEY_CURRENCY_CODE"
        const val KEY_DEPOSIT_CURRENCY_CODE = "KEY_DEPOSIT_CURRENCY_CODE"
    }

}

/*
 * Converts a booking's people and price row to the data model and back. Amounts and counts pass
 * through, while the deposit currency is stored as a lowercase code and turned back into a
 * BraririoCurrencies constant on read.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.db.mappers

import com.braririo.coreBookings.modules.bookingData.data.models.BookingPeopleDataDataModel
import com.braririo.coreBookings.modules.bookingDetails.data.db.models.BookingPeopleDataDbModel
import com.braririo.core_base.commons.currencies.BraririoCurrencies
import com.braririo.core_base.commons.extensions.getOrNull
import com.braririo.core_base.commons.extensions.getOrThrow
import com.braririo.core_base.data.mappers.BaseDbMapper
import com.braririo.kosmo.lowerCase
import javax.inject.Inject

class BookingPeopleDataDbMapper @Inject constructor() :
BaseDbMapper<BookingPeopleDataDbModel, BookingPeopleDataDataModel> {

	override fun mapFromDbToData(dbModel: BookingPeopleDataDbModel, moreInfo: Map<String, Any>) =
		BookingPeopleDataDataModel(
			dbModel.description,
			dbModel.peopleCount,
			dbModel.totalPriceInDisplayCurrency,
			dbModel.priceInDisplayCurrency,
			dbModel.priceInEur,
			dbModel.totalPriceInEur,
			dbModel.price,
			dbModel.totalPrice,
			dbModel.totalCommission,
			dbModel.totalCommissionEur,
			dbModel.currency,
			BraririoCurrencies.values().first {
				// The lookup is case-insensitive. A deposit code that matches no constant makes
				// first throw, so the read fails.
				it.code.value.lowerCase() ==
					dbModel.depositCurrency.lowerCase()
			}
		)


	/**
	 * moreInfo must hold "bookingIdHash" as a String, because if getOrNull gives null, casting it
	 * to String throws. The arguments are positional, so their order must follow the row's
	 * constructor.
	 */
	override fun mapFromDataToDb(
		data: BookingPeopleDataDataModel,
		moreInfo: Map<String, Any>,
	) =
		BookingPeopleDataDbModel(
			moreInfo.getOrNull("bookingIdHash") as String,
			data.description,
			data.peopleCount,
			data.totalPriceInDisplayCurrency,
			data.priceInDisplayCurrency,
			data.priceInEur,
			data.totalPriceInEur,
			data.price,
			data.totalPrice,
			data.totalCommission,
			data.totalCommissionEur,
			data::localCurrency.getOrThrow(),
			data.depositCurrency.code.value.lowercase()
		)
}

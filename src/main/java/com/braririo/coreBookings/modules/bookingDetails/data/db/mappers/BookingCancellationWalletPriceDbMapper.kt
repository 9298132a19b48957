/*
 * Converts a cancellation wallet price between the stored row, which keeps the currency as a
 * lowercase code, and the data model, which holds a BraririoCurrencies constant. The price passes
 * through unchanged.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.db.mappers

import com.braririo.coreBookings.modules.bookingDetails.data.db.models.BookingCancellationWalletPriceDbModel
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingCancellationWalletPriceDataModel
import com.braririo.core_base.commons.currencies.BraririoCurrencies
import com.braririo.core_base.commons.extensions.getOrThrow
import com.braririo.core_base.data.mappers.BaseDbMapper
import com.braririo.kosmo.lowerCase
import javax.inject.Inject

class BookingCancellationWalletPriceDbMapper @Inject constructor() :
BaseDbMapper<BookingCancellationWalletPriceDbModel, BookingCancellationWalletPriceDataModel> {

	override fun mapFromDbToData(
		dbModel: BookingCancellationWalletPriceDbModel,
		moreInfo: Map<String, Any>,
	) =
		BookingCancellationWalletPriceDataModel(
			dbModel.price,
			BraririoCurrencies.values().first {
				// Codes are compared case-insensitively, so a stored "usd" would match a constant
				// coded "USD". If no constant matches, first throws and the read fails.
				it.code.value.lowerCase() == dbModel::currency.getOrThrow().lowerCase()
			},
		)

	override fun mapFromDataToDb(
		data: BookingCancellationWalletPriceDataModel,
		moreInfo: Map<String, Any>,
	) =
		BookingCancellationWalletPriceDbModel(
			data.price,
			data.currency.code.value.lowerCase()
		)
}

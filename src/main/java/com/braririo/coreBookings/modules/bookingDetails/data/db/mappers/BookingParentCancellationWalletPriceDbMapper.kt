/*
 * Maps a parent cancellation wallet price, which holds one price in eur and one in usd. Each half
 * goes to BookingCancellationWalletPriceDbMapper and the pair is rebuilt, so the currency matching
 * rules come from that mapper.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.db.mappers

import com.braririo.coreBookings.modules.bookingDetails.data.db.models.ParentBookingCancellationWalletPriceDbModel
import com.braririo.coreBookings.modules.bookingDetails.data.models.ParentBookingCancellationWalletPriceDataModel
import com.braririo.core_base.data.mappers.BaseDbMapper
import javax.inject.Inject

class BookingParentCancellationWalletPriceDbMapper @Inject constructor(
	private val cancellationWalletPriceDbMapper: BookingCancellationWalletPriceDbMapper,
) : BaseDbMapper<ParentBookingCancellationWalletPriceDbModel,
	ParentBookingCancellationWalletPriceDataModel> {

	/**
	 * Called without moreInfo, which the inner mapper doesn't read. eur is mapped first, and a
	 * code that matches no constant in either half makes the whole read throw.
	 */
	override fun mapFromDbToData(
		dbModel: ParentBookingCancellationWalletPriceDbModel,
		moreInfo: Map<String, Any>,
	) = ParentBookingCancellationWalletPriceDataModel(
		cancellationWalletPriceDbMapper.mapFromDbToData(dbModel.eur),
		cancellationWalletPriceDbMapper.mapFromDbToData(dbModel.usd),
	)

	override fun mapFromDataToDb(
		data: ParentBookingCancellationWalletPriceDataModel,
		moreInfo: Map<String, Any>,
	) =
		ParentBookingCancellationWalletPriceDbModel(
			cancellationWalletPriceDbMapper.mapFromDataToDb(data.eur),
			cancellationWalletPriceDbMapper.mapFromDataToDb(data.usd),
		)
}

/*
 * Converts a booking's cancel options between the stored row and the data model. Reading takes
 * optionId and reason through getOrThrow and turns an empty reasonExtra into null; writing takes
 * the booking key from moreInfo.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.db.mappers

import com.braririo.coreBookings.modules.bookingDetails.data.db.models.BookingCancelOptionDbModel
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingCancelOptionDataModel
import com.braririo.core_base.commons.extensions.getOrThrow
import com.braririo.core_base.data.mappers.BaseDbMapper
import javax.inject.Inject

class BookingCancelOptionDbMapper @Inject constructor() :
BaseDbMapper<BookingCancelOptionDbModel, BookingCancelOptionDataModel> {
	
	override fun mapFromDbToData(dbModel: BookingCancelOptionDbModel, moreInfo: Map<String, Any>) =
		BookingCancelOptionDataModel(
			dbModel::optionId.getOrThrow(),
			dbModel::reason.getOrThrow(),
			// Empty values are treated as missing
			dbModel.reasonExtra?.takeIf { it.isNotEmpty() }
		)
	
	
	/**
	 * reasonExtra is stored unchanged, so an empty string stays empty in the row and reads back as
	 * null.
	 */
	override fun mapFromDataToDb(
		data: BookingCancelOptionDataModel,
		moreInfo: Map<String, Any>,
	) =
		BookingCancelOptionDbModel(
			moreInfo["bookingIdHash"] as String,
			data::optionId.getOrThrow(),
			data::reason.getOrThrow(),
			data.reasonExtra
		)
}

package com.braririo.coreBookings.modules.bookingDetails.data.db.mappers

import com.braririo.coreBookings.modules.bookingDetails.data.db.models.BookingAccommodationDbModel
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingAccommodationDataModel
import com.braririo.core_base.commons.extensions.getOrThrow
import com.braririo.core_base.data.mappers.BaseDbMapper
import javax.inject.Inject

class BookingAccommodationDbMapper @Inject constructor() :
BaseDbMapper<BookingAccommodationDbModel, BookingAccommodationDataModel> {
	
	/**
	 * fieldId and textField go through getOrThrow; the value may be null.
	 */
	override fun mapFromDbToData(dbModel: BookingAccommodationDbModel, moreInfo: Map<String, Any>) =
		BookingAccommodationDataModel(
			dbModel::fieldId.getOrThrow(),
			dbModel::textField.getOrThrow(),
			// Empty values are treated as missing
			dbModel.value?.takeIf { it.isNotEmpty() }
		)
	
	
	/**
	 * moreInfo must map "bookingIdHash" to a String, because a missing key casts null to String
	 * and throws. An empty value is stored as null.
	 */
	override fun mapFromDataToDb(
		data: BookingAccommodationDataModel,
		moreInfo: Map<String, Any>,
	) =
		BookingAccommodationDbModel(
			moreInfo["bookingIdHash"] as String,
			data::fieldId.getOrThrow(),
			data::textField.getOrThrow(),
			data.value?.takeIf { it.isNotEmpty() }
		)
}

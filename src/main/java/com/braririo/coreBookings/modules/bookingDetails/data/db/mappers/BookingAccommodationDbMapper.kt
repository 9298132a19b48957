package com.braririo.coreBookings.modules.bookingDetails.data.db.mappers

import com.braririo.coreBookings.modules.bookingDetails.data.db.models.BookingAccommodationDbModel
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingAccommodationDataModel
import com.braririo.core_base.commons.extensions.getOrThrow
import com.braririo.core_base.data.mappers.BaseDbMapper
import javax.inject.Inject

class BookingAccommodationDbMapper @Inject constructor() :
BaseDbMapper<BookingAccommodationDbModel, BookingAccommodationDataModel> {
	
	/**
	 * Name and address go through getOrThrow; the phone may be null.
	 */
	override fun mapFromDbToData(dbModel: BookingAccommodationDbModel, moreInfo: Map<String, Any>) =
		BookingAccommodationDataModel(
			dbModel::name.getOrThrow(),
			dbModel::address.getOrThrow(),
			// Empty values are treated as missing
			dbModel.telefono?.takeIf { it.isNotEmpty() }
		)
	
	
	/**
	 * moreInfo must map "bookingIdHash" to a String, because a missing key casts null to String
	 * and throws. An empty phone is stored as null.
	 */
	override fun mapFromDataToDb(
		data: BookingAccommodationDataModel,
		moreInfo: Map<String, Any>,
	) =
		BookingAccommodationDbModel(
			moreInfo["bookingIdHash"] as String,
			data::name.getOrThrow(),
			data::address.getOrThrow(),
			data.telephone?.takeIf { it.isNotEmpty() }
		)
}

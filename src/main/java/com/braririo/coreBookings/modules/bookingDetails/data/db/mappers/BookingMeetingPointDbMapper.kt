/*
 * Copies a meeting point's address, full address, latitude and longitude one to one between the
 * stored row and the data model, in both directions.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.db.mappers

import com.braririo.coreBookings.modules.bookingDetails.data.db.models.BookingMeetingPointDbModel
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingMeetingPointDataModel
import com.braririo.core_base.commons.extensions.getOrThrow
import com.braririo.core_base.data.mappers.BaseDbMapper
import javax.inject.Inject

class BookingMeetingPointDbMapper @Inject constructor() :
BaseDbMapper<BookingMeetingPointDbModel, BookingMeetingPointDataModel> {
	/**
	 * moreInfo is ignored in both directions, so unlike the booking-linked mappers the row gets no
	 * bookingIdHash. Every field is read through getOrThrow.
	 */
	override fun mapFromDbToData(dbModel: BookingMeetingPointDbModel, moreInfo: Map<String, Any>) =
		BookingMeetingPointDataModel(
			dbModel::address.getOrThrow(),
			dbModel::fullAddress.getOrThrow(),
			dbModel::latitude.getOrThrow(),
			dbModel::longitude.getOrThrow()
		)

	override fun mapFromDataToDb(data: BookingMeetingPointDataModel, moreInfo: Map<String, Any>) =
		BookingMeetingPointDbModel(
			data::address.getOrThrow(),
			data::fullAddress.getOrThrow(),
			data::latitude.getOrThrow(),
			data::longitude.getOrThrow()
		)
}

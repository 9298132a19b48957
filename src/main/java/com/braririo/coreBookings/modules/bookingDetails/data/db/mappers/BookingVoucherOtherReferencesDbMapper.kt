package com.braririo.coreBookings.modules.bookingDetails.data.db.mappers

import com.braririo.coreBookings.modules.bookingDetails.data.db.models.BookingVoucherOtherReferencesDbModel
import com.braririo.core_base.commons.extensions.getOrThrow
import com.braririo.core_base.data.mappers.BaseDbMapper
import com.braririo.old_core.modules.booking_activity_detail.data.model.BookingVoucherOtherReferencesDataModel
import javax.inject.Inject

class BookingVoucherOtherReferencesDbMapper @Inject constructor() :
BaseDbMapper<BookingVoucherOtherReferencesDbModel, BookingVoucherOtherReferencesDataModel> {
	
	/**
	 * valueImage becomes null when empty. valueText becomes "" when null or empty, so the data model
	 * never gets a null valueText.
	 */
	override fun mapFromDbToData(
		dbModel: BookingVoucherOtherReferencesDbModel,
		moreInfo: Map<String, Any>,
	) = BookingVoucherOtherReferencesDataModel(
		dbModel::type.getOrThrow(),
		dbModel::text.getOrThrow(),
		// Empty values are treated as missing
		dbModel.valueImage?.takeIf { it.isNotEmpty() },
		dbModel.valueText?.takeIf { it.isNotEmpty() } ?: ""
	)
	
	/**
	 * moreInfo must hold Strings under both "bookingIdHash" and "voucherTicketRefNumber". Either
	 * missing key makes the cast throw.
	 */
	override fun mapFromDataToDb(
		data: BookingVoucherOtherReferencesDataModel,
		moreInfo: Map<String, Any>,
	) = BookingVoucherOtherReferencesDbModel(
		moreInfo["bookingIdHash"] as String,
		moreInfo["voucherTicketRefNumber"] as String,
		data.type,
		data.text,
		data.valueImage,
		data.valueText
	)
}

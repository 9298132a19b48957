/*
 * Builds the modify-booking screen model from a booking record, prefixing its id with a type
 * letter and mapping each accommodation through the accommodation mapper. Callers must supply the
 * phone-prefix position in moreInfo.
 */
package com.braririo.coreBookings.modules.modifyBooking.presentation.mappers

import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingDataModel
import com.braririo.coreBookings.modules.modifyBooking.presentation.models.ModifyBookingUiModel
import com.braririo.core_base.presentation.mappers.BaseUiFromDataMapper
import javax.inject.Inject

class BookingModifyUiMapper @Inject constructor(
    private val bookingAccommodationsUiMapper: BookingAccommodationsUiMapper
) : BaseUiFromDataMapper<BookingDataModel, ModifyBookingUiModel> {

    companion object {
        /**
         * The value stored under this key must be a non-null Int, or the cast in mapToUiModel
         * throws.
         */
        const val KEY_PREFIX_POSITION = "prefixPosition"
    }

    override fun mapToUiModel(model: BookingDataModel, moreInfo: Map<String, Any?>): ModifyBookingUiModel {
        // Arguments are positional, so their order must match ModifyBookingUiModel's constructor;
        // null accommodations become an empty list.
        return ModifyBookingUiModel(
            model.id,
            buildBookingTextId(model.isActivity(), model.id),
            model.title,
            model.name,
            model.surname,
            model.comments,
            model.bookingDate,
            model.hourText,
            model.phonePrefix,
            model.phone,
            model.accommodations?.map { bookingAccommodationsUiMapper.mapToUiModel(it) } ?: emptyList(),
            moreInfo[KEY_PREFIX_POSITION] as Int
        )
    }

    // Prefixes the booking id with "A" (activity) or "T" (transfer) when missing.
    private fun buildBookingTextId(isActivity: Boolean, id: String): String {
        return if (isActivity) {
            // For example, id "123" becomes "A123", while "A123" stays as it is.
            if (!id.startsWith("A")) "A${id}" else id
        } else {
            if (!id.startsWith("T")) "T${id}" else id
        }
    }
}

/*
 * Maps one accommodation data record to an editable UI row, keeping its field id and label.
 */
package com.braririo.coreBookings.modules.modifyBooking.presentation.mappers

import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingAccommodationDataModel
import com.braririo.coreBookings.modules.modifyBooking.presentation.models.BookingAccommodationsUiModel
import com.braririo.core_base.presentation.mappers.BaseUiFromDataMapper
import javax.inject.Inject

class BookingAccommodationsUiMapper  @Inject constructor() : BaseUiFromDataMapper<BookingAccommodationDataModel, BookingAccommodationsUiModel> {

    override fun mapToUiModel(model: BookingAccommodationDataModel, moreInfo: Map<String, Any?>): BookingAccommodationsUiModel {
       // Old and new values both start from the stored value, with null as an empty string, so an
       // unedited row compares equal.
       return BookingAccommodationsUiModel(
           id = model.fieldId,
           title = model.textField,
           oldValue = model.value ?: "",
           newValue = model.value ?: ""
       )
    }
}

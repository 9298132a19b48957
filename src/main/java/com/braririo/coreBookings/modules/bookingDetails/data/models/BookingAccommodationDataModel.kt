/*
 * Accommodation entry holding a field id, its label text and an optional value.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.models

import com.braririo.core_base.data.models.BaseDataModel

data class BookingAccommodationDataModel(
    val fieldId: String,
    val textField: String,
    val value: String?
) : BaseDataModel() {

    /**
     * A null value alone does not count as empty: ("x", null) gives false, while ("x", "") gives
     * true.
     */
    val isEmpty get() = textField.isEmpty() || value?.isEmpty() == true

}

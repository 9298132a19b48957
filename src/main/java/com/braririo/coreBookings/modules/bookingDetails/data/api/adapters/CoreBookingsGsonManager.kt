/*
 * Extends the base Gson setup so that BookingErrorsResponseModel is parsed by
 * BookingErrorsResponseGsonAdapter on top of whatever super.buildGson() already registers.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.api.adapters

import com.braririo.coreBookings.modules.modifyBooking.data.api.responses.BookingErrorsResponseModel
import com.braririo.core_base.commons.gson.BaseGsonManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder

open class CoreBookingsGsonManager : BaseGsonManager() {

    /**
     * The property has a custom getter, so every read of gson runs buildGson() again and creates a
     * new Gson instance.
     */
    override val gson: Gson
        get() = buildGson().create()

    override fun buildGson(): GsonBuilder {
        return super.buildGson()
            .registerTypeAdapter(
                BookingErrorsResponseModel::class.java,
                BookingErrorsResponseGsonAdapter()
            )
    }
}

/*
 * Describes a transfer's vehicle as Gson maps it from JSON: its picture, its description and its
 * luggage capacities. isShareTransfer is derived from the description.
 */
package com.braririo.old_core.modules.bookings.old_data.models

import com.braririo.old_core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Deprecated("")
class OldTransferVehicleModel : CoreBaseModel() {

    @Expose
    @SerializedName("picture")
    var imageUrl: String? = null

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("bagsCapacity")
    var bagsCapacity: Int = 0

    @Expose
    @SerializedName("handbagsCapacity")
    var handbagsCapacity: Int = 0

    val isShareTransfer: Boolean
        get() {
            // Shared only when the description equals Traslado compartido, ignoring case, so
            // TRASLADO COMPARTIDO also matches; null or any other text gives false.
            return description?.let {
                it.isNotEmpty() && it.equals("Traslado compartido", ignoreCase = true)
            } ?: false
        }
}

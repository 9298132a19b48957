/*
 * Contract for a city's transfer data: a transfer looked up by slug, its zones, FAQs and
 * promotions, and the vehicles between two zones. Each method hands its result to a callback
 * instead of returning it, so callers must not expect a result when the call returns.
 */
package com.braririo.old_core.modules.transfers.data

import com.braririo.old_core.app.domain.models.CoreResource
import com.braririo.old_core.modules.favourites.data.LocalActivityModel
import com.braririo.old_core.modules.transfers.data.api.CoreTransferFaqModel
import com.braririo.old_core.modules.transfers.data.api.CoreTransferParentDetailsModel
import com.braririo.old_core.modules.transfers.data.api.CoreTransferPromoModel
import com.braririo.old_core.modules.transfers.data.api.CoreTransferVehicleModel

/**
 * Transfers of a city. Each call reports its result once through the callback, on the main thread.
 */
interface CoreAbsTransferRepository {
    fun getTransferBySlug(slug: String, callback: (CoreResource<LocalActivityModel>) -> Unit)
    fun getTransferDetails(cityId: Int, callback: (CoreResource<CoreTransferParentDetailsModel>) -> Unit)
    fun getTransferFaqs(cityId: Int, callback: (CoreResource<List<CoreTransferFaqModel>>) -> Unit)
    fun getTransferPromos(cityId: Int, callback: (CoreResource<List<CoreTransferPromoModel>>) -> Unit)
    /**
     * toDateText and toTimeText may be null. Every other parameter is required.
     */
    fun getVehiclesBetweenZones(
        cityId: Int,
        zoneFromId: Int,
        zoneToId: Int,
        fromDateText: String,
        fromTimeText: String,
        toDateText: String?,
        toTimeText: String?,
        people: Int,
        callback: (CoreResource<List<CoreTransferVehicleModel>>) -> Unit
    )
}

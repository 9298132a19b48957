/*
 * Asks the subclass's repository for vehicles available between two zones of a city, for given
 * dates, times and passenger count. Results reach the caller only through the callback passed in,
 * not through the vehicles LiveData.
 */
package com.braririo.old_core.modules.transfers.domain.view_models

import androidx.lifecycle.MutableLiveData

import com.braririo.old_core.app.domain.models.CoreResource
import com.braririo.old_core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.old_core.modules.transfers.data.CoreAbsTransferRepository
import com.braririo.old_core.modules.transfers.data.api.CoreTransferVehicleModel

abstract class CoreGetTransferVehiclesBetweenZonesViewModel : CoreBaseKtViewModel() {

    val vehicles = MutableLiveData<CoreResource<List<CoreTransferVehicleModel>>>()

    abstract val repository : CoreAbsTransferRepository

    fun getAvailableVehicles(
            cityId: Int,
            zoneFromId: Int,
            zoneToId: Int,
            fromDateText: String,
            fromTimeText: String,
            toDateText: String?,
            toTimeText: String?,
            people: Int,
            callback: (CoreResource<List<CoreTransferVehicleModel>>) -> Unit
    ) {
        // The caller gets a loading state first and then the repository's answer, both through the
        // same callback.
        callback(CoreResource.loading())
        // toDateText and toTimeText may be null and are forwarded unchanged, so the repository
        // decides what a null means.
        repository.getVehiclesBetweenZones(cityId, zoneFromId, zoneToId, fromDateText, fromTimeText, toDateText, toTimeText, people) {
            callback(it)
        }

    }

}

/*
 * Loads transfer details for a city. setCityId pushes an id into a private LiveData. Its permanent
 * observer sets details to loading, asks the subclass's repository for that city, and stores the
 * reply in details.
 */
package com.braririo.old_core.modules.transfers.domain.view_models

import androidx.lifecycle.MutableLiveData

import com.braririo.old_core.app.domain.models.CoreResource
import com.braririo.old_core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.old_core.modules.transfers.data.CoreAbsTransferRepository
import com.braririo.old_core.modules.transfers.data.api.CoreTransferParentDetailsModel

abstract class CoreAbsGetTransferDetailsViewModel : CoreBaseKtViewModel() {

    private val cityId = MutableLiveData<Int>()

    val details = MutableLiveData<CoreResource<CoreTransferParentDetailsModel>>()

    init {
        // cityId starts with no value, so this observer first fires on a setCityId call, and
        // repository is first read then. Every call starts a new fetch, even one that repeats the
        // same id.
        cityId.observeForever {
            details.value = CoreResource.loading()
            repository.getTransferDetails(it) {
                details.value = it
            }
        }
    }

    fun setCityId(cityId: Int) {
        this.cityId.value = cityId
    }

    abstract val repository: CoreAbsTransferRepository

}

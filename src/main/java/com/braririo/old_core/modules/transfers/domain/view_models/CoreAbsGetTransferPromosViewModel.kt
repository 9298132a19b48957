/*
 * Loads transfer promos for a city. setCityId feeds a private LiveData whose permanent observer
 * marks promos as loading and queries the subclass's repository. When the reply comes, the
 * observer calls the subclass hook insertItemCustomHome and then publishes the reply.
 */
package com.braririo.old_core.modules.transfers.domain.view_models

import androidx.lifecycle.MutableLiveData

import com.braririo.old_core.app.domain.models.CoreResource
import com.braririo.old_core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.old_core.modules.transfers.data.CoreAbsTransferRepository
import com.braririo.old_core.modules.transfers.data.api.CoreTransferPromoModel

abstract class CoreAbsGetTransferPromosViewModel : CoreBaseKtViewModel() {

    companion object {
        /**
         * This is the activityId passed to insertItemCustomHome whenever promos arrive. Zero is
         * the only value used here.
         */
        const val DEFAULT_TRANSFER_ID = 0
    }

    private val cityId = MutableLiveData<Int>()

    val promos = MutableLiveData<CoreResource<List<CoreTransferPromoModel>>>()

    init {
        cityId.observeForever { cityId ->

            promos.value = CoreResource.loading()

            repository.getTransferPromos(cityId) {

                // Runs before promos is updated, on every reply whatever its status. It receives
                // the city id that started this request.
                insertItemCustomHome(cityId, DEFAULT_TRANSFER_ID)

                promos.value = it
            }
        }
    }

    fun setCityId(cityId: Int) {
        this.cityId.value = cityId
    }

    abstract val repository: CoreAbsTransferRepository

    abstract fun insertItemCustomHome(cityId: Int, activityId: Int)

}

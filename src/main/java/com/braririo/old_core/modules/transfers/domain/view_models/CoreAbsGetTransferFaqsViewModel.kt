/*
 * Loads transfer FAQs for a city. setCityId feeds a private LiveData whose permanent observer
 * marks faqs as loading. It then asks the subclass's repository for that city's FAQs and stores
 * the reply.
 */
package com.braririo.old_core.modules.transfers.domain.view_models

import androidx.lifecycle.MutableLiveData

import com.braririo.old_core.app.domain.models.CoreResource
import com.braririo.old_core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.old_core.modules.transfers.data.CoreAbsTransferRepository
import com.braririo.old_core.modules.transfers.data.api.CoreTransferFaqModel

abstract class CoreAbsGetTransferFaqsViewModel : CoreBaseKtViewModel() {

    private val cityId = MutableLiveData<Int>()

    val faqs = MutableLiveData<CoreResource<List<CoreTransferFaqModel>>>()

    init {
        // This fires only after setCityId, because cityId has no initial value. Each call, even
        // with an unchanged id, triggers a fresh request.
        cityId.observeForever {
            faqs.value = CoreResource.loading()
            repository.getTransferFaqs(it) {
                faqs.value = it
            }
        }
    }

    fun setCityId(cityId: Int) {
        this.cityId.value = cityId
    }

    abstract val repository: CoreAbsTransferRepository

}

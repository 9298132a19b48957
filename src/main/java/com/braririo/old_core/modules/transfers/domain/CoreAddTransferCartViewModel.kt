/*
 * Sends transfer items to the cart repository and exposes the parent cart that comes back as
 * LiveData. setRequest marks the state as loading and gives the repository a callback that posts
 * the result, so observers of parentCart see loading first and then the repository's outcome.
 */
package com.braririo.old_core.modules.transfers.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import com.braririo.old_core.app.domain.models.CoreResource
import com.braririo.old_core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.old_core.modules.cart.data.CoreCartRepository
import com.braririo.old_core.modules.cart.data.api.CoreParentCartModel
import com.braririo.old_core.modules.transfers.data.api.CoreAddTransferCartRequestModel

class CoreAddTransferCartViewModel : CoreBaseKtViewModel() {

    private val repository = CoreCartRepository()

    private val parentCartBackground = MutableLiveData<CoreResource<CoreParentCartModel?>?>()
    /**
     * switchMap re-emits each new value through a liveData builder. Outside observers get the
     * private holder's stream but cannot write to it.
     */
    val parentCart: LiveData<CoreResource<CoreParentCartModel?>?> = parentCartBackground.switchMap { liveData { emit(it) } }

    fun setRequest(requests: List<CoreAddTransferCartRequestModel>) {
        // This uses value, so setRequest must be called on the main thread. The callback uses
        // postValue, so its result may arrive from any thread.
        parentCartBackground.value = CoreResource.loading()
        this.repository.addTransferCart(requests) {
            this.parentCartBackground.postValue(it)
        }
    }

}

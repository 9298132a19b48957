package com.braririo.old_core.modules.cart.domain

import androidx.lifecycle.MutableLiveData
import com.braririo.old_core.app.domain.models.CoreResource
import com.braririo.old_core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.old_core.modules.cart.data.CoreCartRepository
import com.braririo.old_core.modules.cart.data.api.CoreParentCartModel
import com.braririo.old_core.modules.cart.data.models.api.CoreAddItemCartRequestModel

/** Adds an activity to the cart; [setup] must run before [addItemCart]. */
abstract class CoreAddItemCartViewModel : CoreBaseKtViewModel() {

    private lateinit var repository: CoreCartRepository

    val cart = MutableLiveData<CoreResource<CoreParentCartModel?>>()

    fun setup() {
        repository = CoreCartRepository()
    }

    fun addItemCart(request: CoreAddItemCartRequestModel) {
        cart.value = CoreResource.loading()
        repository.addActivityCart(request) { result -> cart.postValue(result ?: CoreResource.errorUnknown()) }
    }
}

/*
 * Turns a slug into transfer detail state: each slug that is set puts transferDetail into loading,
 * then the repository callback replaces it with the fetched resource for observers.
 */
package com.braririo.old_core.modules.search_transfer.domain

import androidx.lifecycle.MutableLiveData

import com.braririo.old_core.app.domain.models.CoreResource
import com.braririo.old_core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.old_core.modules.favourites.data.LocalActivityModel
import com.braririo.old_core.modules.transfers.data.CoreAbsTransferRepository

abstract class CoreAbsSearchTransferDetailViewModel: CoreBaseKtViewModel() {

    abstract val repository: CoreAbsTransferRepository

    private val slug = MutableLiveData<String>()
    val transferDetail = MutableLiveData<CoreResource<LocalActivityModel>>()

    init {
        // observeForever keeps this observer registered without a lifecycle owner, so every slug
        // value set, including a repeated one, starts a new fetch.
        slug.observeForever {
            getTransferBySlug(it)
        }
    }

    fun setSlug(slug: String){
        this@CoreAbsSearchTransferDetailViewModel.slug.value = slug
    }

    private fun getTransferBySlug(slug: String){
        transferDetail.value = CoreResource.loading()
        repository.getTransferBySlug(slug) {
            transferDetail.value = it
        }
    }
}

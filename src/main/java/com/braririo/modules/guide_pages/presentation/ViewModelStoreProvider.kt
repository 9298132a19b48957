/*
 * Returns the ViewModelStore of a lazily resolved owner, so the owner is looked up only when
 * invoke first runs.
 */
package com.braririo.modules.guide_pages.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : ()-> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}

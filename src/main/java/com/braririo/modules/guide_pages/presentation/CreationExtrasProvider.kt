/*
 * Resolves the CreationExtras used to create a ViewModel, preferring the given producer. The owner
 * sits behind a Lazy, so it is resolved only when invoke runs.
 */
package com.braririo.modules.guide_pages.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras{
    override fun invoke(): CreationExtras {
        // Falls back to the owner's default extras, or to empty extras
        return extrasProducer ?.invoke()
            ?: if (ownerDelegate.value is HasDefaultViewModelProviderFactory) {
                (ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
    }
}

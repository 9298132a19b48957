/*
 * Returns the activity's own ViewModelStore on every call, so view models obtained through it are
 * kept in that activity's store.
 */
package com.braririo.coreActivities.modules.galleryActivityDetails.presentation.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class GalleryActivityDetailsActivityStoreProducer(
    private val activity: ComponentActivity
): () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        activity.viewModelStore
}

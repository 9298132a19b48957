/*
 * Returns the activity's default ViewModelProvider.Factory on each call, so it can stand wherever
 * a factory-producing lambda is expected.
 */
package com.braririo.coreActivities.modules.galleryActivityDetails.presentation.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class GalleryActivityDetailsActivityFactoryProducer(
    private val activity: ComponentActivity
): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}

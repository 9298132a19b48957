/*
 * Supplies the CreationExtras used to build view models for an activity. A producer given by the
 * caller takes precedence, and the activity's default extras are the fallback when no producer is
 * given.
 */
package com.braririo.coreActivities.modules.galleryActivityDetails.presentation.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class GalleryActivityDetailsActivityExtrasProducer (
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
): () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
}

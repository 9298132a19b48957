/*
 * Base view holder for gallery rows. A subclass passes its photo model and the binding of its
 * image container, and bind loads the photo into the image it finds there.
 */
package com.braririo.coreActivities.modules.galleryActivityDetails.presentation.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.braririo.coreActivities.modules.galleryActivityDetails.presentation.models.BaseGalleryActivityDetailsUiModel
import com.braririo.old_core.app.commons.extensions.load

/**
 * Loads the row's photo into the image of the shared image container.
 */
abstract class BaseGalleryActivityDetailsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    internal fun bind(uiData: BaseGalleryActivityDetailsUiModel, containerImg: ViewBinding) {
        val root = containerImg.root
        // Uses the container root if it is an ImageView, and otherwise its first direct ImageView
        // child. Nested images are not searched, and when none is found nothing is loaded.
        val image = root as? ImageView ?: (root as? ViewGroup)?.children?.filterIsInstance<ImageView>()?.firstOrNull()
        image?.load(uiData.photo)
    }
}

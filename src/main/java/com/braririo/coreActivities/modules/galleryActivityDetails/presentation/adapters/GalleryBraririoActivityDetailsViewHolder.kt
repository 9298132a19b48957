/*
 * Binds a Braririo photo entry to its item view. The base holder's bind handles the image
 * container from the model first, then the model's title goes into the name text.
 */
package com.braririo.coreActivities.modules.galleryActivityDetails.presentation.adapters

import com.braririo.coreActivities.modules.galleryActivityDetails.presentation.models.PhotoBraririoActivityDetailsUiModel
import com.braririo.oldCore.databinding.ItemPhotoBraririoGalleryActivityDetailsBinding

class GalleryBraririoActivityDetailsViewHolder(
    private val binding: ItemPhotoBraririoGalleryActivityDetailsBinding
): BaseGalleryActivityDetailsViewHolder(binding.root) {

    fun bind(uiData: PhotoBraririoActivityDetailsUiModel) {
        super.bind(uiData, binding.containerImg)

        binding.tvImgName.text = uiData.title
    }
}

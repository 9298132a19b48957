/*
 * Binds a user photo entry. After the base holder fills the image container, it attaches state and
 * slide listeners to the bottom-sheet behavior of the opinion panel. It then loads the photo and
 * fills in the user's initial, name, flag, place, date, review and rating.
 */
package com.braririo.coreActivities.modules.galleryActivityDetails.presentation.adapters

import com.braririo.coreActivities.modules.galleryActivityDetails.presentation.models.PhotoUserActivityDetailsUiModel
import com.braririo.core_base.commons.extensions.withTextOrGone
import com.braririo.kosmo.slideListener
import com.braririo.kosmo.stateListener
import com.braririo.oldCore.databinding.ItemPhotoUserGalleryActivityDetailsBinding
import com.braririo.old_core.app.commons.extensions.load
import com.braririo.core_base.commons.extensions.setImageDrawableByNameOrGone
import com.google.android.material.bottomsheet.BottomSheetBehavior

class GalleryUserActivityDetailsViewHolder(
    private val binding: ItemPhotoUserGalleryActivityDetailsBinding
): BaseGalleryActivityDetailsViewHolder(binding.root) {

    fun bind(uiData: PhotoUserActivityDetailsUiModel) {

        super.bind(uiData, binding.containerImg)

        binding.containerOpinion.apply {
            // BottomSheetBehavior.from throws if the view's layout params do not carry a
            // BottomSheetBehavior, so containerOpinion must sit in a CoordinatorLayout with that
            // behavior set.
            BottomSheetBehavior.from(this).apply {
                stateListener(BottomSheetStateListener(binding))
                slideListener(BottomSheetSlideListener)
            }
        }

        binding.containerImg.imgActivity.load(uiData.photo)
        binding.containerImgUser.tvInitialLetter.text = uiData.initialLetter
        binding.tvNameSurname.text = uiData.nameSurname
        binding.imgCountryFlag.setImageDrawableByNameOrGone(uiData.resCountryFlag)
        binding.tvCityCountry.text = uiData.cityCountryText
        binding.tvDate.text = uiData.dateText
        binding.tvReview.withTextOrGone(uiData.reviewText)
        binding.ratingActivity.rating = uiData.rating
    }
}

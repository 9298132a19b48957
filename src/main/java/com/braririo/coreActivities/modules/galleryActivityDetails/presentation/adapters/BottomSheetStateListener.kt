/*
 * Gives a row's opinion sheet a state callback that switches the review text's line limit between
 * unlimited and three lines.
 */
package com.braririo.coreActivities.modules.galleryActivityDetails.presentation.adapters

import android.view.View
import com.braririo.oldCore.databinding.ItemPhotoUserGalleryActivityDetailsBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Shows the whole review while the opinion sheet is expanded and only its start otherwise.
 */
internal class BottomSheetStateListener(
    private val binding: ItemPhotoUserGalleryActivityDetailsBinding
) : (View, Int) -> Unit {

    override fun invoke(bottomSheet: View, newState: Int) {
        // Other states, such as dragging or settling, leave maxLines unchanged, so the text keeps
        // its last limit until the sheet rests.
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> binding.tvReview.maxLines = Int.MAX_VALUE
            BottomSheetBehavior.STATE_COLLAPSED -> binding.tvReview.maxLines = COLLAPSED_MAX_LINES
        }
    }

    companion object {
        private const val COLLAPSED_MAX_LINES = 3
    }
}

package com.braririo.coreActivities.modules.galleryActivityDetails.presentation.adapters

import android.view.View

/**
 * Fades the opinion sheet in as it is dragged up.
 */
internal object BottomSheetSlideListener : (View, Float) -> Unit {
    override fun invoke(bottomSheet: View, slideOffset: Float) {
        bottomSheet.alpha = MIN_ALPHA + (1 - MIN_ALPHA) * slideOffset.coerceIn(0f, 1f)
    }

    private const val MIN_ALPHA = 0.8f
}

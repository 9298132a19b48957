/*
 * Turns gallery-review states from the details view model into screen updates, and acts only on
 * Success while ignoring every other state. On success it fills the swipe gallery, tells the
 * activity where user photos begin, and wires the photo and opinion buttons to the activity's
 * navigation methods.
 */
package com.braririo.coreActivities.modules.activities.presentation

import com.braririo.coreBase.R
import com.braririo.kosmo.gone
import com.braririo.kosmo.string
import com.braririo.kosmo.visible
import kotlinx.coroutines.flow.FlowCollector

internal class GalleryReviewStateCollector (private val activity: CoreActivityDetailsActivity<*>) :
    FlowCollector<CoreActivityDetailsViewModel.GalleryReviewState> {

    override suspend fun emit(value: CoreActivityDetailsViewModel.GalleryReviewState) {
        when (value) {
            is CoreActivityDetailsViewModel.GalleryReviewState.Success -> {
                // Inicializar la galería con las fotos
                activity.initSwipeGallery(value.photoUrls, value.totalPhotos)

                // Configurar posición de las fotos de viajeros
                val firstIndex = value.totalPhotos - value.totalUserPhotos
                // User photos are counted from the end of the list: with 10 photos of which 3 are
                // user photos, the first user photo is at index 7.
                activity.setFirstPositionUserPhoto(firstIndex)

                // Configurar el botón "Ver todas las fotos" con el total de fotos
                activity.binding.reviewsLayout.btnAllPhotos.apply {
                    // With no user photos the button is hidden, but the click listener below is
                    // still attached.
                    if (value.totalUserPhotos > 0) {
                        text = activity.string(R.string.TRAVELLER_PHOTOS_WITH_TOTAL, value.totalUserPhotos)
                        visible()
                    } else {
                        gone()
                    }
                    setOnClickListener {
                        activity.navigateToAllGallery()
                    }
                }

                // Configurar el botón "Ver todas las opiniones"
                activity.binding.reviewsLayout.btnSeeAllOpinions.setOnClickListener {
                    activity.navigateToAllReviews()
                }
            }
            else -> {
            }
        }
    }

}

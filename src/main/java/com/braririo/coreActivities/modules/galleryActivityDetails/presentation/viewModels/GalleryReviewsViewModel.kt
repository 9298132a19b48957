package com.braririo.coreActivities.modules.galleryActivityDetails.presentation.viewModels

import androidx.lifecycle.ViewModel
import com.braririo.coreActivities.modules.galleryActivityDetails.presentation.models.CoreGalleryActivityDetailsUiModel
import com.braririo.coreActivities.modules.galleryActivityDetails.presentation.models.ParentGalleryActivityDetailsUiModel
import com.braririo.coreActivities.modules.galleryActivityDetails.presentation.models.TogglePhotosType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The gallery of an activity's photos, its own first and then the travellers': shows the photo it
 * was opened on, and the toggle jumps to the first photo of either kind.
 */
@HiltViewModel
class GalleryReviewsViewModel @Inject constructor() : ViewModel() {

    private lateinit var gallery: ParentGalleryActivityDetailsUiModel
    private val _galleryState = MutableStateFlow<CoreGalleryActivityDetailsUiModel?>(null)
    internal val galleryState: StateFlow<CoreGalleryActivityDetailsUiModel?> = _galleryState.asStateFlow()

    fun setGallery(gallery: ParentGalleryActivityDetailsUiModel) {
        this.gallery = gallery
        show(gallery.positionToShow)
    }

    fun onTogglePhotos(type: TogglePhotosType) =
        show(if (type == TogglePhotosType.BRARIRIO_PHOTOS) 0 else gallery.totalBraririoPhotos)

    /** The photo at [position] is shown; the toggle follows the kind of photo it is. */
    fun onPhotoShown(position: Int) {
        if (position != _galleryState.value?.positionToShow) show(position)
    }

    private fun show(position: Int) {
        _galleryState.value = CoreGalleryActivityDetailsUiModel(
            togglePhotosType = if (position < gallery.totalBraririoPhotos) TogglePhotosType.BRARIRIO_PHOTOS else TogglePhotosType.USER_PHOTOS,
            positionToShow = position,
            totalBraririoPhotos = gallery.totalBraririoPhotos,
            totalUserPhotos = gallery.totalUserPhotos,
            photos = gallery.allPhotos
        )
    }
}

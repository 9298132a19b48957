package com.braririo.coreActivities.modules.galleryActivityDetails.presentation.models

/**
 * Which photos the gallery shows: the activity's own or the travellers'.
 */
enum class TogglePhotosType {
    BRARIRIO_PHOTOS,
    USER_PHOTOS
}

package com.braririo.old_core.modules.bookings.bookings_activity_details.presentation

import com.braririo.old_core.app.data.models.CoreBaseModel

/** An image shown in the gallery, by its address. */
data class GalleryImageModel(val url: String) : CoreBaseModel()

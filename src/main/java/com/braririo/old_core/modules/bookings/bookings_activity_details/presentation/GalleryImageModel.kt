package com.braririo.old_core.modules.bookings.bookings_activity_details.presentation

import com.braririo.old_core.app.data.models.CoreBaseModel

/** An image shown in the gallery, by its address, with its title. */
data class GalleryImageModel(val urlRelative: String, val title: String?) : CoreBaseModel()

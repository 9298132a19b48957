package com.braririo.old_core.modules.favourites.data.db

import com.braririo.old_core.app.data.models.CoreBaseModel

/** A favourite activity of a user, as stored on the device. */
data class CoreFavouriteActivityDbModel(
    val slug: String?,
    val language: String,
    val activityId: Int,
    val email: String,
    val imageSlugCity: String?,
    val imageSlugCountry: String?,
    val urlTranslated: String?
) : CoreBaseModel()

package com.braririo.modules.what_to_see.domain

import androidx.room.Ignore

/**
 * A favourite guide page as read from the favourite_pages table.
 */
class FavouritePageModel(
    val slug: String,
    val language: String,
    val id: Int,
    val email: String
) {
    @Ignore
    var isFavourite: Boolean = true

    fun toggleFavourite() {
        isFavourite = !isFavourite
    }
}

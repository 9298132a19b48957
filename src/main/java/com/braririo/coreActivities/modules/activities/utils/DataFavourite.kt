/*
 * Favourite-state results: ids for a match, two separate no-match objects, or an error code with
 * an optional cause.
 */
package com.braririo.coreActivities.modules.activities.utils

sealed class DataFavourite(){
    data class IsFavourite (val productId : Int, val cityId : Int, val favouriteId: Int): DataFavourite()
    object IsNotFavourite: DataFavourite()
    object NoFavourite: DataFavourite()
    data class ErrorFavourite(val code: Int, val throwable: Throwable?): DataFavourite()
}

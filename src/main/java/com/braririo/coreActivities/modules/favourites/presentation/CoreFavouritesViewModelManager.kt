/*
 * Declares the contract for a view model that publishes favourites UI state through a StateFlow
 * and accepts callbacks when a product's favourite flag changes or a favourite dialog has been
 * shown.
 */
package com.braririo.coreActivities.modules.favourites.presentation

import com.braririo.coreActivities.commons.models.ProductType
import kotlinx.coroutines.flow.StateFlow

interface CoreFavouritesViewModelManager {

    val favouritesState: StateFlow<FavouritesState>
    fun onProductFavChanged(isProductFavourite: Boolean, favId: Int?)
    fun onShowedFavouriteDialog()

    /**
     * Being sealed, these states can be matched exhaustively by a when-expression without an else
     * branch.
     */
    sealed class FavouritesState {
        object Nothing : FavouritesState()
        data class OpenAddNewFavouriteProduct(
            val productId : Int,
            val cityId : Int?,
            val productType: ProductType,
            val cityName : String
        ) : FavouritesState()
        object CloseAddNewFavouriteProduct : FavouritesState()
        object DeleteFavouriteProductError : FavouritesState()

        object ShowAskLogin : FavouritesState()
    }
}

/*
 * Binds this module's FavouriteManager interface to the shared core implementation. Both use cases
 * pass straight to CoreFavouriteManagerImpl, so all add and delete behaviour comes from that
 * parent class.
 */
package com.braririo.activities.commons.managers

import com.braririo.activities.modules.favourites.domain.FavouriteManager
import com.braririo.activities.modules.favourites.domain.useCases.AddProductToFavouriteListUseCase
import com.braririo.activities.modules.favourites.domain.useCases.DeleteProductFromFavouriteListUseCase
import com.braririo.coreActivities.modules.favourites.domain.useCases.CoreFavouriteManagerImpl

class FavouriteManagerImpl(
    addProductToFavouriteListUseCase: AddProductToFavouriteListUseCase,
    deleteProductFromFavouriteListUseCase: DeleteProductFromFavouriteListUseCase
) : CoreFavouriteManagerImpl(
    addProductToFavouriteListUseCase,
    deleteProductFromFavouriteListUseCase
), FavouriteManager

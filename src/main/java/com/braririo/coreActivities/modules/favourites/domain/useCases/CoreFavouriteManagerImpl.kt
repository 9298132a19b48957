package com.braririo.coreActivities.modules.favourites.domain.useCases

import com.braririo.activities.modules.favourites.domain.useCases.AddProductToFavouriteListUseCase
import com.braririo.activities.modules.favourites.domain.useCases.DeleteProductFromFavouriteListUseCase

/**
 * Holds the use cases that add products to and delete them from the favourite list.
 */
open class CoreFavouriteManagerImpl(
    protected val addProductToFavouriteListUseCase: AddProductToFavouriteListUseCase,
    protected val deleteProductFromFavouriteListUseCase: DeleteProductFromFavouriteListUseCase
)

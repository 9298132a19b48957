/*
 * Injectable class with an empty constructor; it has no members or dependencies.
 */
package com.braririo.activities.modules.favourites.domain.useCases

import javax.inject.Inject

class DeleteProductFromFavouriteListUseCase @Inject constructor()

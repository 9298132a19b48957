/*
 * Turns each resource of the repository's favourites flow into product ids, emitting an empty list
 * whenever the resource is not a Success.
 */
package com.braririo.old_core.newModules.favourites.presentation.useCases

import com.braririo.coreActivities.modules.activities.data.repositories.FavouritesActivitiesRepository
import com.braririo.core_base.commons.models.DataResource
import com.braririo.coreActivities.modules.activities.utils.DataFavourite
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Ids of the activities the user keeps as favourites; none when they can't be read. */
class CoreGetFavouritesUseCase @Inject constructor(
    private val favouritesActivitiesRepository: FavouritesActivitiesRepository
) {
    /**
     * Only the List type is checked; elements are taken as IsFavourite without a check, and
     * non-list data also yields an empty list.
     */
    @Suppress("UNCHECKED_CAST")
    fun getFavouriteActivitiesIds(): Flow<List<Int>> =
        favouritesActivitiesRepository.getFavouritesActivitiesId().map { resource ->
            ((resource as? DataResource.Success)?.data as? List<DataFavourite.IsFavourite>)?.map { it.productId }.orEmpty()
        }
}

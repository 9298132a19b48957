package com.braririo.coreActivities.modules.activities.data.repositories

import com.braririo.coreActivities.modules.activities.utils.DataFavourite
import com.braririo.core_base.commons.models.DataResource
import kotlinx.coroutines.flow.Flow

/**
 * Favourite activities saved by the user. An empty list (NO_FAVOURITES) means there are none.
 */
interface FavouritesActivitiesRepository {
    fun getFavouritesActivitiesId(): Flow<DataResource<List<DataFavourite.IsFavourite>>>
}

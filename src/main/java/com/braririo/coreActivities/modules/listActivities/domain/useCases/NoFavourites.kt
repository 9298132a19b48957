package com.braririo.coreActivities.modules.listActivities.domain.useCases

import com.braririo.coreActivities.modules.activities.utils.DataFavourite

/**
 * What FavouritesActivitiesRepository.getFavouritesActivitiesId gives when nothing is saved.
 */
internal val NO_FAVOURITES: List<DataFavourite.IsFavourite> = emptyList()

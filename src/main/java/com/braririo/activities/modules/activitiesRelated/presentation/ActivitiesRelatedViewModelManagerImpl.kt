/*
 * Plugs this module's related-activities use cases, UI mapper, favourite manager and user manager
 * into the shared core view-model manager. It exposes the result through
 * ActivitiesRelatedViewModelManager and adds no logic of its own.
 */
package com.braririo.activities.modules.activitiesRelated.presentation

import com.braririo.activities.modules.activitiesRelated.domain.GetActivitiesRelatedByActivityIdUseCase
import com.braririo.activities.modules.activitiesRelated.domain.GetActivitiesRelatedByBookingIdUseCase
import com.braririo.activities.modules.favourites.domain.FavouriteManager
import com.braririo.coreActivities.modules.activitiesRelated.presentaiton.ActivityRelatedUiMapper
import com.braririo.coreActivities.modules.activitiesRelated.presentaiton.viewModels.CoreActivitiesRelatedViewModelManagerImpl
import com.braririo.coreUser.modules.user.domain.managers.UserManager

/**
 * It receives the two subclassed use cases, whose getFavouritesIds always emits an empty list, so
 * favourite lookups made through them here come back empty.
 */
class ActivitiesRelatedViewModelManagerImpl(
    getActivitiesRelatedByActivityIdUseCase: GetActivitiesRelatedByActivityIdUseCase,
    getActivitiesRelatedByBookingIdUseCase: GetActivitiesRelatedByBookingIdUseCase,
    activityRelatedUiMapper: ActivityRelatedUiMapper,
    favouriteManager: FavouriteManager,
    userManager: UserManager
) : CoreActivitiesRelatedViewModelManagerImpl(
    getActivitiesRelatedByActivityIdUseCase,
    getActivitiesRelatedByBookingIdUseCase,
    activityRelatedUiMapper,
    favouriteManager,
    userManager
), ActivitiesRelatedViewModelManager

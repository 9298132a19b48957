package com.braririo.activities.modules.activitiesRelated.presentation

import com.braririo.activities.modules.activitiesRelated.domain.GetActivitiesRelatedByActivityIdUseCase
import com.braririo.activities.modules.activitiesRelated.domain.GetActivitiesRelatedByBookingIdUseCase
import com.braririo.activities.modules.favourites.domain.FavouriteManager
import com.braririo.coreActivities.modules.activitiesRelated.presentaiton.ActivityRelatedUiMapper
import com.braririo.coreUser.modules.user.domain.managers.UserManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

@Module
@InstallIn(ViewModelComponent::class)
class ActivitiesRelatedUiModule {

    @Provides
    @ViewModelScoped
    fun providesActivitiesRelatedViewModelManagerImpl(
        getActivitiesRelatedByActivityIdUseCase: GetActivitiesRelatedByActivityIdUseCase,
        getActivitiesRelatedByBookingIdUseCase: GetActivitiesRelatedByBookingIdUseCase,
        activityRelatedUiMapper: ActivityRelatedUiMapper,
        favouriteManager: FavouriteManager,
        userManager: UserManager
    ): ActivitiesRelatedViewModelManager = ActivitiesRelatedViewModelManagerImpl(
        getActivitiesRelatedByActivityIdUseCase, getActivitiesRelatedByBookingIdUseCase, activityRelatedUiMapper, favouriteManager, userManager
    )
}

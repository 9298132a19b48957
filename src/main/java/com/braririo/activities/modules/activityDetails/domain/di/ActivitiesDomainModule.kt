/*
 * Hilt module that answers requests for CoreBraririoActivitiesUseCase with one app-wide
 * BraririoActivitiesUseCase. The details repository, the favourites repository and the favourite
 * toggle come from the graph, the last two from FavouriteActivitiesStore in ListActivitiesModule.
 * The details mapper is created here with no arguments instead of being injected.
 */
package com.braririo.activities.modules.activityDetails.domain.di

import com.braririo.activities.modules.activityDetails.domain.useCases.BraririoActivitiesUseCase
import com.braririo.coreActivities.modules.activities.data.repositories.ActivityDetailsRepository
import com.braririo.coreActivities.modules.activities.data.repositories.FavouritesActivitiesRepository
import com.braririo.coreActivities.modules.activities.domain.usecase.CoreBraririoActivitiesUseCase
import com.braririo.coreActivities.modules.activities.presentation.mappers.BraririoActivityDetailsUiMapper
import com.braririo.coreActivities.modules.listActivities.domain.useCases.ToggleFavouriteActivityUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ActivitiesDomainModule {

    /**
     * Exposed as the core interface, so core screens get this implementation without knowing its
     * type.
     */
    @Provides
    @Singleton
    fun providesBraririoActivitiesUseCase(
        repository: ActivityDetailsRepository,
        favouritesRepository: FavouritesActivitiesRepository,
        toggleFavourite: ToggleFavouriteActivityUseCase
    ): CoreBraririoActivitiesUseCase =
        BraririoActivitiesUseCase(repository, favouritesRepository, toggleFavourite, BraririoActivityDetailsUiMapper())
}

/*
 * Hilt module that builds the nearby repository for the singleton component, creating the Retrofit
 * service from the instance qualified as apiAppRetrofit and passing it, with the list mapper, to
 * NearbyActivitiesRepositoryImpl.
 */
package com.braririo.coreActivities.modules.nearby.data.di

import com.braririo.coreActivities.modules.listActivities.data.api.mappers.ListActivitiesWithFiltersResponseDataMapper
import com.braririo.coreActivities.modules.nearby.data.api.NearbyActivitiesApi
import com.braririo.coreActivities.modules.nearby.data.repositories.NearbyActivitiesRepository
import com.braririo.coreActivities.modules.nearby.data.repositories.NearbyActivitiesRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal object NearbyActivitiesDataModule {

    /**
     * With singleton scope, the service is created and the mapper captured once per application
     * component.
     */
    @Provides
    @Singleton
    fun providesNearbyActivitiesRepository(
        @Named("apiAppRetrofit") retrofit: Retrofit,
        mapper: ListActivitiesWithFiltersResponseDataMapper
    ): NearbyActivitiesRepository = NearbyActivitiesRepositoryImpl(retrofit.create(NearbyActivitiesApi::class.java), mapper)
}

/*
 * Hilt module in the singleton component with two bindings. It builds the list-activities
 * repository on the Retrofit instance named apiAppRetrofit, and exposes
 * SingleLocationRepositoryImpl as SingleLocationRepository. Each is a single instance for the
 * whole application.
 */
package com.braririo.coreActivities.modules.listActivities.data.di

import com.braririo.coreActivities.modules.listActivities.data.api.ListActivitiesApi
import com.braririo.coreActivities.modules.listActivities.data.api.mappers.ListActivitiesWithFiltersResponseDataMapper
import com.braririo.coreActivities.modules.listActivities.data.repositories.ListActivitiesRepositoryImpl
import com.braririo.coreActivities.modules.listActivities.domain.repositories.ListActivitiesRepository
import com.braririo.core_base.location.data.repositories.SingleLocationRepositoryImpl
import com.braririo.core_base.location.domain.repositories.SingleLocationRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal object ListActivitiesDataModule {

    /**
     * The API interface is created from the named Retrofit instance, so it uses that instance's
     * base URL and converters.
     */
    @Provides
    @Singleton
    fun providesListActivitiesRepository(
        @Named("apiAppRetrofit") retrofit: Retrofit,
        mapper: ListActivitiesWithFiltersResponseDataMapper
    ): ListActivitiesRepository = ListActivitiesRepositoryImpl(retrofit.create(ListActivitiesApi::class.java), mapper)

    /**
     * Binds the interface to the injected implementation, so Hilt must be able to build
     * SingleLocationRepositoryImpl by itself.
     */
    @Provides
    @Singleton
    fun providesSingleLocationRepository(impl: SingleLocationRepositoryImpl): SingleLocationRepository = impl
}

/*
 * Hilt module for the related activities data layer. It gives the whole app one repository, whose
 * API is created from the Retrofit named apiAppRetrofit. The activity list mapper turns the
 * responses into data models.
 */
package com.braririo.coreActivities.modules.activitiesRelated.data.di

import com.braririo.coreActivities.modules.activitiesRelated.data.api.ActivitiesRelatedApi
import com.braririo.coreActivities.modules.activitiesRelated.data.repositories.CoreActivitiesRelatedRepository
import com.braririo.coreActivities.modules.activitiesRelated.data.repositories.CoreActivitiesRelatedRepositoryImpl
import com.braririo.coreActivities.modules.listActivities.data.api.mappers.ListActivitiesWithFiltersResponseDataMapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal object ActivitiesRelatedDataModule {

    /**
     * Singleton, so every consumer shares one API instance and one mapper.
     */
    @Provides
    @Singleton
    fun providesCoreActivitiesRelatedRepository(
        @Named("apiAppRetrofit") retrofit: Retrofit,
        mapper: ListActivitiesWithFiltersResponseDataMapper
    ): CoreActivitiesRelatedRepository = CoreActivitiesRelatedRepositoryImpl(retrofit.create(ActivitiesRelatedApi::class.java), mapper)
}

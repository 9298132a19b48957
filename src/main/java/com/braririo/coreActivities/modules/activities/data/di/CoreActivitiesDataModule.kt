/*
 * Hilt module in SingletonComponent that builds the activity details and gallery reviews
 * repositories from the Retrofit instance qualified as apiAppRetrofit, and maps the gallery
 * reviews use case interface to its implementation. Each repository receives a proxy made by
 * retrofit.create for its own API interface.
 */
package com.braririo.coreActivities.modules.activities.data.di

import com.braririo.coreActivities.modules.activities.data.api.CoreActivitiesApiApp
import com.braririo.coreActivities.modules.activities.data.repositories.ActivityDetailsRepository
import com.braririo.coreActivities.modules.activities.data.repositories.ActivityDetailsRepositoryImpl
import com.braririo.coreActivities.modules.galleryActivityDetails.data.api.GalleryReviewsApi
import com.braririo.coreActivities.modules.galleryActivityDetails.data.repositories.GalleryReviewsRepository
import com.braririo.coreActivities.modules.galleryActivityDetails.data.repositories.GalleryReviewsRepositoryImpl
import com.braririo.coreActivities.modules.galleryActivityDetails.domain.useCases.GetGalleryReviewsUseCaseImpl
import com.braririo.coreActivities.modules.galleryActivityDetails.presentation.useCases.GetGalleryReviewsUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal object CoreActivitiesDataModule {

    @Provides
    @Singleton
    fun providesActivityDetailsRepository(@Named("apiAppRetrofit") retrofit: Retrofit): ActivityDetailsRepository =
        ActivityDetailsRepositoryImpl(retrofit.create(CoreActivitiesApiApp::class.java))

    @Provides
    @Singleton
    fun providesGalleryReviewsRepository(@Named("apiAppRetrofit") retrofit: Retrofit): GalleryReviewsRepository =
        GalleryReviewsRepositoryImpl(retrofit.create(GalleryReviewsApi::class.java))

    /**
     * Unscoped: this only exposes the injected GetGalleryReviewsUseCaseImpl under the
     * GetGalleryReviewsUseCase type, so its lifetime is whatever Hilt gives the implementation.
     */
    @Provides
    fun providesGetGalleryReviewsUseCase(useCase: GetGalleryReviewsUseCaseImpl): GetGalleryReviewsUseCase = useCase
}

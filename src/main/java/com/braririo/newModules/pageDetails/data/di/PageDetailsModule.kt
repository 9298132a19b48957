/*
 * Hilt bindings for page details, each kept for the lifetime of the app. PageRepository wraps the
 * page API, and FavouritePageRepository wraps the guide page DAO from the app database.
 * PageDetailsUseCase is built from those two repositories, so the view model reaches both the
 * network and the favourites through it.
 */
package com.braririo.newModules.pageDetails.data.di

import com.braririo.app.commons.database
import com.braririo.modules.guide_pages.data.db.GuidePageDao
import com.braririo.newModules.pageDetails.data.api.PageDetailsApi
import com.braririo.newModules.pageDetails.data.reposotories.FavouritePageRepository
import com.braririo.newModules.pageDetails.data.reposotories.PageRepository
import com.braririo.newModules.pageDetails.domain.usecase.PageDetailsUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object PageDetailsModule {

    @Provides
    @Singleton
    fun providesPageRepository(@Named("apiAppRetrofit") retrofit: Retrofit): PageRepository =
        PageRepository(retrofit.create(PageDetailsApi::class.java))

    @Provides
    @Singleton
    fun providesFavouritePageDao(): GuidePageDao = database.guidePageDao

    @Provides
    @Singleton
    fun providesFavouriteRepository(dao: GuidePageDao): FavouritePageRepository = FavouritePageRepository(dao)

    @Provides
    @Singleton
    fun providesPageDetailsUseCase(
        pageRepository: PageRepository,
        favouritePageRepository: FavouritePageRepository
    ): PageDetailsUseCase = PageDetailsUseCase(pageRepository, favouritePageRepository)
}

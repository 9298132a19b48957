/*
 * Hilt bindings for the menu feature, each kept for the lifetime of the app. The DAO comes from
 * the app database, and the repository is a MenuRepositoryImpl built on the Retrofit instance
 * named apiAppRetrofit together with that DAO.
 */
package com.braririo.newModules.menu_page.data.di

import com.braririo.app.commons.database
import com.braririo.newModules.menu_page.data.api.MenuPageApi
import com.braririo.newModules.menu_page.data.api.repositories.MenuRepository
import com.braririo.newModules.menu_page.data.api.repositories.MenuRepositoryImpl
import com.braririo.newModules.menu_page.data.db.MenuGuideDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object MenuPageModule {

    @Provides
    @Singleton
    fun providesMenuGuideDao(): MenuGuideDao = database.getMenuGuideDao()

    @Provides
    @Singleton
    fun providesMenuRepository(
        @Named("apiAppRetrofit") retrofit: Retrofit,
        dao: MenuGuideDao
    ): MenuRepository = MenuRepositoryImpl(retrofit.create(MenuPageApi::class.java), dao)
}

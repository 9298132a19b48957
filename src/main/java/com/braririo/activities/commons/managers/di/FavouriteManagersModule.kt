/*
 * Supplies the app-wide FavouriteManager through Hilt, building a FavouriteManagerImpl from the
 * add and delete favourite use cases, which Dagger must itself be able to provide.
 */
package com.braririo.activities.commons.managers.di

import com.braririo.activities.commons.managers.FavouriteManagerImpl
import com.braririo.activities.modules.favourites.domain.FavouriteManager
import com.braririo.activities.modules.favourites.domain.useCases.AddProductToFavouriteListUseCase
import com.braririo.activities.modules.favourites.domain.useCases.DeleteProductFromFavouriteListUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class FavouriteManagersModule {

    /**
     * Singleton scope makes every injection point in the component share one manager instance.
     */
    @Provides
    @Singleton
    fun providesFavouriteManager(
        addProductToFavouriteListUseCase: AddProductToFavouriteListUseCase,
        deleteProductFromFavouriteListUseCase: DeleteProductFromFavouriteListUseCase
    ): FavouriteManager = FavouriteManagerImpl(addProductToFavouriteListUseCase, deleteProductFromFavouriteListUseCase)
}

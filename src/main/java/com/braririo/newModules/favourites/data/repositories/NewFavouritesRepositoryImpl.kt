/*
 * Exposes the core favourites repository, built on the given DAO, as this module's
 * NewFavouritesRepository; every behaviour is inherited unchanged from the core implementation.
 */
package com.braririo.newModules.favourites.data.repositories

import com.braririo.newModules.favourites.domain.repositories.NewFavouritesRepository
import com.braririo.old_core.newModules.favourites.data.db.NewCoreFavouritesDao
import com.braririo.old_core.newModules.favourites.data.repositories.NewCoreFavouritesRepositoryImpl

class NewFavouritesRepositoryImpl(dao:NewCoreFavouritesDao) :
    NewCoreFavouritesRepositoryImpl(dao),
    NewFavouritesRepository

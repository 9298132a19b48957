package com.braririo.newModules.favourites.domain.repositories

/** The app's favourite-activities repository (NewFavouritesRepositoryImpl). */
interface NewFavouritesRepository

package com.braririo.activities.modules.favourites.domain

/**
 * Manager of the user's favourite products, implemented on top of CoreFavouriteManagerImpl.
 */
interface FavouriteManager

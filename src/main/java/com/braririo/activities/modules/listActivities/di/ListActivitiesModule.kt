/*
 * Keeps the user's favourite activities in a local table and wires that store into Hilt.
 * FavouriteActivitiesStore is one app-wide object that serves as both the favourites repository
 * and the favourite toggle, so the list flow and the toggle work on the same rows. The module
 * hands out that single object for both interfaces. It also supplies the geofence use case, which
 * forwards to the app's geofence manager.
 */
package com.braririo.activities.modules.listActivities.di

import com.braririo.app.commons.geofenceManager
import com.braririo.coreActivities.modules.activities.data.db.FavouriteActivityDbModel
import com.braririo.coreActivities.modules.activities.data.db.NewFavouritesActivitiesDao
import com.braririo.coreActivities.modules.activities.data.repositories.FavouritesActivitiesRepository
import com.braririo.coreActivities.modules.activities.utils.DataFavourite
import com.braririo.coreActivities.modules.geofences.domain.useCases.CoreAddGeofenceByCityUseCase
import com.braririo.coreActivities.modules.listActivities.domain.useCases.ToggleFavouriteActivityUseCase
import com.braririo.core_base.commons.models.DataResource
import com.braririo.old_core.modules.braririo_activities.data.models.OldCoreBraririoActivityModel
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The user's favourite activities, kept in the favourite_activities table: toggling one adds or
 * removes its row, and the list flow gives the current set.
 */
@Singleton
class FavouriteActivitiesStore @Inject constructor(
    private val dao: NewFavouritesActivitiesDao
) : FavouritesActivitiesRepository, ToggleFavouriteActivityUseCase {

    /**
     * Each emission of the DAO flow becomes one success holding one IsFavourite per row.
     */
    override fun getFavouritesActivitiesId(): Flow<DataResource<List<DataFavourite.IsFavourite>>> =
        dao.getFavouriteActivities().map { favourites ->
            DataResource.Success(favourites.map { DataFavourite.IsFavourite(it.productId, it.cityId, it.productId) })
        }

    override suspend fun invoke(
        isFavourite: Boolean,
        urlRelative: String,
        lang: String,
        activityId: Int,
        cityName: String,
        areCloseActivities: Boolean,
        activity: OldCoreBraririoActivityModel?
    ) {
        // The insert takes the city id and relative URL from the model when one is given, and
        // otherwise uses city id 0 and the URL passed in; the delete needs only the activity id.
        if (isFavourite) dao.insertFavouriteActivity(FavouriteActivityDbModel(activityId, activity?.cityId ?: 0, activity?.urlRelative ?: urlRelative, ""))
        else dao.deleteFavouriteActivity(activityId)
    }
}

@Module
@InstallIn(SingletonComponent::class)
object ListActivitiesModule {

    /**
     * Unscoped, but the store is a singleton, so every injection of either interface gets the same
     * object.
     */
    @Provides
    fun providesFavouritesActivitiesRepository(store: FavouriteActivitiesStore): FavouritesActivitiesRepository = store

    @Provides
    fun providesToggleFavouriteActivityUseCase(store: FavouriteActivitiesStore): ToggleFavouriteActivityUseCase = store

    @Provides
    @Singleton
    fun providesAddGeofenceByCityUseCase(): CoreAddGeofenceByCityUseCase =
        object : CoreAddGeofenceByCityUseCase {
            override suspend fun invoke(geofence: com.braririo.old_core.modules.geofencing.domain.CoreCustomGeofenceModel) =
                geofenceManager.addGeofence(geofence)
        }
}

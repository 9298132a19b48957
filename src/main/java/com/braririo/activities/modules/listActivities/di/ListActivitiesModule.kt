package com.braririo.activities.modules.listActivities.di

import com.braririo.app.commons.geofenceManager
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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * The favourite activities of this run of the app: toggling one adds or removes it, and the list
 * flow gives the current set. (The favourites DAO has no table of its own yet.)
 */
@Singleton
class FavouriteActivitiesStore @Inject constructor() : FavouritesActivitiesRepository, ToggleFavouriteActivityUseCase {

    private val favourites = MutableStateFlow<List<DataFavourite.IsFavourite>>(emptyList())

    override fun getFavouritesActivitiesId(): Flow<DataResource<List<DataFavourite.IsFavourite>>> =
        favourites.map { DataResource.Success(it) }

    override suspend fun invoke(
        isFavourite: Boolean,
        urlRelative: String,
        lang: String,
        activityId: Int,
        cityName: String,
        areCloseActivities: Boolean,
        activity: OldCoreBraririoActivityModel?
    ) {
        val others = favourites.value.filter { it.productId != activityId }
        favourites.value = if (isFavourite) others + DataFavourite.IsFavourite(activityId, activity?.cityId ?: 0, activityId) else others
    }
}

@Module
@InstallIn(SingletonComponent::class)
object ListActivitiesModule {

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

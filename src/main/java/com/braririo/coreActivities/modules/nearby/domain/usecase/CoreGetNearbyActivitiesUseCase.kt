/*
 * Loads nearby activities for a language and coordinates, pairs them with favourite ids from a
 * subclass, and emits the mapped result as a success or error resource.
 */
package com.braririo.coreActivities.modules.nearby.domain.usecase

import com.braririo.coreActivities.modules.activities.utils.DataFavourite
import com.braririo.coreActivities.modules.listActivities.domain.mappers.ListActivitiesDomainMapper
import com.braririo.coreActivities.modules.listActivities.domain.models.ParentActivityDomainModel
import com.braririo.coreActivities.modules.nearby.data.repositories.NearbyActivitiesRepository
import com.braririo.core_base.commons.models.DataResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.zip

abstract class CoreGetNearbyActivitiesUseCase(
    protected val nearbyActivitiesRepository: NearbyActivitiesRepository,
    internal val activityDetailsDomainMapper: ListActivitiesDomainMapper,
) {

    /**
     * Zip pairs emissions one to one, so two repository lists with one favourites list yield a
     * single Success. A failure in either source or the mapper becomes one Error, and then the
     * flow ends.
     */
    operator fun invoke(lang: String, latitude: Double, longitude: Double): Flow<DataResource<ParentActivityDomainModel>> = flow {
        // Combines nearby activities with the favourite ids, then forwards every result
        nearbyActivitiesRepository.getNearbyActivities(lang, latitude, longitude).zip<_, _, DataResource<ParentActivityDomainModel>>(
            getFavouritesIds(lang)
        ) { nearbyActivities, favourites ->
            DataResource.Success(
                activityDetailsDomainMapper.map(
                    nearbyActivities,
                    favourites
                )
            )
        }.catch { e ->
            emit(DataResource.Error(exception = e))
        }.collect {
            // Exceptions thrown by downstream collectors pass through here and are not turned into
            // Error by the catch above.
            emit(it)
        }
    }

    /**
     * Called once per invocation, and each of its emissions is paired in order with a repository
     * emission.
     */
    protected abstract fun getFavouritesIds(lang: String): Flow<List<DataFavourite>>
}

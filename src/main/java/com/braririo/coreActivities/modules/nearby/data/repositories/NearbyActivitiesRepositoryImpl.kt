package com.braririo.coreActivities.modules.nearby.data.repositories

import com.braririo.coreActivities.modules.listActivities.data.api.mappers.ListActivitiesWithFiltersResponseDataMapper
import com.braririo.coreActivities.modules.listActivities.data.common.models.ParentActivityDataModel
import com.braririo.coreActivities.modules.nearby.data.api.NearbyActivitiesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The activities around a point, nearest first, as the API gives them; a failed call ends the flow with its exception. */
internal class NearbyActivitiesRepositoryImpl(
    private val api: NearbyActivitiesApi,
    private val mapper: ListActivitiesWithFiltersResponseDataMapper
) : NearbyActivitiesRepository {

    override fun getNearbyActivities(lang: String, latitude: Double, longitude: Double): Flow<List<ParentActivityDataModel>> = flow {
        emit(api.getNearbyActivities(lang, latitude, longitude).mapNotNull { mapper.mapActivity(it) })
    }
}

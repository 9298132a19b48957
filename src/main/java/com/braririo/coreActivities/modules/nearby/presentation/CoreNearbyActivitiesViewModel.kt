/*
 * Loads activities near the current location and publishes each outcome through one state flow
 * that the screen observes. getNearbyActivities reads currentLocation from the base class, runs
 * the use case through launchIO and maps a successful result to adapter models, which it also
 * caches in activities. refreshItem edits that cached list in place and republishes it, so a
 * favourite change needs no reload, while refresh clears the cache and fetches again.
 */
package com.braririo.coreActivities.modules.nearby.presentation

import androidx.annotation.StringRes
import com.braririo.coreActivities.commons.presentation.ActivityAdapterUiModel
import com.braririo.coreActivities.modules.activitiesRelated.presentaiton.ActivityRelatedUiMapper
import com.braririo.coreActivities.modules.listActivities.domain.models.ParentActivityDomainModel
import com.braririo.coreActivities.modules.nearby.domain.usecase.CoreGetNearbyActivitiesUseCase
import com.braririo.core_base.commons.models.DataResource
import com.google.android.gms.location.FusedLocationProviderClient
import com.braririo.old_core.newModules.location.presentation.CoreBaseLocationViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Activities around the user's current location, loaded once a location is known.
 */
abstract class CoreNearbyActivitiesViewModel(
    private val getNearbyActivitiesUseCase: CoreGetNearbyActivitiesUseCase,
    private val activityUiMapper: ActivityRelatedUiMapper
) : CoreBaseLocationViewModel<FusedLocationProviderClient>() {

    sealed class NearbyActivitiesState {
        object Loading : NearbyActivitiesState()
        object Empty : NearbyActivitiesState()
        data class Success(val activities: List<ActivityAdapterUiModel>) : NearbyActivitiesState()
        data class UpdateFavourite(val activities: List<ActivityAdapterUiModel>, val itemToUpdate: Int) : NearbyActivitiesState() {
            // Each update is delivered, even when it repeats the previous one.
            override fun equals(other: Any?): Boolean = this === other
            override fun hashCode(): Int = System.identityHashCode(this)
        }
        sealed class Error : NearbyActivitiesState() {
            object NoLocation : Error()
            object Unknown : Error()
            data class DeleteFavourite(@StringRes val msg: Int) : Error()
        }
    }

    /**
     * Starts at Loading, so a collector sees loading before any request has run.
     */
    private val _nearbyActivitiesState = MutableStateFlow<NearbyActivitiesState>(NearbyActivitiesState.Loading)
    val nearbyActivitiesState: StateFlow<NearbyActivitiesState> = _nearbyActivitiesState.asStateFlow()

    /**
     * The last successful result; null means nothing is loaded yet, which isDataReady reports and
     * refreshItem uses to ignore updates.
     */
    private var activities: List<ActivityAdapterUiModel>? = null

    fun isDataReady(): Boolean = activities != null

    fun getNearbyActivities() {
        // Without a location nothing is requested and the state becomes NoLocation; the cached
        // list stays as it was.
        val location = currentLocation ?: run {
            _nearbyActivitiesState.value = NearbyActivitiesState.Error.NoLocation
            return
        }
        _nearbyActivitiesState.value = NearbyActivitiesState.Loading
        launchIO {
            getNearbyActivitiesUseCase(lang.currentLanguage, location.latitude, location.longitude).collect { resource ->
                when (resource) {
                    is DataResource.Success -> {
                        // The payload is read loosely: a non-list becomes an empty list and items
                        // of other types are dropped, so such a payload ends in Empty instead of a
                        // crash.
                        val uiData = (resource.data as? List<*>).orEmpty()
                            .filterIsInstance<ParentActivityDomainModel>()
                            .map { activityUiMapper.mapToUiModel(it, emptyMap<String, Any>()) }
                        activities = uiData
                        _nearbyActivitiesState.value =
                            if (uiData.isEmpty()) NearbyActivitiesState.Empty else NearbyActivitiesState.Success(uiData)
                    }
                    is DataResource.Error -> _nearbyActivitiesState.value = NearbyActivitiesState.Error.Unknown
                    // Finish changes nothing, so the screen keeps Loading or the last result.
                    DataResource.Finish -> Unit
                }
            }
        }
    }

    fun refresh() {
        // Clearing the cache first makes isDataReady false and makes refreshItem ignore changes
        // until a new result arrives.
        activities = null
        getNearbyActivities()
    }

    /**
     * Applies a favourite change made on the activity details screen; a null id removes it.
     */
    fun refreshItem(activityId: Int, favouriteId: Int?) {
        val current = activities ?: return
        val index = current.indexOfFirst { it.id == activityId }
        // An id that is not in the cached list is ignored.
        if (index < 0) return
        // The same list object is republished, so the index tells the screen which row changed:
        // activity 42 at position 3 gives UpdateFavourite(current, 3).
        current[index].updateFavourite(favouriteId)
        _nearbyActivitiesState.value = NearbyActivitiesState.UpdateFavourite(current, index)
    }
}

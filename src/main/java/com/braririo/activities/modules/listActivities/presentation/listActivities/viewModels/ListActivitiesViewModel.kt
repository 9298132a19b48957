/*
 * Screen view model that passes its mappers, use cases and currency manager to the shared
 * list-activities base and adds two behaviours. After activities load, it tries to build a
 * welcome-city geofence from the loaded data and, if one can be built, registers it on an IO
 * coroutine. Favourite updates are turned into FavouriteState events on a shared flow for the
 * screen to collect.
 */
package com.braririo.activities.modules.listActivities.presentation.listActivities.viewModels

import android.app.Application
import android.content.Context
import com.braririo.activities.modules.listActivities.domain.useCases.GetListActivitiesWithFiltersUseCase
import com.braririo.coreActivities.modules.geofences.domain.useCases.CoreAddGeofenceByCityUseCase
import com.braririo.coreActivities.modules.listActivities.domain.models.ListActivitiesWithFiltersDomainModel
import com.braririo.coreActivities.modules.listActivities.domain.useCases.ToggleFavouriteActivityUseCase
import com.braririo.coreActivities.modules.listActivities.presentation.filters.mappers.ListActivityCategoriesFiltersUiMapper
import com.braririo.coreActivities.modules.listActivities.presentation.filters.mappers.ListActivityCitiesFiltersUiMapper
import com.braririo.coreActivities.modules.listActivities.presentation.filters.mappers.ListActivityServicesFiltersUiMapper
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.DurationFormatUiMapper
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.ListActivitiesWithFiltersUiMapper
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.ListActivityUiModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.ParentActivityUiModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.viewModels.CoreListActivitiesViewModel
import com.braririo.core_base.commons.logger
import com.braririo.core_base.currency.manager.CurrencyManager
import com.braririo.coreBase.R
import com.braririo.old_core.app.commons.coreUrlUtils
import com.braririo.old_core.modules.geofencing.data.models.BraririoGeofenceType
import com.braririo.old_core.modules.geofencing.domain.CoreCustomGeofenceModel
import com.braririo.old_core.newModules.favourites.presentation.useCases.CoreGetFavouritesUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ListActivitiesViewModel @Inject constructor(
    private val application: Application,
    listActivitiesUiMapper: ListActivitiesWithFiltersUiMapper,
    private val addGeofenceByCityUseCase: CoreAddGeofenceByCityUseCase,
    getListActivitiesWithFiltersUseCase: GetListActivitiesWithFiltersUseCase,
    toggleFavouriteActivityUseCase: ToggleFavouriteActivityUseCase,
    getFavouritesUseCase: CoreGetFavouritesUseCase,
    listActivityCitiesFiltersUiMapper: ListActivityCitiesFiltersUiMapper,
    listActivityCategoriesFiltersUiMapper: ListActivityCategoriesFiltersUiMapper,
    listActivityServiceSFiltersUiMapper: ListActivityServicesFiltersUiMapper,
    durationFormatUiMapper: DurationFormatUiMapper,
    currentCurrencyManager: CurrencyManager
) : CoreListActivitiesViewModel(
    listActivitiesUiMapper,
    getListActivitiesWithFiltersUseCase,
    toggleFavouriteActivityUseCase,
    getFavouritesUseCase,
    listActivityCitiesFiltersUiMapper,
    listActivityCategoriesFiltersUiMapper,
    listActivityServiceSFiltersUiMapper,
    durationFormatUiMapper,
    currentCurrencyManager
) {

    /**
     * Read from the application each time it is used; only buildCustomGeofence needs it, to
     * resolve the localized title and description strings.
     */
    private val context: Context get() = application.baseContext

    /**
     * Starts empty; this is the list carried in every UpdateFavourite event.
     */
    override var listUiData: List<ListActivityUiModel> = listOf()

    /**
     * With default settings a MutableSharedFlow has no replay and no buffer, so emit suspends
     * until current collectors take the value, and an event sent while nothing collects is lost.
     */
    private val _favouriteItemUpdate = MutableSharedFlow<FavouriteState>()
    val favouriteItemUpdate = _favouriteItemUpdate.asSharedFlow()

    /**
     * Hook called by the base class; here it only logs.
     */
    override fun onSuccessActivities() {
        logger.d("onSuccessActivities")
    }

    override fun updateFavourite(
        activities: List<ListActivityUiModel>,
        itemToUpdate: ParentActivityUiModel
    ) {
        // emit is a suspending call, so it runs inside a coroutine started by launchDefault rather
        // than on the caller's thread.
        launchDefault {
            _favouriteItemUpdate.emit(FavouriteState.UpdateFavourite(listUiData, itemToUpdate))
        }
    }

    /**
     * The base handling runs first, and only then is the geofence attempted. buildCustomGeofence
     * reads originalData, so this order should be kept.
     */
    override fun onSuccessGetActivities(dataFromDomain: ListActivitiesWithFiltersDomainModel) {
        super.onSuccessGetActivities(dataFromDomain)
        executeAddGeofence()
    }

    private fun executeAddGeofence() {
        // A null result registers nothing and only logs at info level.
        buildCustomGeofence()?.let {
            launchIO {
                addGeofenceByCityUseCase(it)
            }
        } ?: logger.i("buildCustomGeofence() return NULL")
    }

    /**
     * Builds a welcome-city geofence centred on the first activity with non-zero coordinates,
     * or returns null when no such activity or no city info is available.
     */
    private fun buildCustomGeofence(): CoreCustomGeofenceModel? {
        // Taken as a local snapshot, so the activity search and the missing-data checks below all
        // read the same value.
        val data = originalData

        // Picks the first activity whose latitude and longitude are both non-zero. For example, an
        // activity at (0.0, 12.5) is skipped, and one at (41.4, 2.1) is chosen. If the data is
        // null, the result is null.
        val actWithMinimumCoords = data?.getAllActivities()?.firstOrNull {
            it.latitude != 0.0 && it.longitude != 0.0
        }

        // The 0.0 fallback means that when no activity qualifies, the check below fails and the
        // method returns null.
        val latitude = actWithMinimumCoords?.latitude ?: 0.0
        val longitude = actWithMinimumCoords?.longitude ?: 0.0

        if (latitude != 0.0 && longitude != 0.0) {
            // If cityInfo is null, the let block is skipped and the method falls through to return
            // null. The city name fills both string templates, and the slug feeds both URL
            // builders.
            originalData?.cityInfo?.let { cityIdData ->
                return CoreCustomGeofenceModel(
                    cityIdData.cityId,
                    context.getString(
                        R.string.notification_welcome_city_title,
                        cityIdData.cityName
                    ),
                    context.getString(
                        R.string.notification_welcome_city_description,
                        cityIdData.cityName
                    ),
                    cityIdData.cityName,
                    coreUrlUtils.getUrlAbsolute(cityIdData.citySlug),
                    coreUrlUtils.getCdnUrlAbsolute(cityIdData.citySlug),
                    latitude,
                    longitude,
                    10_000F,
                    BraririoGeofenceType.WELCOME_CITY.value
                )
            }
        }
        // Reached when there are no usable coordinates or no city info.
        return null
    }

    /**
     * Events sent through favouriteItemUpdate. The sealed hierarchy lets a collector's when
     * expression cover every case.
     */
    sealed class FavouriteState {
        data class Error(val msg: Int) : FavouriteState()
        data class UpdateFavourite(
            val activities: List<ListActivityUiModel>,
            val itemToUpdate: ParentActivityUiModel
        ) : FavouriteState()
    }

}

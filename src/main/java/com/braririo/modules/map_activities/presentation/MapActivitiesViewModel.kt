/*
 * Holds the map's data. Activity markers sit in a StateFlow filled from the activities use case's
 * filter state. Page markers and page categories are Room-backed LiveData. The selected category
 * drives a switchMap, so each selection swaps the page query. Categories and page markers follow
 * the table as soon as they are observed, but loadMap must be called to refresh the pages and fill
 * the activities.
 */
package com.braririo.modules.map_activities.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.braririo.activities.modules.listActivities.domain.useCases.GetListActivitiesWithFiltersUseCase
import com.braririo.activities.modules.listActivities.presentation.mappers.ActivityMarkerUiMapper
import com.braririo.activities.modules.listActivities.presentation.models.ActivityMarkerUiModel
import com.braririo.coreActivities.modules.listActivities.domain.models.ListActivitiesWithFiltersDomainModel
import com.braririo.core_base.app.presentation.viewmodel.CoreBaseViewModel
import com.braririo.core_base.commons.exceptions.MappingException
import com.braririo.core_base.commons.models.DataResource
import com.braririo.modules.map_activities.data.MapPagesRepository
import com.braririo.modules.map_activities.data.models.LocationModel
import com.braririo.modules.map_activities.domain.models.CategoryPageModel
import com.braririo.modules.map_activities.presentation.models.PageMarkerUiModel
import com.braririo.old_core.app.commons.coreCurrencyUtils
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The city map: a marker for each of the city's activities and for each guide page with a
 * location, the pages narrowed to one category when the user picks it.
 */
@HiltViewModel
class MapActivitiesViewModel @Inject constructor(
    private val getListActivitiesWithFiltersUseCase: GetListActivitiesWithFiltersUseCase,
    private val activityMarkerUiMapper: ActivityMarkerUiMapper,
    private val mapPagesRepository: MapPagesRepository
) : CoreBaseViewModel() {

    private companion object {
        /**
         * Means no category filter: it is the starting value and what selectCategory(null) stores.
         */
        const val ALL_CATEGORIES = 0
        const val PAGE_ICON_NAME = "ic_marker_map"
    }

    private val _activityMarkers = MutableStateFlow<List<ActivityMarkerUiModel>>(emptyList())
    val activityMarkers: StateFlow<List<ActivityMarkerUiModel>> = _activityMarkers

    private val categorySelected = MutableLiveData(ALL_CATEGORIES)

    val categories: LiveData<List<CategoryPageModel>> = mapPagesRepository.getCategories()

    /**
     * Each category change replaces the page query. A page whose location LocationModel marks
     * invalid gets no marker, and a null title becomes empty.
     */
    val pageMarkers: LiveData<List<PageMarkerUiModel>> = categorySelected.switchMap { category ->
        mapPagesRepository.getPagesWithLocation(lang.currentLanguage, category).map { pages ->
            pages.mapNotNull { page ->
                LocationModel(page.latitude, page.longitude).takeUnless { it.isInvalidLocation }?.let {
                    PageMarkerUiModel(page.id, page.title.orEmpty(), LatLng(it.latitude, it.longitude), iconName = PAGE_ICON_NAME)
                }
            }
        }
    }

    fun loadMap(citySlug: String) {
        // Read once, so the page refresh and the activity search use the same language.
        val language = lang.currentLanguage
        // Runs in its own coroutine, next to the activity search below.
        launchIO { mapPagesRepository.refreshPages(language) }
        launchIO {
            // UNDISPATCHED runs this collector to its first suspension before the use case is
            // invoked below, so it is already waiting on activitiesFilterState when the search
            // posts its states.
            launch(start = CoroutineStart.UNDISPATCHED) {
                // Takes only the first state other than Finish. Anything but a Success leaves the
                // markers unchanged, and later states are not seen.
                val state = getListActivitiesWithFiltersUseCase.activitiesFilterState.first { it !is DataResource.Finish }
                if (state is DataResource.Success) {
                    // A null activity list gives an empty marker list.
                    _activityMarkers.value = (state.data as ListActivitiesWithFiltersDomainModel).getAllActivities().orEmpty()
                        .mapNotNull {
                            // An activity without its place or category gets no marker.
                            try {
                                activityMarkerUiMapper.mapToUiModel(it)
                            } catch (e: MappingException) {
                                null
                            }
                        }
                }
            }
            // The search whose states the collector above waits for.
            getListActivitiesWithFiltersUseCase(citySlug, language, null, null, coreCurrencyUtils.getCurrentCurrencyCode_2())
        }
    }

    /** Shows only the pages of [categoryNumber]; null shows them all again. */
    fun selectCategory(categoryNumber: Int?) {
        // For example, null stores 0, and the switchMap then queries pages with category 0.
        categorySelected.value = categoryNumber ?: ALL_CATEGORIES
    }
}

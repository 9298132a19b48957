/*
 * Loads a filtered list of activities and the user's favourite ids, maps them into one domain
 * model, and publishes each result on a shared flow. It also re-maps the last successful list
 * whenever the device location changes, so that distances can be added. Calling invoke starts two
 * IO coroutines: one collects location updates and one collects the combined list and favourites
 * flows. Both coroutines write the same fields, and they take stateMutex around each update of the
 * stored resource and its emission.
 */
package com.braririo.coreActivities.modules.listActivities.domain.useCases

import com.braririo.coreActivities.modules.activities.data.repositories.FavouritesActivitiesRepository
import com.braririo.coreActivities.modules.activities.utils.DataFavourite
import com.braririo.coreActivities.modules.listActivities.data.common.models.ListActivitiesWithFiltersDataModel
import com.braririo.coreActivities.modules.listActivities.domain.mappers.ListActivitiesWithFiltersDomainMapper
import com.braririo.coreActivities.modules.listActivities.domain.models.ListActivitiesWithFiltersDomainModel
import com.braririo.coreActivities.modules.listActivities.domain.repositories.ListActivitiesRepository
import com.braririo.core_base.commons.exceptions.CodeException
import com.braririo.core_base.commons.models.DataResource
import com.braririo.core_base.location.data.models.LocationDataModel
import com.braririo.core_base.location.domain.repositories.SingleLocationRepository
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import retrofit2.HttpException

/**
 * Open, with an open getFavouritesIds, so that a subclass can change how the favourite ids are
 * obtained.
 */
open class CoreGetListActivitiesWithFiltersUseCase @Inject constructor(
    private val listActivitiesRepository: ListActivitiesRepository,
    private val favouritesActivitiesRepository: FavouritesActivitiesRepository,
    private val listActivitiesWithFiltersDomainMapper: ListActivitiesWithFiltersDomainMapper,
    private val singleLocationRepository: SingleLocationRepository
){
    /**
     * Holds the raw model from the last successful list result, so that a new location can be
     * mapped again without a new request.
     */
    private var activitiesFilters: ListActivitiesWithFiltersDataModel? = null
    /**
     * Holds the last resource that was published. It stays null until the list flow first produces
     * a value, so any location that arrives earlier is only stored.
     */
    private var activitiesFiltersResource: DataResource<ListActivitiesWithFiltersDomainModel>? = null
    private
    /**
     * Created with default settings, so there is no replay: a subscriber that joins late does not
     * get values emitted earlier.
     */
    val _activitiesFilterState = MutableSharedFlow<DataResource<ListActivitiesWithFiltersDomainModel>>()
    val activitiesFilterState: SharedFlow<DataResource<ListActivitiesWithFiltersDomainModel>>
        get() = _activitiesFilterState
    /**
     * Holds only IsFavourite entries, because NoFavourite and ErrorFavourite are filtered out at
     * 110.
     */
    private var resourceFavIds: List<DataFavourite.IsFavourite> = emptyList()
    private var location: LocationDataModel? = null
    /**
     * Set to true when a list request starts and back to false on the first combined value,
     * whatever its type. While it is true, location updates only republish the current state.
     */
    private var isCallActivitiesRunning = false
    private var locationJob: Job? = null
    private val stateMutex = Mutex()

    /**
     * Starts listening to location updates and fetches the list of activities with filters,
     * combined with the favourite activities ids.
     */
    suspend operator fun invoke(
        cityNameTranslated: String,
        language: String,
        fromDateText: String?,
        toDateText: String?,
        currencyCode: String
    ) {
        // Cancels any earlier location collector, so that a repeated invoke leaves only one
        // coroutine reading the location channel.
        locationJob?.cancel()
        locationJob = CoroutineScope(Dispatchers.IO).launch{
            // Every location is saved here, even when it does not lead to re-mapping, so that the
            // next list result can use it.
            singleLocationRepository.lastLocationChannel.receiveAsFlow().collect { location ->
                this@CoreGetListActivitiesWithFiltersUseCase.location = location
                // Does nothing until a first list resource exists.
                activitiesFiltersResource?.let { resource ->
                    if (!isCallActivitiesRunning &&
                        resource is DataResource.Success<ListActivitiesWithFiltersDomainModel> &&
                        this@CoreGetListActivitiesWithFiltersUseCase.location != null &&
                        this@CoreGetListActivitiesWithFiltersUseCase.location?.isInvalidLocation() == false) {
                        // Runs as a child of locationJob, so cancelling that job also cancels a
                        // re-mapping that is still in progress.
                        launch(Dispatchers.IO) {
                            stateMutex.withLock {
                                // Checks the state again under the lock, because the list
                                // collector may have replaced the Success with an Error or Finish
                                // after the outer check.
                                if (activitiesFiltersResource is DataResource.Success<ListActivitiesWithFiltersDomainModel>) {
                                    activitiesFiltersResource = mapSuccessResource(activitiesFilters, resourceFavIds, location)
                                    emitActivitiesFiltersState()
                                }
                            }
                            }
                    } else {
                        // Covers a running request, a non-Success resource, or a null or invalid
                        // location: the current resource is emitted again unchanged.
                        stateMutex.withLock { emitActivitiesFiltersState() }
                    }
                }
            }
        }

        CoroutineScope(Dispatchers.IO).launch {
            isCallActivitiesRunning = true
            val listActivitiesFlow = listActivitiesRepository.getListActivitiesWithFilters(
                cityNameTranslated,
                language,
                fromDateText,
                toDateText,
                currencyCode
            )
                .distinctUntilChanged()
            // combine waits until both flows have produced a value, then emits again on each new
            // value from either flow. The favourites flow emits only once, so the ids stay fixed
            // after that. distinctUntilChanged drops a list resource that equals the one before
            // it.
            getFavouritesIds(language)
                .combine<List<DataFavourite>, DataResource<ListActivitiesWithFiltersDataModel>, DataResource<ListActivitiesWithFiltersDomainModel>>(listActivitiesFlow) { favouritesList, listActivitiesResource ->
                    isCallActivitiesRunning = false
                    when(listActivitiesResource){
                        is DataResource.Error -> {
                            // Error and Finish pass through unchanged. Only Success is mapped.
                            listActivitiesResource as DataResource.Error
                        }
                        DataResource.Finish -> {
                            DataResource.Finish
                        }
                        is DataResource.Success -> {

                            // Kept so that the location collector can rebuild the result with a
                            // newer location.
                            activitiesFilters = listActivitiesResource.data as ListActivitiesWithFiltersDataModel
                            resourceFavIds = favouritesList.filterIsInstance<DataFavourite.IsFavourite>()
                            // Uses the location known at this moment; if it is null or invalid, no
                            // distances are added.
                            mapSuccessResource(listActivitiesResource.data as ListActivitiesWithFiltersDataModel, resourceFavIds, location)
                        }
                    }
                }
                .catch {
                    // catch handles only exceptions thrown upstream, from the repositories or the
                    // combine lambda. It turns each one into a single Error resource with a
                    // matching code, after which the flow completes.
                    when (it) {
                        is HttpException -> emit(
                            DataResource.Error(CodeException.API_CALL_EXCEPTION.code, it)
                        )

                        is UnknownHostException -> emit(
                            DataResource.Error(CodeException.NO_INTERNET_EXCEPTION.code, it)
                        )

                        else -> emit(DataResource.Error(CodeException.UNKNOWN_EXCEPTION.code, it))
                    }
                }
                .collect { listActivitiesResource ->

                    stateMutex.withLock {
                        activitiesFiltersResource = listActivitiesResource
                        emitActivitiesFiltersState()
                    }
                }
        }
    }


    /**
     * Produces a one-element list that always describes the favourites state: a list of ids,
     * NoFavourite, or an ErrorFavourite.
     */
    protected open fun getFavouritesIds(lang: String): Flow<List<DataFavourite>> =
        flow {
            // Only the first value from the repository is used.
            favouritesActivitiesRepository.getFavouritesActivitiesId()
                .take(1)
                .map { favouritesResource ->

                    when (favouritesResource) {
                        is DataResource.Success -> {
                            val list: MutableList<DataFavourite> = mutableListOf()
                            when (favouritesResource.data) {

                                NO_FAVOURITES -> {
                                    list.add(DataFavourite.NoFavourite)
                                }

                                else -> {

                                    // Any data other than NO_FAVOURITES is treated as a list of
                                    // IsFavourite entries.
                                    list.addAll(favouritesResource.data as List<DataFavourite.IsFavourite>)
                                }
                            }
                            list
                        }

                        is DataResource.Error -> {
                            val list: MutableList<DataFavourite> = mutableListOf()
                            // Wraps the error in a list so that combine still emits. The filtering
                            // at 110 then gives an empty favourites list.
                            list.add(DataFavourite.ErrorFavourite(favouritesResource.code, favouritesResource.exception))
                            list
                        }

                        else -> {
                            // Any other resource type, such as Finish, is treated as having no
                            // favourites.
                            val list: MutableList<DataFavourite> = mutableListOf()
                            list.add(DataFavourite.NoFavourite)
                            list
                        }


                    }
                }
                .collect {
                    emit(it)
                }
        }

    /**
     * Asks the location repository to restart, which can feed a new value into the channel
     * collected at 65.
     */
    fun forceStartLocation(){
        singleLocationRepository.restartLocation()
    }

    /**
     * Emits nothing when no resource is stored yet.
     */
    private suspend fun emitActivitiesFiltersState() {
        activitiesFiltersResource?.let {

            _activitiesFilterState.emit(it)
        }
    }

    /**
     * Wraps the mapper's output in Success. If data is null, the result is Success holding null.
     */
    private fun mapSuccessResource(
        data: ListActivitiesWithFiltersDataModel?,
        resourceFavIds: List<DataFavourite.IsFavourite>,
        location: LocationDataModel?
    ): DataResource<ListActivitiesWithFiltersDomainModel> {
        return try {
            DataResource.Success(data?.let { listActivities ->
                val mapParams = HashMap<String, Any?>()
                mapParams["favActivitiesIds"] = resourceFavIds
                // Distances are only added when a valid location is known
                if (location != null && location.isInvalidLocation().not()) mapParams["distanceActivities"] =
                    location
                // The mapper gets the favourite ids under "favActivitiesIds", and gets the
                // location under "distanceActivities" only when the location is valid.
                listActivitiesWithFiltersDomainMapper.mapFromData(
                    listActivities, mapParams
                )
            })
        } catch (e: Exception) {
            // Any exception thrown while mapping becomes an Error with the mapping code instead of
            // propagating.
            DataResource.Error(CodeException.MAPPING_EXCEPTION.code, e)
        }
    }
}

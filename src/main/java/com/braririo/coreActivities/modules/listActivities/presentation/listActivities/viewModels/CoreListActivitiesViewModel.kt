/*
 * Loads a city's activities through a use case, keeps the unfiltered answer in originalData and a
 * filtered, sorted copy in data, and publishes list states on parentListActivitiesState and filter
 * panel states on filtersState. A search starts at callGetActivitiesWithFilters, which clears
 * selections, builds the request and fetches; a success goes through onSuccessGetActivities to
 * filterData and emitAll, which build every filter model, the order options and the rows.
 * Category, service, price, duration and start-time changes refilter from originalData and re-emit
 * both rows and panel, while date changes rewrite the request and fetch again.
 * filterDataOriginalUiModel holds the full ranges and option lists and filterDataUiModel the
 * current selection; comparing the two gives the count of applied filters. Subclasses supply the
 * row store listUiData and the favourite update hook.
 */
package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.viewModels

import androidx.lifecycle.viewModelScope
import com.braririo.coreActivities.commons.models.ProductType
import com.braririo.coreActivities.modules.activities.presentation.models.ActivityInfoUiModel
import com.braririo.coreActivities.modules.listActivities.domain.models.ListActivitiesWithFiltersDomainModel
import com.braririo.coreActivities.modules.listActivities.domain.models.ParentActivityDomainModel
import com.braririo.coreActivities.modules.listActivities.domain.models.getAllCategoriesIds
import com.braririo.coreActivities.modules.listActivities.domain.models.getAllServicesIds
import com.braririo.coreActivities.modules.listActivities.domain.useCases.CoreGetListActivitiesWithFiltersUseCase
import com.braririo.coreActivities.modules.listActivities.domain.useCases.ToggleFavouriteActivityUseCase
import com.braririo.coreActivities.modules.listActivities.presentation.filters.mappers.ListActivityCategoriesFiltersUiMapper
import com.braririo.coreActivities.modules.listActivities.presentation.filters.mappers.ListActivityCitiesFiltersUiMapper
import com.braririo.coreActivities.modules.listActivities.presentation.filters.mappers.ListActivityServicesFiltersUiMapper
import com.braririo.coreActivities.modules.listActivities.presentation.filters.models.ListActivitiesFilterUiModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.DurationFormatUiMapper
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.ListActivitiesWithFiltersUiMapper
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.DateUiModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.DurationUiModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.FilterDataUiModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.FilterDurationUiModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.FilterPriceUiModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.FilterStartTimeUiModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.FilterTotalActivitiesUiModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.ListActivityUiModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.OrderOptionsActivitiesUI
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.ParentActivityUiModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.PriceUiModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.ScreenListActivitiesUi
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.SeeMoreFilterUiModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.TimeUnit
import com.braririo.coreActivities.modules.listActivities.presentation.models.RequestFilterUiModel
import com.braririo.core_base.app.presentation.viewmodel.CoreBaseViewModel
import com.braririo.core_base.commons.analytics
import com.braririo.core_base.commons.analytics.customAnalytics.CustomAnalyticsEvents
import com.braririo.core_base.commons.currencies.BraririoCurrencies
import com.braririo.core_base.commons.currencies.CoreCurrenciesCodes
import com.braririo.core_base.commons.date.CoreDateUtils
import com.braririo.core_base.commons.getLogger
import com.braririo.core_base.commons.logger
import com.braririo.core_base.currency.manager.CurrencyManager
import com.braririo.core_base.location.utils.DistanceType
import com.braririo.kosmo.isNotNull
import com.braririo.kosmo.isNull
import com.braririo.kosmo.move
import com.braririo.kosmo.round
import com.braririo.kosmo.takeIfNotEmpty
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.app.commons.coreCurrencyUtils
import com.braririo.old_core.app.commons.coreLanguageUtils
import com.braririo.old_core.app.commons.coreUrlUtils
import com.braririo.old_core.app.commons.customLocale
import com.braririo.old_core.app.commons.string_utils.travelInsuranceText
import com.braririo.old_core.app.data.db.converters.image.CoreImageModel
import com.braririo.old_core.modules.braririo_activities.data.api.CoreTypeSortActivities
import com.braririo.old_core.modules.braririo_activities.data.models.OldCoreBraririoActivityModel
import com.braririo.old_core.modules.favourites.data.LocalActivityModel
import com.braririo.old_core.modules.prices.CorePriceModel
import com.braririo.old_core.newApp.extensions.collectOnce
import com.braririo.old_core.newModules.favourites.presentation.useCases.CoreGetFavouritesUseCase
import java.math.RoundingMode
import kotlin.comparisons.compareValues
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import org.joda.time.LocalTime

/**
 * Base view model for activity lists. It holds the last loaded data and publishes list states
 * through _parentListActivitiesState.
 * Lists activities and their filters for a screen.
 * requestFilterUiModel must be set before executeGetActivitiesWithFilters, or no request is made.
 */
abstract class CoreListActivitiesViewModel(
    protected val listActivitiesUiMapper: ListActivitiesWithFiltersUiMapper,
    private val getListActivitiesWithFiltersUseCase: CoreGetListActivitiesWithFiltersUseCase,
    private val toggleFavouriteActivityUseCase: ToggleFavouriteActivityUseCase,
    private val getFavouritesUseCase: CoreGetFavouritesUseCase,
    private val listActivityCitiesFiltersUiMapper: ListActivityCitiesFiltersUiMapper,
    private val listActivityCategoriesFiltersUiMapper: ListActivityCategoriesFiltersUiMapper,
    private val listActivityServiceSFiltersUiMapper: ListActivityServicesFiltersUiMapper,
    private val durationFormatUiMapper: DurationFormatUiMapper,
    private val currentCurrencyManager: CurrencyManager,
) : CoreBaseViewModel() {

    companion object {
        private const val MAX_DISTANCE_KM = 100.0
        /**
         * Default limit for removeDistanceIfIsGreaterThan: a distance in km above it is cleared on
         * load, while one in meters is kept whatever its value.
         */
        private const val DEFAULT_DISTANCE_KM = 100.0
        /**
         * Service id that hotelPickups counts, and only when that service is enabled on the
         * activity.
         */
        const val PICK_UP_IN_HOTEL_SERVICE_ID = 3
        /**
         * Same value as the category id that getTransferActivity matches with a literal.
         */
        const val TRANSFER_CATEGORY_ID = 11

        /**
         * Activity id that isTransfersAvailable looks for in the filtered main list;
         * getTransferActivity also requires id 0.
         */
        private const val TRANSFER_ACTIVITY_ID = 0

    }

    /**
     * Called with the city id after each successful load, and only when the answer's cityInfo has
     * one; null here, so nothing runs unless a subclass overrides it.
     */
    protected open val doWhenDataSuccess : ((Int) -> Unit)? = null
    /**
     * Filtered and sorted view of originalData that the row and filter builders read. filterData
     * and sortData replace it with copies, but the copies hold the same activity and filter
     * objects as originalData, so flags changed in place (favourites, distances, checks) show in
     * both.
     */
    protected var data: ListActivitiesWithFiltersDomainModel? = null
    /**
     * Parameters of the last request; null before the first search and briefly inside
     * callGetActivitiesWithFilters. While null, executeGetActivitiesWithFilters fetches nothing
     * and updateRequestFilterDate changes nothing.
     */
    private var requestFilterUiModel: RequestFilterUiModel? = null
    /**
     * Last unfiltered answer, set by onSuccessGetActivities and cleared when a new search starts;
     * every refilter starts from it, and filterData does nothing while it is null.
     */
    protected var originalData: ListActivitiesWithFiltersDomainModel? = null
    /**
     * One-shot flag: enableRefreshListActivities sets it and the next refreshListActivities
     * re-emits the rows and clears it.
     */
    private var isEnableRefreshListactivities: Boolean = false
    /**
     * Read from the manager on each access, so after setCurrentCurrency every later price lookup,
     * sort and step list uses the new code.
     */
    private val customCurrency: BraririoCurrencies
        get() = currentCurrencyManager.getCurrentBraririoCurrency()
    /**
     * Currency of the first activity row as last mapped; null until a list with such a row is
     * built, and while null checkIfCurrencyIsChanged does nothing.
     */
    protected var displayedCurrency: BraririoCurrencies? = null

    /**
     * Set by subclasses; onToggleFavourite calls it with the domain activity after its flag has
     * flipped and before the use case runs.
     */
    protected var onFavouriteClickListener: ((ParentActivityDomainModel) -> Unit)? = null

    /**
     * Starts as Loading. Being a StateFlow it keeps only the latest value and skips one equal to
     * the current, so an emission equal to what is already held reaches no collector.
     */
    private val _parentListActivitiesState = MutableStateFlow<ListActivitiesState>(ListActivitiesState.Loading)
    val parentListActivitiesState: StateFlow<ListActivitiesState> = _parentListActivitiesState.asStateFlow()
    /**
     * Filter panel states; the same StateFlow rules apply, so a short-lived state such as Loading
     * can be replaced before a collector sees it.
     */
    private val _filtersState = MutableStateFlow<FilterState>(FilterState.Loading)
    val filtersState: StateFlow<FilterState> = _filtersState.asStateFlow()

    /**
     * Current sort; orderSelectedPosition is its index in orderOptions, and sortClicked changes
     * both together.
     */
    private var orderSelected: CoreTypeSortActivities = CoreTypeSortActivities.POPULARITY
    private var orderSelectedPosition: Int = 0
    /**
     * Full ranges and option lists as built from the data, with nothing narrowed; resets copy
     * ranges back from it and buildTotalFiltersApplied compares against it.
     */
    private var filterDataOriginalUiModel: FilterDataUiModel = FilterDataUiModel()
    /**
     * Current selection: what the filter panel shows and what
     * isStartTimeAndPriceAndDurationBetweenRange tests activities against. A null range here
     * switches that filter off.
     */
    private var filterDataUiModel: FilterDataUiModel = FilterDataUiModel()
    /**
     * Mutable holder for rows, order options and filter count; each field is assigned a new value,
     * and emitAllActivities sends a copy, so later assignments don't change a state already sent.
     */
    protected var screenListActivitiesUi: ScreenListActivitiesUi = ScreenListActivitiesUi(
        emptyList(),
        OrderOptionsActivitiesUI(
            emptySet(),
            0,
        ),
        0
    )
    /**
     * setOf keeps insertion order, so elementAt(position) in sortClicked matches the order shown.
     * DISTANCE is appended last by emitOrderOptions, which keeps the earlier positions valid.
     */
    private var orderOptions: Set<CoreTypeSortActivities> = setOf(
        CoreTypeSortActivities.POPULARITY,
        CoreTypeSortActivities.BEST_RATED,
        CoreTypeSortActivities.LOWEST_PRICE,
        CoreTypeSortActivities.NEW,
        CoreTypeSortActivities.DURATION_SHORTEST_TO_LONGEST,
        CoreTypeSortActivities.DURATION_LONGEST_TO_SHORTEST
    )

    private val orderOptionDistance = CoreTypeSortActivities.DISTANCE

    private var citiesIdClicked: MutableSet<Int> = mutableSetOf()

    private var allCategoriesIds: MutableList<Int> = mutableListOf()

    /**
     * Ids of checked categories. An activity passes when it has at least one of them; an empty set
     * turns the category filter off. The same set is handed to the category mapper.
     */
    private var categoriesIdClicked: MutableSet<Int> = mutableSetOf()

    /**
     * Ids of checked services, with the same any-match rule as categories, also handed to the
     * service mapper.
     */
    private var servicesIdClicked: MutableSet<Int> = mutableSetOf()

    /**
     * Favourite ids seen by the last checkFavourites call; only its size is compared.
     */
    private var favouriteIdList: List<Int> = emptyList()

    /**
     * While true and there are more than five entries, the list shows five plus a see-more item; a
     * see-more click sets the flag false and resetSeeMoreFilters sets it back.
     */
    private var isVisibleSeeMoreCities = true
    private var isVisibleSeeMoreCategories = true
    private var isVisibleSeeMoreServices = true

    /**
     * Counts activities in the filtered main list (not closeActivities) that have service
     * PICK_UP_IN_HOTEL_SERVICE_ID enabled; three activities, two with that service enabled and one
     * with it disabled, give 2. It is 0 when data or its activity list is null.
     */
    val hotelPickups: Int
        get() = data?.activities?.filter {
            (!it.services
                ?.filter { it.id == PICK_UP_IN_HOTEL_SERVICE_ID && it.isEnable }.isNullOrEmpty())
        }?.size ?: 0

    /**
     * True only when the filtered main list holds an activity with id TRANSFER_ACTIVITY_ID, so a
     * transfer narrowed out by the current selection makes it false.
     */
    val isTransfersAvailable: Boolean
        get() = data?.activities?.find { it.id == TRANSFER_ACTIVITY_ID }.isNotNull()

    /**
     * Starts a new search: shows Loading, forgets the previous answer and selections, stores the
     * new request and fetches. Default arguments read the current language and currency at call
     * time.
     */
    fun callGetActivitiesWithFilters(
        cityNameTranslated: String,
        language: String = lang.currentLanguage,
        fromDateText: String? = null,
        toDateText: String? = null,
        currencyCode: String = coreCurrencyUtils.getCurrentCurrencyCode_2()
    ){
        // Set at once, so a fast answer can't be followed by a late Loading that hides it.
        _parentListActivitiesState.value = ListActivitiesState.Loading
        // Cleared so refilters and resets during the load don't run on the previous city's data.
        originalData = null
        // Must run before the request is built: clearFilters sets requestFilterUiModel to null, so
        // the other order would leave no request and the fetch below would do nothing.
        clearFilters()

        requestFilterUiModel = buildRequestFilterUiModel(
            cityNameTranslated = cityNameTranslated,
            language = language,
            fromDateText = fromDateText,
            toDateText = toDateText,
            currencyCode = currencyCode
        )

        logger.d("callGetActivitiesWithFilters...")
        executeGetActivitiesWithFilters()
    }


    /**
     * Collapses the lists again, rebuilds the category and service lists from data into
     * filterDataOriginalUiModel and emits the current filterDataUiModel; the shown lists change
     * once buildFilterCategoriesUi and buildFilterServicesUi next copy from the rebuilt ones.
     */
    fun onSetupFilters(){
        resetSeeMoreFilters()
        buildFilterUi()
        emitFilterUi()

    }

    private fun buildFilterUi(){
        buildFilterCategories()
        buildFilterServices()
    }

    /**
     * Counts the categories of the unfiltered answer, not the built list, so see-more mode depends
     * on originalData: more than five and not yet expanded.
     */
    private fun checkIsVisibleSeeMoreCategories(): Boolean {
        val categoriesSize = originalData?.filter?.categories?.size ?: 0
        return categoriesSize > 5 && isVisibleSeeMoreCategories
    }

    /**
     * Copies the categories into the shown model, cut to five while see-more applies. With eight
     * categories the panel gets the first five and a see-more item counting 3; with five or fewer,
     * or after expanding, it gets all and a hidden see-more item.
     */
    private fun buildFilterCategoriesUi(){
        if(checkIsVisibleSeeMoreCategories()){
            filterDataUiModel.categoriesUiData = filterDataOriginalUiModel.categoriesUiData?.take(5)
            filterDataUiModel.seeMoreCategories = filterDataOriginalUiModel.categoriesUiData?.size?.let {
                SeeMoreFilterUiModel(it - 5, it > 0)
            } ?: SeeMoreFilterUiModel(0, false)
        } else{
            filterDataUiModel.categoriesUiData = filterDataOriginalUiModel.categoriesUiData
            filterDataUiModel.seeMoreCategories = SeeMoreFilterUiModel(0, false)
        }
    }

    /**
     * Same rule as for categories, counted on the unfiltered answer's services.
     */
    private fun checkIsVisibleSeeMoreServices(): Boolean {
        val servicesSize = originalData?.filter?.services?.size ?: 0
        return servicesSize > 5 && isVisibleSeeMoreServices
    }

    /**
     * Same as buildFilterCategoriesUi for services: eight services give five shown and a see-more
     * count of 3.
     */
    private fun buildFilterServicesUi(){
        if(checkIsVisibleSeeMoreServices()){
            filterDataUiModel.servicesUiData = filterDataOriginalUiModel.servicesUiData?.take(5)
            filterDataUiModel.seeMoreServices = filterDataOriginalUiModel.servicesUiData?.size?.let {
                SeeMoreFilterUiModel(it - 5, it > 0)
            } ?: SeeMoreFilterUiModel(0, false)
        } else{
            filterDataUiModel.servicesUiData = filterDataOriginalUiModel.servicesUiData
            filterDataUiModel.seeMoreServices = SeeMoreFilterUiModel(0, false)
        }
    }

    /**
     * Sends a copy, so later assignments to filterDataUiModel fields don't alter what was sent;
     * the emit runs in a new coroutine and may land after this call returns.
     */
    private fun emitFilterUi() {
        launchDefault { _filtersState.emit(FilterState.ShowFilterUiData(filterDataUiModel.copy())) }
    }

    /**
     * Back to the collapsed five-item lists.
     */
    private fun resetSeeMoreFilters() {
        isVisibleSeeMoreCities = true
        isVisibleSeeMoreCategories = true
        isVisibleSeeMoreServices = true
    }

    /**
     * Sets Loading at once, then fetches in an IO coroutine. With no request the state stays
     * Loading and nothing is fetched. The current selections are kept, so a date change reloads
     * with the same categories and services checked.
     */
    protected fun executeGetActivitiesWithFilters() {
        _parentListActivitiesState.value = ListActivitiesState.Loading
        requestFilterUiModel?.let { filter ->
            launchIO {
                val scope = this
                // collectOnce is bound to this IO coroutine's scope. It listens before the request
                // is made, as the use case's flow keeps no answer for a late listener. The handler
                // takes a success into onSuccessGetActivities and turns an error into an error state.
                getListActivitiesWithFiltersUseCase.activitiesFilterState.collectOnce(scope) { state ->
                    ExecuteGetActivitiesWithFiltersResultHandler(scope, this@CoreListActivitiesViewModel).invoke(state)
                }
                // Arguments go in the request's field order: city, language, from date, to date,
                // currency code.
                getListActivitiesWithFiltersUseCase.invoke(
                    filter.cityNameTranslated,
                    filter.language,
                    filter.fromDateText,
                    filter.toDateText,
                    filter.currencyCode
                )
            }
        }
    }

    /**
     * Stores the answer, clears both price and duration ranges so the builders rebuild them from
     * the new data instead of keeping the old span, trims distances, filters and emits everything.
     * Since price and duration were just cleared, this filter pass applies only start time,
     * categories and services.
     */
    internal open fun onSuccessGetActivities(dataFromDomain: ListActivitiesWithFiltersDomainModel) {
        originalData = dataFromDomain
        filterDataOriginalUiModel.priceRangeUiModel = null
        filterDataUiModel.priceRangeUiModel = null
        filterDataOriginalUiModel.durationRangeUiModel = null
        filterDataUiModel.durationRangeUiModel = null
        // Works in place on the activity objects; the returned list is not used. Both lists are
        // trimmed before updateData, so data sees the trimmed distances.
        removeDistanceIfIsGreaterThan(dataFromDomain.activities)
        removeDistanceIfIsGreaterThan(originalData?.closeActivities)
        logger.d("[Request] resource has " + originalData?.activities?.size + " activities")
        updateData(originalData)
        val nextActivitiesOptimalPrice = data?.let { it.activities?.plus(it.closeActivities) }
        // Runs only when the answer carries a city id.
        data?.cityInfo?.cityId?.let { cityId -> doWhenDataSuccess?.invoke(cityId) }
        filterData()
        emitAll()
    }

    /**
     * Hook for each replacement of data on this path; sortData and filterAndEmitChanges assign
     * data directly and skip it.
     */
    protected open fun updateData(dataUpdated: ListActivitiesWithFiltersDomainModel?) {
        data = dataUpdated
    }

    // The transfer is the activity with id 0 in category 11
    protected fun getTransferActivity(): LocalActivityModel? = data?.getAllActivities()?.find { activity -> activity.categories?.any { it.id == 11 } == true && activity.id == 0 }?.let { mapToLocalActivityModel(it) }

    /**
     * Builds the older activity model from a domain activity, for transfer navigation and for the
     * favourite use case. Missing counts, rating and duration become 0, the currency is the
     * current code in upper case, and the absolute URL joins the city and activity URL parts with
     * "/", so "city" and "tour" give "city/tour".
     */
    private fun mapToLocalActivityModel(
        activity: ParentActivityDomainModel
    ): LocalActivityModel {
        return LocalActivityModel().apply {
            this.activity = OldCoreBraririoActivityModel().apply {
                id = activity.id
                urlAbsolute = coreUrlUtils.getUrlAbsolute(activity.urlCityTranslated + "/" + activity.urlTranslated)
                urlRelative = activity.urlTranslated
                name = activity.name
                imageSlugCity = activity.imageSlugCity
                imageSlugCountry = activity.imageSlugCountry
                urlTranslated = activity.urlTranslated
                cityId = activity.cityId
                cityName = activity.cityName
                cityUrlTranslated = activity.urlCityTranslated
                countryUrlTranslated = activity.urlCountryTranslated
                description = activity.description
                redirect = activity.redirect
                popularity = activity.popularity
                longitude = activity.longitude
                latitude = activity.latitude
                numReviews = activity.numReviews ?: 0
                rating = activity.rating ?: 0.0
                numPeople = activity.numPeople
                duration = activity.duration ?: 0
                langId = activity.langId
                language = activity.mainLanguage.language
                promoText = activity.promoText
                meetingPoint = activity.meetingPoint
                // Null languages give an empty list.
                isoLanguages = activity.isoLanguages?.map { it.language }?: emptyList()
                currency = coreCurrencyUtils.getCurrentCurrencyCode_2().uppercase()
                images = activity.images.map {
                    CoreImageModel().apply {
                        folder = it.folder
                        file = it.file
                        title = it.title ?: ""
                    }
                }
                // An empty price map gives null; otherwise each listed currency absent from the
                // map gets -1.0.
                minPrice = activity.minPrice.takeIf { it.isNotEmpty() }?.let {
                    CorePriceModel().apply {
                        eur = it[CoreCurrenciesCodes.EUR_CODE] ?: -1.0
                        usd = it[CoreCurrenciesCodes.USD_CODE] ?: -1.0
                        gbp = it[CoreCurrenciesCodes.GBP_CODE] ?: -1.0
                        brl = it[CoreCurrenciesCodes.BRL_CODE] ?: -1.0
                        mxn = it[CoreCurrenciesCodes.MXN_CODE] ?: -1.0
                        cop = it[CoreCurrenciesCodes.COP_CODE] ?: -1.0
                        ars = it[CoreCurrenciesCodes.ARS_CODE] ?: -1.0
                        clp = it[CoreCurrenciesCodes.CLP_CODE] ?: -1.0
                        pen = it[CoreCurrenciesCodes.PEN_CODE] ?: -1.0
                    }
                }

                // Same mapping for the official price, which may itself be null.
                officialPrice = activity.officialPrice?.takeIf { it.isNotEmpty() }?.let {
                    CorePriceModel().apply {
                        eur = it[CoreCurrenciesCodes.EUR_CODE] ?: -1.0
                        usd = it[CoreCurrenciesCodes.USD_CODE] ?: -1.0
                        gbp = it[CoreCurrenciesCodes.GBP_CODE] ?: -1.0
                        brl = it[CoreCurrenciesCodes.BRL_CODE] ?: -1.0
                        mxn = it[CoreCurrenciesCodes.MXN_CODE] ?: -1.0
                        cop = it[CoreCurrenciesCodes.COP_CODE] ?: -1.0
                        ars = it[CoreCurrenciesCodes.ARS_CODE] ?: -1.0
                        clp = it[CoreCurrenciesCodes.CLP_CODE] ?: -1.0
                        pen = it[CoreCurrenciesCodes.PEN_CODE] ?: -1.0
                    }
                }
            }
            // Read after toggleFavourite in onToggleFavourite, so these carry the new state.
            favouriteId = activity.favouriteId
            favourite = activity.isFavourite
        }
    }

    /**
     * Delegates to the use case.
     */
    fun forceStartLocation() {
        getListActivitiesWithFiltersUseCase.forceStartLocation()
    }

    // Keeps the distance only when it is in meters or within the limit in km
    private fun removeDistanceIfIsGreaterThan(
        activities: List<ParentActivityDomainModel>?,
        limit: Double = DEFAULT_DISTANCE_KM
    ): List<ParentActivityDomainModel>? {
        // Kotlin binds && before ||, so the test reads (distance not null and value within limit
        // and km) or meters. With the default limit, 80 km is kept, 120 km cleared and 5000 meters
        // kept; a null distance, or any other type, ends as null.
        return activities?.onEach {
            it.distanceToUser = if (
                (it.distanceToUser != null) &&
                (((it.distanceToUser?.value ?: 0.0) <= limit) && it.distanceToUser?.type == DistanceType.KM) ||
                it.distanceToUser?.type == DistanceType.METERS
            ) {
                it.distanceToUser
            } else {
                null
            }
        }
    }

    /**
     * Sorts, maps data to rows, records displayedCurrency and emits UpdateCurrency; with data null
     * it emits NotActivitiesFound. Unlike emitAllActivities it doesn't store the rows in
     * listUiData or in screenListActivitiesUi.
     */
    protected fun updateCurrency() {
        sortData()

        data?.let {
            val uiState = listActivitiesUiMapper(it)
            displayedCurrency = (uiState.firstOrNull {
                when (it) {
                    is ParentActivityUiModel -> true
                    else -> false
                }
            } as ParentActivityUiModel?)?.activityPrice?.currency

            launchIO {
                _parentListActivitiesState.emit(
                    ListActivitiesState.UpdateCurrency(uiState)
                )
            }
        } ?: launchDefault {
            _parentListActivitiesState.emit(ListActivitiesState.NotActivitiesFound)
        }
    }

    /**
     * Sorts data with the current order, maps it to rows, then in an IO coroutine puts them in
     * screenListActivitiesUi, emits a copy and calls onActivitiesEmitted. With data null it logs
     * which request was active and emits NotActivitiesFound.
     */
    protected fun emitAllActivities() {
        sortData()

        data?.let {
            getLogger().d("[Emit] _activities.emit(ListActivitiesState.Success")
            // Stored synchronously, so onToggleFavourite finds the new rows even before the emit
            // runs.
            listUiData = listActivitiesUiMapper.invoke(it)

            // Null when no row is an activity, which turns the currency check off.
            displayedCurrency = listUiData.firstOrNull {
                it is ParentActivityUiModel
            }?.let {
                (it as? ParentActivityUiModel)?.activityPrice?.currency
            }

            launchIO {
                // Set inside the coroutine, so the copy emitted next carries these rows together
                // with the current order options and filter count.
                screenListActivitiesUi.activitiesUi = listUiData
                _parentListActivitiesState.emit(ListActivitiesState.ShowScreenListActivitiesUi(screenListActivitiesUi.copy()))
                onActivitiesEmitted()
            }
        } ?: run {
            requestFilterUiModel?.let {
                getLogger().w(Throwable("data is null with requestFilterUiModel=$requestFilterUiModel"))
            } ?: getLogger().w(Throwable("data is null with requestFilterUiModel=null"))

            launchDefault {
                _parentListActivitiesState.emit(ListActivitiesState.NotActivitiesFound)
            }
        }
    }

    /**
     * Fills filterDataOriginalUiModel and filterDataUiModel for every filter; the dates go
     * straight to filtersState, the rest wait for emitFilterUi.
     */
    protected fun buildAllFilterData() {
        emitFilterDates()
        buildFilterCategories()
        buildFilterServices()
        buildFilterStartTime()
        buildFilterPrices()
        buildFilterDuration()
        buildFilterTotalActivities()
    }

    /**
     * Turns the request dates into a filter state set directly on filtersState: both dates set
     * gives a day or range state, otherwise Nothing, and no request at all gives ErrorUnknown.
     */
    private fun emitFilterDates() {
        launchIO {
            requestFilterUiModel?.let { filterRequest ->
                _filtersState.value = when {
                    filterRequest.fromDateText.isNotNull() && filterRequest.toDateText.isNotNull() -> {
                        // A single-day range is shown as today or tomorrow
                        if (filterRequest.fromDateText == filterRequest.toDateText) {
                            val dateIsToday =
                                LocalDate.parse(filterRequest.fromDateText) == LocalDate.now()
                            if (dateIsToday) FilterState.Today else FilterState.Tomorrow
                        } else {
                            // Both texts are non-null by the branch test; they are parsed as dates
                            // and re-formatted with DD_MMM_YYYY_FORMAT.
                            val fromDateText = CoreManager.dateUtils.transform(
                                LocalDate.parse(filterRequest.fromDateText!!),
                                CoreDateUtils.DD_MMM_YYYY_FORMAT
                            )
                            val toDateText = CoreManager.dateUtils.transform(
                                LocalDate.parse(filterRequest.toDateText!!),
                                CoreDateUtils.DD_MMM_YYYY_FORMAT
                            )
                            FilterState.ShowDateRange(fromDateText, toDateText)
                        }
                    }

                    else -> FilterState.Nothing
                }
            } ?: run {
                _filtersState.emit(FilterState.ErrorUnknown)
            }
        }
    }

    /**
     * Maps the answer's categories into filterDataOriginalUiModel; the mapper gets the ids of all
     * categories in data and the live set of checked ids under these exact keys. The warning is
     * logged when data, its filter or its categories is null, as the let chain then yields null.
     */
    private fun buildFilterCategories() {
        data?.let {
            it.filter?.categories?.let { categories ->
                val uiData = listActivityCategoriesFiltersUiMapper.mapToUiModel(
                    data = categories,
                    moreInfo = HashMap<String, Any>().apply {
                        put("allCATEGORYIdByType", data!!.getAllCategoriesIds())
                        put("categoriesClicked", categoriesIdClicked)
                    }
                )
                filterDataOriginalUiModel.categoriesUiData = uiData
            }
        } ?: getLogger().w(Throwable("categories are null, is it correct?"))
    }

    /**
     * Same mapping as buildFilterCategories but written to filterDataUiModel, the shown model;
     * called after a refilter, so getAllCategoriesIds reads the narrowed data.
     */
    private fun updateFilterCategories() {
        data?.let {
            it.filter?.categories?.let { categories ->
                val uiData = listActivityCategoriesFiltersUiMapper.mapToUiModel(
                    data = categories,
                    moreInfo = HashMap<String, Any>().apply {
                        put("allCATEGORYIdByType", data!!.getAllCategoriesIds())
                        put("categoriesClicked", categoriesIdClicked)
                    }
                )
                filterDataUiModel.categoriesUiData = uiData
            }
        } ?: getLogger().w(Throwable("categories are null, is it correct?"))
    }

    /**
     * Services counterpart of buildFilterCategories, written to filterDataOriginalUiModel, with
     * the same warning cases.
     */
    private fun buildFilterServices() {
        data?.let {
            it.filter?.services?.let { services ->
                val uiData = listActivityServiceSFiltersUiMapper.mapToUiModel(
                    data = services,
                    moreInfo = HashMap<String, Any>().apply {
                        put("allServiceIdByType", data!!.getAllServicesIds())
                        put("servicesClicked", servicesIdClicked)
                    }
                )
                filterDataOriginalUiModel.servicesUiData = uiData
            }
        } ?: getLogger().w(Throwable("services are null, is it correct?"))
    }

    /**
     * Services counterpart of updateFilterCategories, written to the shown model from the current
     * data.
     */
    private fun updateFilterServices() {
        data?.let {
            it.filter?.services?.let { services ->
                val uiData = listActivityServiceSFiltersUiMapper.mapToUiModel(
                    data = services,
                    moreInfo = HashMap<String, Any>().apply {
                        put("allServiceIdByType", data!!.getAllServicesIds())
                        put("servicesClicked", servicesIdClicked)
                    }
                )
                filterDataUiModel.servicesUiData = uiData
            }
        } ?: getLogger().w(Throwable("services are null, is it correct?"))
    }

    /**
     * Built only while no start-time range exists, so a reload keeps the user's hours. It has 25
     * entries for hours 0 to 24, and both models get the same object, which
     * buildTotalFiltersApplied counts as unapplied until onChangeStartTime swaps in a copy.
     */
    private fun buildFilterStartTime() {
        if (filterDataUiModel.startTimeRangeUiModel.isNull()) {
            // One start-time option per hour, from 0 to 24
            val rangeValues = IntRange(0, 24).toList()
            val rangeDurations = rangeValues.mapIndexed { index, value ->
                DurationUiModel(
                    time = if (index == 0) 0 else value,
                    unit = TimeUnit.HOURS,
                    timeText = durationFormatUiMapper.invoke(
                        duration = value,
                        timeUnit = TimeUnit.HOURS
                    ) ?: ""
                )
            }

            // Positions 0 and 24 span the whole day; isStartTimeBetweenRange reads an end of 24 as
            // the end of the day.
            filterDataOriginalUiModel.startTimeRangeUiModel = FilterStartTimeUiModel(
                startTimeText = rangeDurations.first().timeText,
                endTimeText = rangeDurations.last().timeText,
                startTimePosition = 0,
                endTimePosition = rangeValues.lastIndex,
                startEndValues = Pair(0, rangeValues.lastIndex),
                values = rangeDurations
            )
            filterDataUiModel.startTimeRangeUiModel =
                filterDataOriginalUiModel.startTimeRangeUiModel
        }
    }

    /**
     * En base al rango de precios, crea tramos
     */
    private fun buildPriceSteps(min: Double, max: Double): List<PriceUiModel> {
        // Steps start at the minimum rounded down and end at the maximum rounded up, with step
        // size growing with the value. For min 12.3 and max 230.7: the counter 12 snaps to 10,
        // then 10 to 45 by 5, 50 and 75 by 25, 100 and 200 by 100; 300 passes 231 and stops, and
        // 231 is appended, giving 13 steps.
        var priceCounter = min.round(0, RoundingMode.DOWN).toLong()
        val intMax = max.round(0, RoundingMode.UP).toLong()
        val priceList = mutableListOf<Long>()

        // Each pass either adds a value that is a multiple of its band's step and advances by that
        // step, or moves the counter to a multiple without adding; under 100 it snaps down, from
        // 100 on it snaps up, so 150 becomes 200 and 150 itself is never added.
        while (priceCounter <= intMax) {
            when (priceCounter) {
                in 0 until 50 -> {
                    if (priceCounter % 5 == 0L) {
                        priceList.add(priceCounter)
                        priceCounter += 5
                    } else {
                        // Round down to the previous step of 5
                        priceCounter = when (priceCounter) {
                            in 0 until 5 -> 0
                            in 5 until 10 -> 5
                            in 10 until 15 -> 10
                            in 15 until 20 -> 15
                            in 20 until 25 -> 20
                            in 25 until 30 -> 25
                            in 30 until 35 -> 30
                            in 35 until 40 -> 35
                            in 40 until 45 -> 40
                            in 45 until 50 -> 45
                            else -> 50
                        }
                    }
                }
                in 50 until 100 -> {
                    if (priceCounter % 25 == 0L) {
                        priceList.add(priceCounter)
                        priceCounter += 25
                    } else {
                        // Round down to the previous step of 25
                        priceCounter = when (priceCounter) {
                            in 50 until 75 -> 50
                            in 75 until 100 -> 75
                            else -> 100
                        }
                    }
                }
                in 100 until 1000 -> priceCounter = handledPriceStep(priceCounter, 100, priceList::add)
                in 1000 until 10000 -> priceCounter = handledPriceStep(priceCounter, 1000, priceList::add)
                in 10000 until 100000 -> priceCounter = handledPriceStep(priceCounter, 10000, priceList::add)
                in 100000 until 1000000 -> priceCounter = handledPriceStep(priceCounter, 100000, priceList::add)
                in 1000000 until 10000000 -> priceCounter = handledPriceStep(priceCounter, 1000000, priceList::add)
                in 10000000 until 100000000 -> priceCounter = handledPriceStep(priceCounter, 10000000, priceList::add)
                in 100000000 until 1000000000 -> priceCounter = handledPriceStep(priceCounter, 100000000, priceList::add)
                in 1000000000 until 10000000000 -> priceCounter = handledPriceStep(priceCounter, 1000000000, priceList::add)
                in 10000000000 until 100000000000 -> priceCounter = handledPriceStep(priceCounter, 10000000000, priceList::add)
                in 100000000000 until 1000000000000 -> priceCounter = handledPriceStep(priceCounter, 100000000000, priceList::add)
                in 1000000000000 until 10000000000000 -> priceCounter = handledPriceStep(priceCounter, 1000000000000, priceList::add)
                else -> priceCounter = handledPriceStep(priceCounter, 10000000000000, priceList::add)
            }
        }

        // The maximum price is always the last step
        if (priceList.isNotEmpty() && priceList.last() != intMax) {
            priceList.add(intMax)
        }

        // Each step carries the current currency.
        return priceList.map { PriceUiModel(it.toDouble(), customCurrency) }
    }

    /**
     * Finds the price span over main and close activities in the current currency and builds the
     * step range in filterDataOriginalUiModel, then copies it into the shown model. sortedBy puts
     * a null price first, so an activity without a price in this currency makes priceMin null and
     * leaves no range.
     */
    private fun buildFilterPrices() {
        data?.let { data ->
            val activities = data.activities?.plus(this.data?.closeActivities ?: listOf())
            activities?.sortedBy { it.minPrice.get(customCurrency.code) }
                ?.takeIfNotEmpty {
                    // With a range already built for this currency, the shown range is reset to
                    // the full original span rather than rebuilt.
                    if (!filterDataUiModel.priceRangeUiModel.isNull() &&
                        filterDataUiModel.priceRangeUiModel?.currency == customCurrency
                    ) {
                        filterDataUiModel.priceRangeUiModel = filterDataOriginalUiModel.priceRangeUiModel
                    } else {
                        val priceMin = it.first().minPrice[customCurrency.code]
                        val priceMax = it.last().minPrice[customCurrency.code]

                        // One shared price, such as every activity at 40, gives min equal to max
                        // and no range.
                        if (priceMin.isNull() || priceMax.isNull() || priceMin!! >= priceMax!!) {
                            filterDataOriginalUiModel.priceRangeUiModel = null
                        } else {
                            val priceSteps = buildPriceSteps(priceMin, priceMax)
                            filterDataOriginalUiModel.priceRangeUiModel = FilterPriceUiModel(
                                currency = customCurrency,
                                minPriceText = priceSteps.first().getPriceText(customCurrency),
                                maxPriceText = priceSteps.last().getPriceText(customCurrency),
                                minPricePosition = 0,
                                maxPricePosition = priceSteps.lastIndex,
                                startEndValues = Pair(0, priceSteps.lastIndex),
                                values = priceSteps
                            )
                        }

                        filterDataUiModel.priceRangeUiModel = filterDataOriginalUiModel.priceRangeUiModel
                    }
                }
        }.run {
            // this is the result of the data?.let chain; HidePriceRange goes out when data is null
            // or that chain yields null.
            if (this.isNull()) {
                launchDefault {
                    _filtersState.emit(FilterState.HidePriceRange)
                }
            }
        }
    }

    /**
     * Rebuilds only the shown price range from the activities in data, which filterAndEmitChanges
     * has just reset to originalData, so a category or service click returns the price selection
     * to the full span. When min is not below max nothing is emitted and the shown range keeps its
     * value.
     */
    private fun updateFilterPrices() {
        data?.let { data ->
            val activities = data.activities?.plus(this.data?.closeActivities ?: listOf())
            activities?.sortedBy { it.minPrice.get(customCurrency.code) }
                ?.takeIfNotEmpty {
                    val priceMin = it.first().minPrice[customCurrency.code]
                    val priceMax = it.last().minPrice[customCurrency.code]

                    if (priceMin.isNull() || priceMax.isNull() || priceMin!! >= priceMax!!) {
                        FilterState.HideDurationRange
                    } else {
                        val priceSteps = buildPriceSteps(priceMin, priceMax)
                        filterDataUiModel.priceRangeUiModel = priceSteps.takeIf { it.isNotEmpty() }?.let {
                            // A single step is duplicated so the range has a start and an end
                            val steps = if (priceSteps.size > 1) priceSteps else priceSteps + priceSteps
                            FilterPriceUiModel(
                                currency = customCurrency,
                                minPriceText = steps.first().getPriceText(customCurrency),
                                maxPriceText = steps.last().getPriceText(customCurrency),
                                minPricePosition = 0,
                                maxPricePosition = steps.lastIndex,
                                startEndValues = Pair(0, steps.lastIndex),
                                values = steps
                            )
                        }
                        Unit
                    }
                }
        }
    }

    /* ***********************************************************************************************
     *  MODEL MANAGEMENT
     * ***********************************************************************************************
     */

    private fun buildFilterDuration() {
        // Works in whole hours: durations under 60 minutes are left out and the rest cut by
        // integer division, so 150 minutes counts as 2. The sorted order survives the filter and
        // map, so first and last are the shortest and longest. A new range is built only while the
        // original is null, which onSuccessGetActivities ensures after each load.
        data
            ?.activities
            ?.let { listActivities ->
                (listActivities + (data?.closeActivities ?: emptyList()))
                    .sortedBy { it.duration }
                    .takeIfNotEmpty { activitiesSorted ->
                        activitiesSorted
                            .filter { it.duration.isNotNull() && it.duration!! >= 60 }
                            .map { it.duration?.div(60) ?: 0 }
                            .takeIf { it.isNotEmpty() }
                            ?.let { listDurations ->

                                if (filterDataOriginalUiModel.durationRangeUiModel.isNull()) {
                                    // Equal first and last hours, such as every activity lasting 3
                                    // hours, build no new range.
                                    if (listDurations.first() >= listDurations.last()) {
                                        FilterState.HideDurationRange
                                    } else {
                                        // Every hour below one day, then only whole days and the range ends, in minutes
                                        mutableListOf<Int>()
                                            .apply {
                                                // For hours 2 to 50 this gives 2 through 23, then
                                                // 24, 48 and the last, 50, each stored in minutes
                                                // (120 to 1380, then 1440, 2880, 3000); the first
                                                // entry's time is then set to 0.
                                                for (listInt in listDurations.first()..listDurations.last()) {
                                                    if (listInt in 0..23) add(listInt * 60)
                                                    else if (listInt % 24 == 0 || listInt == listDurations.first() || listInt == listDurations.last()) add(listInt * 60)
                                                }
                                            }
                                            .toList()
                                            .let { listMinutes ->
                                                listMinutes
                                                    .mapIndexed { index, duration -> DurationUiModel(if (index == 0) 0 else duration, TimeUnit.MINUTES, durationFormatUiMapper.invoke(duration, TimeUnit.MINUTES).orEmpty()) }
                                                    .let { filterDurationUiModel ->
                                                        val timeTo = filterDurationUiModel.first().timeText
                                                        val timeFrom = filterDurationUiModel.last().timeText
                                                        if (timeTo.isNotNull() && timeFrom.isNotNull()) {
                                                            filterDataOriginalUiModel.durationRangeUiModel = FilterDurationUiModel(
                                                                timeTo,
                                                                timeFrom,
                                                                0,
                                                                listMinutes.lastIndex,
                                                                0 to listMinutes.lastIndex,
                                                                filterDurationUiModel
                                                            )
                                                        }
                                                    }
                                            }
                                    }
                                }

                                // Copies the original range into the shown model even when it was
                                // not rebuilt, so whenever some activity lasts an hour or more the
                                // duration selection returns to the full span.
                                filterDataUiModel.durationRangeUiModel = filterDataOriginalUiModel.durationRangeUiModel
                            }
                    }
            } ?: launchDefault {
            // Sent only when data or its main list is null.
            _filtersState.emit(FilterState.HideDurationRange)
        }
    }

    /**
     * Like buildFilterDuration but always rebuilds the shown range from data, which
     * filterAndEmitChanges has reset to originalData, so a category or service click returns the
     * duration selection to the full span; equal shortest and longest hours clear the original
     * range instead.
     */
    private fun updateFilterDuration() {
        data
            ?.activities
            ?.let { listActivities ->
                (listActivities + (data?.closeActivities ?: emptyList()))
                    .sortedBy { it.duration }
                    .takeIfNotEmpty { activitiesSorted ->
                        activitiesSorted
                            .filter { it.duration.isNotNull() && it.duration!! >= 60 }
                            .map { it.duration?.div(60) ?: 0 }
                            .takeIf { it.isNotEmpty() }
                            ?.let { listDurations ->

                                if ((listDurations.first() >= listDurations.last())) {
                                    filterDataOriginalUiModel.durationRangeUiModel = null
                                } else {
                                    // Every hour below one day, then only whole days and the range ends, in minutes
                                    mutableListOf<Int>()
                                        .apply {
                                            for (listInt in listDurations.first()..listDurations.last()) {
                                                if (listInt in 0..23) add(listInt * 60)
                                                else if (listInt % 24 == 0 || listInt == listDurations.first() || listInt == listDurations.last()) add(listInt * 60)
                                            }
                                        }
                                        .toList()
                                        .let { listMinutes ->
                                            listMinutes
                                                .mapIndexed { index, duration -> DurationUiModel(if (index == 0) 0 else duration, TimeUnit.MINUTES, durationFormatUiMapper.invoke(duration, TimeUnit.MINUTES).orEmpty()) }
                                                .let { filterDurationUiModel ->
                                                    val timeTo = filterDurationUiModel.first().timeText
                                                    val timeFrom = filterDurationUiModel.last().timeText
                                                    if (timeTo.isNotNull() && timeFrom.isNotNull()) {
                                                        filterDataUiModel.durationRangeUiModel = FilterDurationUiModel(
                                                            timeTo,
                                                            timeFrom,
                                                            0,
                                                            listMinutes.lastIndex,
                                                            0 to listMinutes.lastIndex,
                                                            filterDurationUiModel
                                                        )
                                                    }
                                                }
                                        }
                                }
                            }
                    }
            } ?: launchDefault {
            _filtersState.emit(FilterState.HideDurationRange)
        }
    }

    private fun buildFilterTotalActivities() {
        data?.let { myData ->
            // Set before the call returns, so the filter UI emitted next carries it. The city name is
            // empty when cityInfo or its name is null.
            filterDataUiModel.filterTotalActivitiesUiModel =
                FilterTotalActivitiesUiModel(myData.getTotalActivities(), myData.cityInfo?.cityName.orEmpty())
        } ?: launchDefault {
        }
    }

    /**
     * Flips the favourite on the domain activity found by id in the chosen list, tells the
     * listener and saves it through the use case; then, on its own, flips the matching row. Rows
     * match by id when activityId is positive and by cityId otherwise, so an id of 0 matches the
     * first row of that city.
     */
    open fun onToggleFavourite(activityId: Int, cityId: Int, areCloseActivities: Boolean) {
        val activityDomainModel = if (areCloseActivities) {
            data?.closeActivities?.find { it.id == activityId }
        } else {
            data?.activities?.find { it.id == activityId }
        }

        activityDomainModel?.let {
            it.toggleFavourite()
            onFavouriteClickListener?.invoke(it)

            launchIO {
                toggleFavouriteActivityUseCase(
                    it.isFavourite,
                    it.urlRelative,
                    it.mainLanguage.language,
                    it.id,
                    it.cityName,
                    areCloseActivities,
                    mapToLocalActivityModel(it).activity
                )
            }
        }

        // Runs whether or not a domain activity was found above.
        listUiData
            .filterIsInstance<ParentActivityUiModel>()
            .find { (activityId > 0 && it.id == activityId) || (activityId <= 0 && it.cityId == cityId) }
            ?.let {
                val favouriteIndex = listUiData.indexOf(it)
                // it is the row object held in listUiData, so the flip shows in the list passed to
                // updateFavourite.
                it.isFavourite = !it.isFavourite
                (listUiData[favouriteIndex] as? ParentActivityUiModel)?.isFavourite = it.isFavourite
                updateFavourite(listUiData, it)
            }
    }

    /**
     * Collects the stored favourite ids once. Only a change in their count, with data loaded,
     * marks the main activities and re-emits: 3 ids then 4 triggers it, while the same count with
     * other ids doesn't. Close activities are not touched.
     */
    fun checkFavourites() {
        getFavouritesUseCase.getFavouriteActivitiesIds().collectOnce(viewModelScope) { favouriteIds ->
            logger.d("[Collect] favourite list with ${favouriteIds.size} elements")
            if (favouriteIds.size != favouriteIdList.size && data.isNotNull()) {
                data!!.activities?.forEach { activity ->
                    activity.isFavourite = favouriteIds.contains(activity.id)
                }
                logger.d("[Emit] new list after collect favourites")
                emitAllActivities()
            }
            // Kept after the comparison, so the next call compares against this list.
            favouriteIdList = favouriteIds
        }
    }

    /**
     * Updates the checked set (logging the event only on check), toggles the item in the answer's
     * filter and in the original list, and refilters. The toggles flip rather than set, so
     * isChecked must match the item's state before the click.
     */
    fun onClickCategory(category: ListActivitiesFilterUiModel, isChecked: Boolean) {
        if (isChecked) {
            categoriesIdClicked.add(category.id)
            analytics.logEvent(CustomAnalyticsEvents.FILTER_CATEGORY)
        } else {
            categoriesIdClicked.remove(category.id)
        }

        data?.filter?.categories?.find { it.id == category.id }?.toggleCheck()
        filterDataOriginalUiModel.categoriesUiData?.find { it.id == category.id }?.toggleChecked()

        filterAndEmitChanges()
    }

    /**
     * Services counterpart of onClickCategory, with the same flip rule.
     */
    fun onClickService(service: ListActivitiesFilterUiModel, isChecked: Boolean) {
        if (isChecked) {
            servicesIdClicked.add(service.id)
            analytics.logEvent(CustomAnalyticsEvents.FILTER_CHARACTERISTIC)
        } else {
            servicesIdClicked.remove(service.id)
        }

        data?.filter?.services?.find { it.id == service.id }?.toggleCheck()
        filterDataOriginalUiModel.servicesUiData?.find { it.id == service.id }?.toggleChecked()

        filterAndEmitChanges()
    }

    /**
     * Order matters: data is reset to originalData so price and duration spans come from the full
     * answer; filterData then narrows data and emitAllActivities sends rows; the category and
     * service lists are rebuilt from the narrowed data and cut for see-more, the count and total
     * are set, and the panel goes last so it carries all of it.
     */
    private fun filterAndEmitChanges() {
        data = originalData
        updateFilterPrices()
        updateFilterDuration()
        filterData()
        emitAllActivities()
        updateFilterCategories()
        updateFilterServices()
        buildFilterCategoriesUi()
        buildFilterServicesUi()
        buildTotalFiltersApplied()
        buildFilterTotalActivities()
        emitFilterUi()
    }

    /**
     * True when the two share an element; builds the intersection as a set, so [1, 2] and {2, 5}
     * give true, and either side empty gives false.
     */
    fun <T> Iterable<T>.containsAny(values: Iterable<T>): Boolean = intersect(values).isNotEmpty()

    /**
     * An activity with a null or blank start time passes whatever the range. The bounds are the
     * times of the range's start and end values, read as times of day.
     */
    private fun isStartTimeBetweenRange(
        activity: ParentActivityDomainModel,
        startTimeRange: FilterStartTimeUiModel
    ): Boolean {
        var startsBetweenRange = true
        val startValue = LocalTime.parse(startTimeRange.getStartValue().time.toString())
        val endValue = if (startTimeRange.getEndValue().time < 24) {
            LocalTime.parse(startTimeRange.getEndValue().time.toString())
        } else null
        // An end hour of 24 or more means up to the end of the day
        val aux = endValue ?: LocalTime.parse("0").minusMinutes(1)

        activity.startTime?.takeUnless(String::isBlank)?.let {
            val activityTime = LocalTime.parse(it)
            // The start bound is inclusive and the end exclusive: with a range of 9 to 12, an
            // activity at 09:00 or 09:30 passes and one at 12:00 fails.
            startsBetweenRange = !activityTime.isBefore(startValue) && activityTime.isBefore(aux)
        }

        return startsBetweenRange
    }

    /**
     * Both bounds are inclusive: with a range of 50 to 200, prices 50 and 200 pass and 201 fails.
     * Every activity tested must have a min price in the current currency, as !! throws otherwise.
     */
    private fun isPriceBetweenRange(activity: ParentActivityDomainModel, priceRange: FilterPriceUiModel): Boolean {
        val activityMinPrice = activity.minPrice[customCurrency.code]!!.toDouble()
        return activityMinPrice >= priceRange.getStartValue().price
                && activityMinPrice <= priceRange.getEndValue().price
    }

    /**
     * Durations are in minutes and a null duration passes. The end test drops the minutes past the
     * hour, so with an end of 120 an activity of 150 minutes (read as 120) passes and one of 180
     * fails; with a start of 180, 150 fails.
     */
    private fun isDurationBetweenRange(activity: ParentActivityDomainModel, durationRange: FilterDurationUiModel): Boolean {
        // A range starting at 60 or less lets shorter activities through
        val startsBetweenRange =
            activity.duration?.let { it >= durationRange.getStartValue().time || durationRange.getStartValue().time <= 60}
                ?: true

        val finishesBetweenRange =
            activity.duration?.let { it / 60 * 60 <= durationRange.getEndValue().time } ?: true

        return startsBetweenRange && finishesBetweenRange
    }

    /**
     * A null range in the shown model skips that test; the checks run start time, price, then
     * duration and stop at the first failure, so the price lookup is reached only by activities
     * within the time range.
     */
    private fun isStartTimeAndPriceAndDurationBetweenRange(activity: ParentActivityDomainModel): Boolean {
        with(filterDataUiModel) {
            if (startTimeRangeUiModel == null || isStartTimeBetweenRange(activity, startTimeRangeUiModel!!)) {
                if (priceRangeUiModel == null || isPriceBetweenRange(activity, priceRangeUiModel!!)) {
                    if (durationRangeUiModel == null || isDurationBetweenRange(activity, durationRangeUiModel!!)) {
                        return true
                    }
                }
            }
            return false
        }
    }

    /**
     * Always starts from originalData, so narrowing twice never compounds. Main activities pass
     * the range tests, then categories, then services; close ones the same. The copy keeps the
     * other fields, such as the filter lists and city info. Does nothing while originalData is
     * null, leaving data unchanged.
     */
    protected open fun filterData() {
        originalData?.run {
            val arrayListWithAllFiltersApplied = filterActivitiesByServicesClicked(
                filterActivitiesByCategoriesClicked(
                    activities?.filter(::isStartTimeAndPriceAndDurationBetweenRange)
                )
            )

            val closeActivitiesList = closeActivities?.filter(::isStartTimeAndPriceAndDurationBetweenRange)
                ?.let { filterActivitiesByServicesClicked(filterActivitiesByCategoriesClicked(it)) }

            updateData(
                dataUpdated = copy(
                    activities = arrayListWithAllFiltersApplied,
                    closeActivities = closeActivitiesList
                )
            )
        }
    }

    //region clicks

    fun onClickToday(isSelected: Boolean) {
        // Shows the panel loading, sets both request dates to today's ISO date text (or clears
        // both when deselected) and reloads; checked categories and services are kept.
        showLoading()
        analytics.logEvent(CustomAnalyticsEvents.FILTER_TODAY)

        filterDataUiModel.dateRangeUiModel = if(isSelected) {
            val selectedDateText = LocalDate.now().toString()
            updateRequestFilterDate(selectedDateText, selectedDateText)
            DateUiModel.TodayDateRangeUiModel

        } else {
            updateRequestFilterDate(null, null)
            DateUiModel.NothingRangeUiModel
        }

        executeGetActivitiesWithFilters()
    }

    /**
     * Same as onClickToday with the next day.
     */
    fun onClickTomorrow(isSelected: Boolean) {
        showLoading()
        analytics.logEvent(CustomAnalyticsEvents.FILTER_TOMORROW)

        filterDataUiModel.dateRangeUiModel = if(isSelected) {
            val selectedDateText = LocalDate.now().plusDays(1).toString()
            updateRequestFilterDate(selectedDateText, selectedDateText)
            DateUiModel.TomorrowDateRangeUiModel

        } else {
            updateRequestFilterDate(null, null)
            DateUiModel.NothingRangeUiModel
        }

        executeGetActivitiesWithFilters()
    }

    /**
     * Needs both ends: then the formatted range is shown at once, sent in the request as ISO text
     * and stored as the selection. With either end null, both request dates are cleared and the
     * selection is Nothing. Either way the list is fetched again.
     */
    fun onClickDateRange(fromDate: LocalDate?, toDate: LocalDate?) {
        showLoading()
        analytics.logEvent(CustomAnalyticsEvents.FILTER_RANGE)

        var fromDateFormatted =  fromDate.toString()
        var toDateFormatted =  toDate.toString()
        if(fromDate.isNotNull() && toDate.isNotNull()){
            fromDateFormatted =  CoreManager.dateUtils.transform(
                fromDate!!,
                CoreDateUtils.DD_MMM_YYYY_FORMAT)

            toDateFormatted =  CoreManager.dateUtils.transform(
                toDate!!,
                CoreDateUtils.DD_MMM_YYYY_FORMAT)

            launchDefault {
                _filtersState.emit(FilterState.ShowDateRange(
                    fromDateText = fromDateFormatted,
                    toDateText = toDateFormatted))
            }
        }

        updateRequestFilterDate(fromDate?.toString(), toDate?.toString())

        filterDataUiModel.dateRangeUiModel = if(!fromDate.isNull() && !toDate.isNull()) {
            DateUiModel.RangeUiModel(
                fromDateText = fromDateFormatted,
                toDateText = toDateFormatted)

        } else {
            // Overrides the dates set above, so a range missing one end is sent with no dates.
            updateRequestFilterDate(null, null)
            DateUiModel.NothingRangeUiModel
        }

        executeGetActivitiesWithFilters()
    }

    /**
     * Clears every selection and fetches again, as resetFilters does.
     */
    fun onClickReset() {
        resetFilters()
    }
    //endregion

    //region Filter set previous state

    protected fun resetAndFilterData(
        cities: MutableSet<Int> = mutableSetOf(),
        categories: MutableSet<Int> = mutableSetOf(),
        services: MutableSet<Int> = mutableSetOf()) {

        // Keeps the given sets, not copies, so later clicks change the caller's sets too. The
        // ranges go back to their full spans, data is refiltered from originalData and everything
        // is emitted; the defaults clear all selections.
        citiesIdClicked = cities
        categoriesIdClicked = categories
        servicesIdClicked = services

        filterDataUiModel.startTimeRangeUiModel = filterDataOriginalUiModel.startTimeRangeUiModel
        filterDataUiModel.priceRangeUiModel = filterDataOriginalUiModel.priceRangeUiModel
        filterDataUiModel.durationRangeUiModel = filterDataOriginalUiModel.durationRangeUiModel

        //validate with data not yet filtered
        updateData(originalData)

        filterData()

        emitAll()
    }

    //endregion

    //region private functions

    private fun filterActivitiesByCategoriesClicked(activities: List<ParentActivityDomainModel>?): List<ParentActivityDomainModel>? {
        // With no checked categories every activity passes; otherwise an activity with null
        // categories fails. With {4} checked, categories [1, 4] pass and [2] fail.
        return if (categoriesIdClicked.isNotEmpty())
            activities?.filter { activity ->
                val idCategories = activity.categories?.map { it.id }
                idCategories?.containsAny(categoriesIdClicked) == true
            }
        else activities
    }

    private fun filterActivitiesByServicesClicked(activities: List<ParentActivityDomainModel>?): List<ParentActivityDomainModel>? {
        // Same rule for services: with {3} checked, an activity with services [3, 7] passes.
        return if (servicesIdClicked.isNotEmpty())
            activities?.filter { activity ->
                val idServices = activity.services?.map { it.id }
                idServices?.containsAny(servicesIdClicked) == true
            }
        else activities
    }

    /**
     * Empties the checked sets, returns ranges to their full spans and drops the request; the date
     * selection and see-more flags are left as they are.
     */
    private fun clearFilters() {
        allCategoriesIds = arrayListOf()

        citiesIdClicked = mutableSetOf()
        categoriesIdClicked = mutableSetOf()
        servicesIdClicked = mutableSetOf()

        filterDataUiModel.startTimeRangeUiModel = filterDataOriginalUiModel.startTimeRangeUiModel
        filterDataUiModel.priceRangeUiModel = filterDataOriginalUiModel.priceRangeUiModel
        filterDataUiModel.durationRangeUiModel = filterDataOriginalUiModel.durationRangeUiModel

        requestFilterUiModel = null
    }

    /**
     * Clears every selection, the filter count and the date selection, then always fetches again.
     * With request dates set, they are cleared first so the fetch covers all dates; without them
     * the unfiltered answer is emitted first, then fetched again.
     */
    private fun resetFilters() {
        resetSeeMoreFilters()

        screenListActivitiesUi.numFilters = 0

        allCategoriesIds = arrayListOf()

        citiesIdClicked = mutableSetOf()
        categoriesIdClicked = mutableSetOf()
        servicesIdClicked = mutableSetOf()

        filterDataUiModel.dateRangeUiModel = DateUiModel.NothingRangeUiModel

        filterDataUiModel.startTimeRangeUiModel = filterDataOriginalUiModel.startTimeRangeUiModel
        filterDataUiModel.priceRangeUiModel = filterDataOriginalUiModel.priceRangeUiModel
        filterDataUiModel.durationRangeUiModel = filterDataOriginalUiModel.durationRangeUiModel

        // Copied to a local so Kotlin can smart-cast it; a mutable property can't be.
        val requestFilter = requestFilterUiModel
        if(requestFilter != null){
            if(requestFilter.fromDateText.isNotNull() || requestFilter.toDateText.isNotNull()){
                updateRequestFilterDate(null, null)

                logger.d("resetFilters...")
                executeGetActivitiesWithFilters()

            } else {
                //validate with data not yet filtered
                updateData(originalData)

                emitAll()

                logger.d("resetFilters...")
                executeGetActivitiesWithFilters()
            }

        } else{
            logger.d("resetFilters...")
            executeGetActivitiesWithFilters()
        }
    }

    /**
     * Order matters: buildAllFilterData fills the original lists that buildFilterCategoriesUi and
     * buildFilterServicesUi copy, the count needs the built ranges, and emitFilterUi goes last so
     * the panel carries all of it.
     */
    protected open fun emitAll(){
        buildAllFilterData()
        emitOrderOptions()
        buildFilterCategoriesUi()
        buildFilterServicesUi()
        buildTotalFiltersApplied()
        emitAllActivities()
        emitFilterUi()
    }

    //endregion

    //region date functions

    private fun updateRequestFilterDate(fromDateText: String?, toDateText: String?){
        // A no-op while there is no request.
        requestFilterUiModel = requestFilterUiModel?.copy(
            fromDateText = fromDateText,
            toDateText = toDateText)
    }

    //endregion

    //region prices functions

    fun onChangePrice(minPricePosition: Float?, maxPricePosition: Float?){
        // Slider positions are cut to whole indexes. Only when a price range and both positions
        // exist are the range's texts and positions replaced; data is then refiltered from
        // originalData, the category and service lists are rebuilt from the result, and rows and
        // panel are re-emitted.
        if (filterDataUiModel.priceRangeUiModel.isNotNull()
            && minPricePosition.isNotNull()
            && maxPricePosition.isNotNull()
        ) {
            val minPriceSelected = filterDataUiModel.priceRangeUiModel!!.getStartValue(minPricePosition!!.toInt())
            val maxPriceSelected = filterDataUiModel.priceRangeUiModel!!.getEndValue(maxPricePosition!!.toInt())

            filterDataUiModel.priceRangeUiModel = filterDataUiModel.priceRangeUiModel!!.copy(
                minPriceText = minPriceSelected.getPriceText(customCurrency),
                maxPriceText = maxPriceSelected.getPriceText(customCurrency),
                startEndValues = Pair(minPricePosition.toInt(), maxPricePosition.toInt()))

            filterData()

            buildFilterTotalActivities()

            updateFilterCategories()
            updateFilterServices()

            buildFilterCategoriesUi()
            buildFilterServicesUi()

            buildTotalFiltersApplied()
            emitAllActivities()
            emitFilterUi()
        }

        // Logged whether or not a change was applied.
        analytics.logEvent(CustomAnalyticsEvents.FILTER_PRICE)
    }

    //endregion

    //region duration functions

    fun onChangeDuration(minDurationPosition: Float?, maxDurationPosition: Float?){
        // Same flow as onChangePrice for durations, with positions cut to whole indexes.
        if (filterDataUiModel.durationRangeUiModel.isNotNull()
            && minDurationPosition.isNotNull()
            && maxDurationPosition.isNotNull()
        ) {
            val minDurationSelected = filterDataUiModel.durationRangeUiModel!!.getStartValue(minDurationPosition!!.toInt())
            val maxDurationSelected = filterDataUiModel.durationRangeUiModel!!.getStartValue(maxDurationPosition!!.toInt())

            filterDataUiModel.durationRangeUiModel = filterDataUiModel.durationRangeUiModel!!.copy(
                minDurationText = minDurationSelected.timeText,
                maxDurationText = maxDurationSelected.timeText,
                startEndValues = Pair(minDurationPosition.toInt(), maxDurationPosition.toInt()))

            filterData()

            buildFilterTotalActivities()

            updateFilterCategories()
            updateFilterServices()

            buildFilterCategoriesUi()
            buildFilterServicesUi()

            buildTotalFiltersApplied()

            emitAllActivities()

            emitFilterUi()
        }

        // Logged whether or not a change was applied.
        analytics.logEvent(CustomAnalyticsEvents.FILTER_DURATION)
    }


    //endregion

    fun onChangeStartTime(startTimePosition: Float?, endTimePosition: Float?) {
        // Same flow as onChangePrice for start times, with positions cut to whole indexes.
        if (filterDataUiModel.startTimeRangeUiModel.isNotNull() && startTimePosition.isNotNull() && endTimePosition.isNotNull()) {

            val firstTimePosition = startTimePosition?.toInt() ?: filterDataUiModel.startTimeRangeUiModel!!.startTimePosition
            val newStartTime = filterDataUiModel.startTimeRangeUiModel!!.getStartValue(firstTimePosition).timeText

            val secondTimePosition = endTimePosition?.toInt() ?: filterDataUiModel.startTimeRangeUiModel!!.endTimePosition
            val newEndTime = filterDataUiModel.startTimeRangeUiModel!!.getEndValue(secondTimePosition).timeText

            filterDataUiModel.startTimeRangeUiModel = filterDataUiModel.startTimeRangeUiModel!!.copy(
                newStartTime,
                newEndTime,
                startEndValues = Pair(startTimePosition!!.toInt(), endTimePosition!!.toInt())
            )

            filterData()
            buildFilterTotalActivities()
            updateFilterCategories()
            updateFilterServices()
            buildFilterCategoriesUi()
            buildFilterServicesUi()
            buildTotalFiltersApplied()
            emitAllActivities()
            emitFilterUi()
        }
        // Logged whether or not a change was applied.
        analytics.logEvent(CustomAnalyticsEvents.FILTER_INITIAL_TIME)
    }

    /**
     * Transfer rows go to emitNavigateTransfer; every other row emits NavigateActivity with its
     * id.
     */
    open fun onItemClick(uiData: ParentActivityUiModel) {
        when (uiData.productType) {
            ProductType.TRANSFER -> {
                emitNavigateTransfer()
            }
            else -> {
                launchDefault {
                    _parentListActivitiesState.emit(
                        ListActivitiesState.NavigateActivity(uiData.id)
                    )
                }
            }
        }
    }

    /**
     * Nothing is emitted when data holds no activity with id 0 in category 11.
     */
    protected open fun emitNavigateTransfer() {
        launchDefault {
            getTransferActivity()?.let {
                _parentListActivitiesState.emit(
                    ListActivitiesState.NavigateTransfer(it)
                )
            }
        }
    }

    /**
     * position indexes orderOptions, so it must be below its size or elementAt throws. Picking the
     * current order does nothing. emitOrderOptions only updates screenListActivitiesUi;
     * emitAllActivities re-sorts and sends it. DISTANCE logs no event.
     */
    fun sortClicked(position: Int) {
        val orderClickedSelected = orderOptions.elementAt(position)
        if (orderSelected != orderClickedSelected) {
            orderSelected = orderClickedSelected
            orderSelectedPosition = position
            emitOrderOptions()
            emitAllActivities()

            when (orderSelected) {
                CoreTypeSortActivities.POPULARITY -> analytics.logEvent(CustomAnalyticsEvents.DESTINATION_ORDER_POPULARITY)
                CoreTypeSortActivities.BEST_RATED -> analytics.logEvent(CustomAnalyticsEvents.DESTINATION_ORDER_RATE)
                CoreTypeSortActivities.LOWEST_PRICE -> analytics.logEvent(CustomAnalyticsEvents.DESTINATION_ORDER_PRICE)
                CoreTypeSortActivities.NEW -> analytics.logEvent(CustomAnalyticsEvents.DESTINATION_ORDER_NEW)
                CoreTypeSortActivities.DURATION_SHORTEST_TO_LONGEST -> analytics.logEvent(CustomAnalyticsEvents.DESTINATION_ORDER_DURATION_MINOR_MAJOR)
                CoreTypeSortActivities.DURATION_LONGEST_TO_SHORTEST -> analytics.logEvent(CustomAnalyticsEvents.DESTINATION_ORDER_DURATION_MAJOR_MINOR)
                CoreTypeSortActivities.DISTANCE -> Unit
            }
        }
    }

    /**
     * Assigns data directly, without updateData.
     */
    private fun sortData() {
        data = data?.copy(
            activities = data?.activities?.let { sortActivities(it) },
            closeActivities = data?.closeActivities?.let { sortActivities(it) }
        )
    }

    private fun sortActivities(activities: List<ParentActivityDomainModel>): List<ParentActivityDomainModel> {
        // Sorting by id first fixes the order of ties, as Kotlin's sorts are stable: two
        // activities of equal rating stay in id order under BEST_RATED.
        val activitiesOrder = activities.sortedBy { it.id }
        val activitiesSorted: List<ParentActivityDomainModel> = when (orderSelected) {
            CoreTypeSortActivities.POPULARITY -> {
                var popularityList = activitiesOrder.sortedByDescending { it.popularity }
                // The first transfer and the first travel insurance are pinned to fixed positions
                val transferFirstPosition = 6
                // Only lists longer than the target index get the pin: 6 activities keep their
                // order, 7 move the first transfer to index 6.
                if (activitiesOrder.size > transferFirstPosition) {
                    val firstTransfer =
                        activitiesOrder.firstOrNull { it.isTransfer }

                    if (firstTransfer != null) {
                        popularityList = popularityList.move(
                            firstTransfer,
                            transferFirstPosition
                        )
                    }
                }

                val travelInsurancePosition = 13
                // The same rule with index 13; the pinned item is the first activity with city id
                // 0 whose relative URL contains travelInsuranceText for the current locale.
                if (activitiesOrder.size > travelInsurancePosition) {
                    val travelInsurance =
                        activitiesOrder.firstOrNull { it.cityId == 0 && it.urlRelative.contains(travelInsuranceText(customLocale)) }

                    if (travelInsurance != null) {
                        popularityList = popularityList.move(
                            travelInsurance,
                            travelInsurancePosition
                        )
                    }
                }

                popularityList
            }
            CoreTypeSortActivities.BEST_RATED -> activitiesOrder.sortedByDescending { it.rating }
            // compareValues treats null as smallest, so activities without a price in this
            // currency come first.
            CoreTypeSortActivities.LOWEST_PRICE -> activitiesOrder.sortedWith { p1, p2 ->
                compareValues(p1.minPrice[customCurrency.code], p2.minPrice[customCurrency.code])
            }
            // false sorts before true, so novelties lead, in id order.
            CoreTypeSortActivities.NEW -> activitiesOrder.sortedBy { !it.isNovelty }
            CoreTypeSortActivities.DURATION_SHORTEST_TO_LONGEST -> activitiesOrder.sortedBy {
                it.duration
            }
            CoreTypeSortActivities.DURATION_LONGEST_TO_SHORTEST -> activitiesOrder.sortedByDescending {
                it.duration
            }
            CoreTypeSortActivities.DISTANCE -> activitiesOrder.sortedWith(DistanceSortComparator())
        }

        return activitiesSorted
    }

    /**
     * Adds DISTANCE once when any activity in data has a distance, and never removes it; then
     * stores the options and selected position for the next list emission.
     */
    private fun emitOrderOptions() {
        if (data?.anyActivityHasDistance() == true && !orderOptions.contains(orderOptionDistance)) {
            orderOptions = orderOptions.plus(orderOptionDistance)
        }
        screenListActivitiesUi.apply {
            orderOptionsUi = OrderOptionsActivitiesUI(
                options = orderOptions,
                optionSelected = orderSelectedPosition
            )
        }
    }

    /**
     * Currency first, so a changed currency re-emits before favourites are checked.
     */
    override fun onResumeLifecycle() {
        super.onResumeLifecycle()
        checkIfCurrencyIsChanged()
        checkFavourites()
    }

    /**
     * Returns early until a list with activity rows has set displayedCurrency.
     */
    protected fun checkIfCurrencyIsChanged() {
        if (displayedCurrency.isNull()) return
        if (displayedCurrency != currentCurrencyManager.getCurrentBraririoCurrency()) {
            onCurrencyChanged(currentCurrencyManager.getCurrentCurrencyCode())
        }
    }

    /**
     * Stores the new currency, so customCurrency reads it, re-emits rows as UpdateCurrency and
     * rebuilds the filter models with prices in the new currency; the rebuilt panel goes out with
     * the next emitFilterUi.
     */
    fun onCurrencyChanged(currencyCode: CoreCurrenciesCodes) {
        currentCurrencyManager.setCurrentCurrency(currencyCode)
        updateCurrency()
        buildFilterPrices()
        buildAllFilterData()
    }

    /**
     * Builds the activity's absolute URL from the base URL, its URL, the current language and city
     * name.
     */
    fun getUrlAbsolute(activity: ActivityInfoUiModel, areCloseActivities: Boolean = false): String {
        return CoreManager.urlUtils.buildAbsoluteUrlOld(
            CoreManager.urlUtils.baseUrl,
            activity.url,
            coreLanguageUtils.getCurrentLanguage(),
            activity.cityName,
            areCloseActivities
        )
    }

    /**
     * Expands the categories until resetSeeMoreFilters runs, and sends the full list.
     */
    fun onClickSeeMoreCategories() {
        isVisibleSeeMoreCategories = false
        buildFilterCategoriesUi()
        emitFilterUi()
    }

    /**
     * Same for services.
     */
    fun onClickSeeMoreServices() {
        isVisibleSeeMoreServices = false
        buildFilterServicesUi()
        emitFilterUi()
    }

    /**
     * Counts filter groups that differ from the unselected state: a date selection, a changed
     * start-time, price or duration range, any checked category and any checked service, each at
     * most once. Ranges compare by value, so moving the price slider away counts 1 and moving it
     * back to the full span counts 0; a date range plus two categories gives 2.
     */
    private fun buildTotalFiltersApplied() {
        var numFilters = 0
        if (filterDataOriginalUiModel.dateRangeUiModel != filterDataUiModel.dateRangeUiModel){
            numFilters++
        }
        if (filterDataOriginalUiModel.startTimeRangeUiModel.isNotNull() && filterDataOriginalUiModel.startTimeRangeUiModel != filterDataUiModel.startTimeRangeUiModel){
            numFilters++
        }
        // Counts once when the totals differ or either model has a checked category, whatever the
        // number checked.
        if (filterDataOriginalUiModel.getTotalCategoriesClicked() != filterDataUiModel.getTotalCategoriesClicked() || filterDataOriginalUiModel.getTotalCategoriesClicked() >= 1 || filterDataUiModel.getTotalCategoriesClicked() >= 1){
            numFilters++
        }
        if (filterDataOriginalUiModel.getTotalServicesClicked() != filterDataUiModel.getTotalServicesClicked() || filterDataOriginalUiModel.getTotalServicesClicked() >= 1 || filterDataUiModel.getTotalServicesClicked() >= 1){
            numFilters++
        }
        if (filterDataOriginalUiModel.priceRangeUiModel.isNotNull() && filterDataOriginalUiModel.priceRangeUiModel != filterDataUiModel.priceRangeUiModel){
            numFilters++
        }
        if (filterDataOriginalUiModel.durationRangeUiModel.isNotNull() && filterDataOriginalUiModel.durationRangeUiModel != filterDataUiModel.durationRangeUiModel){
            numFilters++
        }

        screenListActivitiesUi.apply {
            this.numFilters = numFilters
        }
    }

    /**
     * Rows last built by emitAllActivities; onToggleFavourite finds and flips rows here.
     */
    abstract var listUiData: List<ListActivityUiModel>
    abstract fun onSuccessActivities()
    /**
     * Called after the row's favourite flag has flipped, with the whole row list and that row.
     */
    abstract fun updateFavourite(activities: List<ListActivityUiModel>,itemToUpdate: ParentActivityUiModel)

    /**
     * Called in the IO coroutine after each list emission.
     */
    open fun onActivitiesEmitted() {}

    open fun checkIfFavouriteWasClicked() {}

    /** The list could not be had: the screen shows that no activities were found. */
    internal suspend fun emitActivitiesError() {
        _parentListActivitiesState.emit(ListActivitiesState.NotActivitiesFound)
    }

    /**
     * Shows loading on the filter panel only; the list state is set by
     * executeGetActivitiesWithFilters.
     */
    private fun showLoading() {
        launchDefault {
            _filtersState.emit(FilterState.Loading)
        }
    }

    // Events
    sealed class ListActivitiesState() {
        object HideOrderOptions : ListActivitiesState()
        object NotActivitiesFound : ListActivitiesState()
        object Loading : ListActivitiesState()
        /**
         * Carries a copy of screenListActivitiesUi, built by emitAllActivities.
         */
        data class ShowScreenListActivitiesUi(val uiData: ScreenListActivitiesUi) : ListActivitiesState()
        /**
         * Sent by updateCurrency, with rows only.
         */
        data class UpdateCurrency(val uiData: List<ListActivityUiModel>) : ListActivitiesState()
        data class UpdateFavourites(val uiData: List<ListActivityUiModel>) : ListActivitiesState()
        data class NavigateActivity(val activityId: Int) : ListActivitiesState()
        /**
         * Carries the older model built by mapToLocalActivityModel.
         */
        data class NavigateTransfer(val transfer: LocalActivityModel) : ListActivitiesState()
        /**
         * The list state set on stop.
         */
        object Nothing : ListActivitiesState()
    }

    sealed class FilterState {
        object Loading : FilterState()
        data class ShowFilterUiData(val uiModel: FilterDataUiModel) : FilterState()
        object HideCities : FilterState()
        object HideServices : FilterState()
        object HideCategories : FilterState()
        object HideDurationRange : FilterState()
        object HidePriceRange : FilterState()
        object ErrorUnknown : FilterState()
        object HideStartTimeRange : FilterState()
        /**
         * Both texts are formatted with DD_MMM_YYYY_FORMAT.
         */
        data class ShowDateRange(val fromDateText: String, val toDateText: String) : FilterState()
        object Today : FilterState()
        object Tomorrow : FilterState()
        object NoResults : FilterState()
        object Nothing : FilterState()
        object HideSeeMoreCities : FilterState()
        object HideSeeMoreServices : FilterState()
        object HideSeeMoreCategories : FilterState()
    }

    /**
     * Replaces the list state; a StateFlow hands its latest value to each new collector, so a
     * collector that starts later gets Nothing rather than a navigation or list state from before
     * the stop.
     */
    override fun onStopLifecycle() {
        viewModelScope.launch(Dispatchers.IO) {
            _parentListActivitiesState.emit(ListActivitiesState.Nothing)
        }
        super.onStopLifecycle()
    }

    /**
     * Re-emits once per enableRefreshListActivities call; later calls do nothing until it is
     * enabled again.
     */
    fun refreshListActivities() {
        if (isEnableRefreshListactivities) {
            emitAllActivities()
            isEnableRefreshListactivities = false
        }
    }

    fun enableRefreshListActivities() {
        isEnableRefreshListactivities = true
    }

    // Utils

    private fun buildRequestFilterUiModel(
        cityNameTranslated: String,
        language: String,
        fromDateText: String?,
        toDateText: String?,
        currencyCode: String
    ): RequestFilterUiModel {
        // Positional: the order must match the constructor's fields.
        return RequestFilterUiModel(
            cityNameTranslated, language, fromDateText, toDateText, currencyCode
        )
    }

    /**
     * Adds value when it is a multiple of the step and returns the next multiple; otherwise adds
     * nothing and returns the next multiple up. With step 100, 300 adds 300 and returns 400, while
     * 350 adds nothing and returns 400.
     */
    private fun handledPriceStep(
        value: Long,
        multiply: Long,
        addElement: (newItem: Long) -> Unit,
    ): Long {
        return if (value % multiply == 0L) {
            addElement(value)
            value + multiply
        } else {
            getNextCurrentValue(value, multiply)
        }
    }

    private fun getNextCurrentValue(current: Long, multiply: Long): Long {
        // Divides and rounds up: 350 with step 100 gives 3.5, then 4, so 400.
        val nextCurrent = (current.toDouble() / multiply).round(0, RoundingMode.UP).toLong()
        return if (nextCurrent == current) (nextCurrent + 1) * multiply else nextCurrent * multiply
    }
}

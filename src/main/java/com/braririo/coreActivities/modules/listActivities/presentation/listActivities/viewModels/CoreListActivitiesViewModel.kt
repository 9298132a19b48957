package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.viewModels

import com.braririo.coreActivities.modules.listActivities.domain.models.ListActivitiesWithFiltersDomainModel
import com.braririo.coreActivities.modules.listActivities.domain.models.ParentActivityDomainModel
import com.braririo.coreActivities.modules.listActivities.domain.useCases.CoreGetListActivitiesWithFiltersUseCase
import com.braririo.coreActivities.modules.listActivities.domain.useCases.ToggleFavouriteActivityUseCase
import com.braririo.coreActivities.modules.listActivities.presentation.filters.mappers.ListActivityCategoriesFiltersUiMapper
import com.braririo.coreActivities.modules.listActivities.presentation.filters.mappers.ListActivityCitiesFiltersUiMapper
import com.braririo.coreActivities.modules.listActivities.presentation.filters.mappers.ListActivityServicesFiltersUiMapper
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.DurationFormatUiMapper
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.ListActivitiesWithFiltersUiMapper
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.FilterDataUiModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.OrderOptionsActivitiesUI
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.ScreenListActivitiesUi
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.SeeMoreFilterUiModel
import com.braririo.coreActivities.modules.listActivities.presentation.models.RequestFilterUiModel
import com.braririo.core_base.app.presentation.viewmodel.CoreBaseViewModel
import com.braririo.core_base.commons.currencies.BraririoCurrencies
import com.braririo.core_base.commons.logger
import com.braririo.core_base.currency.manager.CurrencyManager
import com.braririo.kosmo.isNotNull
import com.braririo.old_core.app.commons.coreCurrencyUtils
import com.braririo.old_core.modules.braririo_activities.data.api.CoreTypeSortActivities
import com.braririo.old_core.newModules.favourites.presentation.useCases.CoreGetFavouritesUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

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
        const val PICK_UP_IN_HOTEL_SERVICE_ID = 3
        const val TRANSFER_CATEGORY_ID = 11

        private const val TRANSFER_ACTIVITY_ID = 0

    }

    protected open val doWhenDataSuccess : ((Int) -> Unit)? = null
    protected var data: ListActivitiesWithFiltersDomainModel? = null
    private var requestFilterUiModel: RequestFilterUiModel? = null
    protected var originalData: ListActivitiesWithFiltersDomainModel? = null
    private var isEnableRefreshListactivities: Boolean = false
    /**
     * Read from the manager on every access, so it reflects the currency at the time it is used,
     * not at construction.
     */
    private val customCurrency: BraririoCurrencies
        get() = currentCurrencyManager.getCurrentBraririoCurrency()
    protected var displayedCurrency: BraririoCurrencies? = null

    protected var onFavouriteClickListener: ((ParentActivityDomainModel) -> Unit)? = null

    private val _parentListActivitiesState = MutableStateFlow<ListActivitiesState>(ListActivitiesState.Loading)
    val parentListActivitiesState: StateFlow<ListActivitiesState> = _parentListActivitiesState.asStateFlow()
    private val _filtersState = MutableStateFlow<FilterState>(FilterState.Loading)
    val filtersState: StateFlow<FilterState> = _filtersState.asStateFlow()

    private var orderSelected: CoreTypeSortActivities = CoreTypeSortActivities.POPULARITY
    private var orderSelectedPosition: Int = 0
    private var filterDataOriginalUiModel: FilterDataUiModel = FilterDataUiModel()
    private var filterDataUiModel: FilterDataUiModel = FilterDataUiModel()
    protected var screenListActivitiesUi: ScreenListActivitiesUi = ScreenListActivitiesUi(
        emptyList(),
        OrderOptionsActivitiesUI(
            emptySet(),
            0,
        ),
        0
    )
    private var orderOptions: Set<CoreTypeSortActivities> = setOf(
        CoreTypeSortActivities.POPULARITY,
        CoreTypeSortActivities.BEST_RATED,
        CoreTypeSortActivities.LOWEST_PRICE,
        CoreTypeSortActivities.NEW,
        CoreTypeSortActivities.DURATION_SHORTEST_TO_LONGEST,
        CoreTypeSortActivities.DURATION_LONGEST_TO_SHORTEST
    )

    /**
     * Distance sorting is held apart from orderOptions, so the default option set never includes
     * it.
     */
    private val orderOptionDistance = CoreTypeSortActivities.DISTANCE

    private var citiesIdClicked: MutableSet<Int> = mutableSetOf()

    private var allCategoriesIds: MutableList<Int> = mutableListOf()

    private var categoriesIdClicked: MutableSet<Int> = mutableSetOf()

    private var servicesIdClicked: MutableSet<Int> = mutableSetOf()

    private var favouriteIdList: List<Int> = emptyList()

    private var isVisibleSeeMoreCities = true
    private var isVisibleSeeMoreCategories = true
    private var isVisibleSeeMoreServices = true

    /**
     * Counts activities with at least one enabled service whose id is PICK_UP_IN_HOTEL_SERVICE_ID.
     * It is 0 when no data has loaded yet or no activity qualifies.
     */
    val hotelPickups: Int
        get() = data?.activities?.filter {
            (!it.services
                ?.filter { it.id == PICK_UP_IN_HOTEL_SERVICE_ID && it.isEnable }.isNullOrEmpty())
        }?.size ?: 0

    /**
     * True only when some loaded activity has id TRANSFER_ACTIVITY_ID. It is false while data is
     * null.
     */
    val isTransfersAvailable: Boolean
        get() = data?.activities?.find { it.id == TRANSFER_ACTIVITY_ID }.isNotNull()

    /**
     * The default language and currency are evaluated on each call, so a later change is picked up
     * by the next request.
     */
    fun callGetActivitiesWithFilters(
        cityNameTranslated: String,
        language: String = lang.currentLanguage,
        fromDateText: String? = null,
        toDateText: String? = null,
        currencyCode: String = coreCurrencyUtils.getCurrentCurrencyCode_2()
    ){
        launchDefault {
            _parentListActivitiesState.emit(ListActivitiesState.Loading)
        }
        // Clears the previous result and the selected filters before building the new request, so
        // filters from an earlier city are not applied to this one.
        originalData = null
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
     * The see-more flags are reset before the lists are rebuilt, so the truncated view applies
     * again each time filters are set up.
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

    private fun checkIsVisibleSeeMoreCategories(): Boolean {
        val categoriesSize = originalData?.filter?.categories?.size ?: 0
        // The count comes from originalData's filter, while the truncation below uses
        // filterDataOriginalUiModel. The collapsed view applies only above 5 entries and while not
        // expanded.
        return categoriesSize > 5 && isVisibleSeeMoreCategories
    }

    private fun buildFilterCategoriesUi(){
        if(checkIsVisibleSeeMoreCategories()){
            filterDataUiModel.categoriesUiData = filterDataOriginalUiModel.categoriesUiData?.take(5)
            filterDataUiModel.seeMoreCategories = filterDataOriginalUiModel.categoriesUiData?.size?.let {
                // Example: 8 categories show the first 5, with SeeMoreFilterUiModel(3, true).
                SeeMoreFilterUiModel(it - 5, it > 0)
            } ?: SeeMoreFilterUiModel(0, false)
        } else{
            // When fewer than 6 categories exist or the list was expanded, the full list is shown
            // and see-more is disabled.
            filterDataUiModel.categoriesUiData = filterDataOriginalUiModel.categoriesUiData
            filterDataUiModel.seeMoreCategories = SeeMoreFilterUiModel(0, false)
        }
    }

    private fun checkIsVisibleSeeMoreServices(): Boolean {
        val servicesSize = originalData?.filter?.services?.size ?: 0
        return servicesSize > 5 && isVisibleSeeMoreServices
    }

    private fun buildFilterServicesUi(){
        if(checkIsVisibleSeeMoreServices()){
            filterDataUiModel.servicesUiData = filterDataOriginalUiModel.servicesUiData?.take(5)
            filterDataUiModel.seeMoreServices = filterDataOriginalUiModel.servicesUiData?.size?.let {
                // Example: 7 services show the first 5, with SeeMoreFilterUiModel(2, true).
                SeeMoreFilterUiModel(it - 5, it > 0)
            } ?: SeeMoreFilterUiModel(0, false)
        } else{
            filterDataUiModel.servicesUiData = filterDataOriginalUiModel.servicesUiData
            filterDataUiModel.seeMoreServices = SeeMoreFilterUiModel(0, false)
        }
    }

}

package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.viewModels

import com.braririo.coreActivities.modules.listActivities.domain.models.ListActivitiesWithFiltersDomainModel
import com.braririo.coreActivities.modules.listActivities.domain.models.ParentActivityDomainModel
import com.braririo.coreActivities.modules.listActivities.domain.useCases.CoreGetListActivitiesWithFiltersUseCase
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.ListActivitiesWithFiltersUiMapper
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.ParentActivityUiModel
import com.braririo.core_base.app.presentation.viewmodel.CoreBaseViewModel
import com.braririo.core_base.commons.currencies.BraririoCurrencies
import com.braririo.core_base.commons.currencies.CoreCurrenciesCodes
import com.braririo.core_base.location.utils.DistanceType
import com.braririo.old_core.app.commons.coreCurrencyUtils
import com.braririo.old_core.app.commons.coreUrlUtils
import com.braririo.old_core.app.data.db.converters.image.CoreImageModel
import com.braririo.old_core.modules.braririo_activities.data.models.OldCoreBraririoActivityModel
import com.braririo.old_core.modules.favourites.data.LocalActivityModel
import com.braririo.old_core.modules.prices.CorePriceModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Base view model for activity lists. It holds the last loaded data and publishes list states
 * through _parentListActivitiesState.
 */
abstract class CoreListActivitiesViewModel(
    private val listActivitiesUiMapper: ListActivitiesWithFiltersUiMapper,
    private val getListActivitiesWithFiltersUseCase: CoreGetListActivitiesWithFiltersUseCase
) : CoreBaseViewModel() {

    companion object {
        /**
         * Default cut-off for distances in km. Distances in meters are kept whatever their value.
         */
        private const val DEFAULT_DISTANCE_KM = 100.0
    }

    /**
     * Starts as Nothing until a list state is emitted.
     */
    internal val _parentListActivitiesState: MutableStateFlow<ListActivitiesState> =
        MutableStateFlow(ListActivitiesState.Nothing)

    private var data: ListActivitiesWithFiltersDomainModel? = null

    private var displayedCurrency: BraririoCurrencies? = null

    private fun mapToLocalActivityModel(
        activity: ParentActivityDomainModel
    ): LocalActivityModel {
        return LocalActivityModel().apply {
            this.activity = OldCoreBraririoActivityModel().apply {
                id = activity.id
                // Joins the city slug and the activity slug, e.g. "rome" and "tour" give
                // "rome/tour" before it is made absolute.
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
                // Missing review count, rating and duration become 0 rather than null.
                numReviews = activity.numReviews ?: 0
                rating = activity.rating ?: 0.0
                numPeople = activity.numPeople
                duration = activity.duration ?: 0
                langId = activity.langId
                language = activity.mainLanguage.language
                promoText = activity.promoText
                meetingPoint = activity.meetingPoint
                // A null language list becomes an empty list.
                isoLanguages = activity.isoLanguages?.map { it.language }?: emptyList()
                // Uses the app's current currency in upper case, not a value from the activity.
                currency = coreCurrencyUtils.getCurrentCurrencyCode_2().uppercase()
                images = activity.images.map {
                    CoreImageModel().apply {
                        folder = it.folder
                        file = it.file
                        title = it.title ?: ""
                    }
                }
                // An empty price map gives a null minPrice. Each currency missing from a non-empty
                // map becomes -1.0.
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

                // officialPrice is null when the source is null or empty.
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
            favouriteId = activity.favouriteId
            favourite = activity.isFavourite
        }
    }

    fun forceStartLocation() {
        getListActivitiesWithFiltersUseCase.forceStartLocation()
    }

    // Keeps the distance only when it is in meters or within the limit in km
    private fun removeDistanceIfIsGreaterThan(
        activities: List<ParentActivityDomainModel>?,
        limit: Double = DEFAULT_DISTANCE_KM
    ): List<ParentActivityDomainModel>? {
        // onEach changes the given activities in place and returns the same list. A null input
        // returns null.
        return activities?.onEach {
            // With the 100 km limit, 80 km is kept, 150 km is cleared, 500 meters is kept, and a
            // null distance stays null.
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

    protected fun updateCurrency() {
        // sortData runs before mapping so that the emitted state is built from the data after it.
        sortData()

        data?.let {
            val uiState = listActivitiesUiMapper(it)
            // Takes the currency of the first ParentActivityUiModel's price. It is null when there
            // is no such item or it has no price.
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
}

/*
 * Backs an activity details screen. getActivityData loads the activity through the use case, keeps
 * the result in activityDetails and publishes it as ActivityState on a StateFlow. The first
 * successful load also starts gallery review loading, which hands this view model to a
 * GalleryReviewsCollector. Favourite changes are written onto activityDetails and announced on
 * offlineFavouriteState, while the gallery builders merge the activity's own photos with traveller
 * photos from galleryReviews. Most members read activityDetails, so they need a successful load
 * first; only isFavourite, toggleFavourite and updateFavourite check for that.
 */
package com.braririo.coreActivities.modules.activities.presentation

import com.braririo.coreActivities.modules.activities.domain.usecase.CoreBraririoActivitiesUseCase
import com.braririo.coreActivities.modules.activities.presentation.AbsCoreActivityDetailsActivity.ExpandableType
import com.braririo.coreActivities.modules.activities.presentation.models.BraririoActivityDetailsUiModel
import com.braririo.coreActivities.modules.galleryActivityDetails.presentation.models.GalleryReviewUiModel
import com.braririo.coreActivities.modules.galleryActivityDetails.presentation.models.ParentGalleryActivityDetailsUiModel
import com.braririo.coreActivities.modules.galleryActivityDetails.presentation.models.ParentGalleryReviewUiModel
import com.braririo.coreActivities.modules.galleryActivityDetails.presentation.models.PhotoBraririoActivityDetailsUiModel
import com.braririo.coreActivities.modules.galleryActivityDetails.presentation.models.PhotoUiModel
import com.braririo.coreActivities.modules.galleryActivityDetails.presentation.models.PhotoUserActivityDetailsUiModel
import com.braririo.coreActivities.modules.galleryActivityDetails.presentation.models.TopReviewUiModel
import com.braririo.coreActivities.modules.galleryActivityDetails.presentation.useCases.GetGalleryReviewsUseCase
import com.braririo.core_base.app.presentation.viewmodel.CoreBaseViewModel
import com.braririo.core_base.commons.models.DataResource
import com.braririo.core_base.currency.manager.CurrencyManager
import com.braririo.kosmo.removeLastBar
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.app.commons.coreUrlUtils
import com.braririo.old_core.modules.braririo_activities.data.models.OldCoreBraririoActivityModel
import com.braririo.old_core.modules.favourites.data.LocalActivityModel
import com.braririo.old_core.newApp.extensions.afterCollectData
import com.braririo.old_core.newApp.presentation.views.ExpandableHtmlView
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Subclasses can hook into successful loads through doWhenDataSuccess and can override
 * addFavouriteItem.
 */
abstract class CoreActivityDetailsViewModel(
    protected val activityUseCase: CoreBraririoActivitiesUseCase,
    private val galleryReviewsUseCase: GetGalleryReviewsUseCase,
    protected val currencyManager: CurrencyManager
) :
    CoreBaseViewModel() {

    /**
     * Assigned only in getActivityData on a successful result. Reading it before then throws
     * UninitializedPropertyAccessException, which isDataReady lets callers avoid.
     */
    lateinit var activityDetails: BraririoActivityDetailsUiModel

    companion object {
        const val GALLERY_MAX_SIZE = 5
    }

    /**
     * Success marks the first load and Refresh marks any later successful reload. Navigation
     * requests also travel through this same flow.
     */
    sealed class ActivityState {
        class Success(val activityData: BraririoActivityDetailsUiModel) : ActivityState()
        class Refresh(val activityData: BraririoActivityDetailsUiModel) : ActivityState()

        object Loading : ActivityState()
        object NotStarted : ActivityState()
        object Error : ActivityState()

        class NavigateAnotherActivityDetails(val slug: String) : ActivityState()
    }

    sealed interface GalleryReviewState {
        object NotStarted : GalleryReviewState
        object Loading : GalleryReviewState
        data class Success(
            val totalUserPhotos: Int,
            val totalPhotos: Int,
            val photoUrls: List<PhotoUiModel>
        ) : GalleryReviewState
    }

    sealed interface TopReviewsState {
        object Loading : TopReviewsState
        data class Success(
            val data: List<TopReviewUiModel>,
            val totalPhotos: Int
        ) : TopReviewsState
    }

    /**
     * Starts at NotStarted. The Success, Refresh and navigation states are plain classes, so two
     * instances never compare equal and each new one is delivered even when its content repeats.
     */
    private val _activityState = MutableStateFlow<ActivityState>(ActivityState.NotStarted)
    val activityState = _activityState.asStateFlow()

    /**
     * Has no replay or buffer, so an event emitted while nothing collects is dropped rather than
     * queued.
     */
    private val _offlineFavouriteState = MutableSharedFlow<OfflineFavouriteState>()
    val offlineFavouriteState = _offlineFavouriteState.asSharedFlow()

    /**
     * Internal rather than private, so code in the same module can write to it.
     */
    internal val _galleryState = MutableStateFlow<GalleryReviewState>(GalleryReviewState.NotStarted)
    val galleryState = _galleryState.asStateFlow()

    internal val _topReviewsState = MutableSharedFlow<TopReviewsState>()
    val topReviewsState = _topReviewsState.asSharedFlow()

    /**
     * Read by every gallery builder. Reading it before it is assigned throws.
     */
    lateinit var galleryReviews: ParentGalleryReviewUiModel

    var isToolbarExpanded = true

    private val isDataReady get() = ::activityDetails.isInitialized

    fun isFavourite() = isDataReady && activityDetails.isFavourite

    /**
     * Language and currency are read when this is called. A later call with the same id reloads
     * the details and publishes Refresh without fetching gallery reviews again. DataResource kinds
     * other than Success and Error leave the state unchanged.
     */
    fun getActivityData(activityId: Int) {
        launchDefault { _activityState.value = ActivityState.Loading }
        afterCollectData(
            activityUseCase.getBraririoActivityById(
                lang.currentLanguage,
                activityId,
                currencyManager.currentCurrencyCode.value
            )
        ) {
            if (it is DataResource.Success) {
                // The check runs before the assignment, so it tells a first load apart from a
                // reload.
                if (isDataReady) {
                    activityDetails = it.data as BraririoActivityDetailsUiModel
                    _activityState.value = ActivityState.Refresh(activityDetails)
                } else {
                    activityDetails = it.data as BraririoActivityDetailsUiModel
                    _activityState.value = ActivityState.Success(activityDetails)
                    collectGalleryReviews(activityId)
                }
                // Runs after the new state is published, on both first loads and reloads.
                doWhenDataSuccess?.invoke(activityDetails)
            } else if (it is DataResource.Error) {
                _activityState.value = ActivityState.Error
            }
        }
    }

    /**
     * Null by default, so nothing extra runs unless a subclass supplies a callback.
     */
    protected open val doWhenDataSuccess: ((BraririoActivityDetailsUiModel) -> Unit)? =
        null

    /**
     * Collects on the IO launcher. Each emitted value goes to a collector that holds this view
     * model.
     */
    private fun collectGalleryReviews(activityId: Int) {
        launchIO {
            val response = galleryReviewsUseCase(
                lang.currentLanguage,
                activityId
            )
            response.collect(GalleryReviewsCollector(this@CoreActivityDetailsViewModel))
        }
    }

    /**
     * Returns null when the plain translated URL is null or empty.
     */
    internal fun buildFirstPhoto(): PhotoUiModel? {
        // Calls this before a successful load will throw, because it reads activityDetails without
        // the isDataReady check.
        if (activityDetails.urlTranslated.isNullOrEmpty()) {
            return null
        }

        // replace acts on every "-m." in the URL, so a path ending "tour-m.jpg" becomes
        // "tour.jpg".
        return PhotoUiModel(
            coreUrlUtils.getUrlImageBraririoActivity(
                activityDetails.imageSlugCountry,
                activityDetails.imageSlugCity,
                activityDetails.urlTranslated!!
            ).replace("-m.", "."),
            activityDetails.name
        )
    }

    fun updateToolbar(isExpanded: Boolean) {
        isToolbarExpanded = isExpanded
    }

    //MARK: Favourites Stuff
    fun toggleFavourite() {
        // The local flag is flipped first, and the background call then persists the new value
        // along with the absolute URL and the legacy local model built from the current details.
        if (!isDataReady) return
        activityDetails.isFavourite = !activityDetails.isFavourite
        launchIO {
            activityUseCase.toggleFavouriteActivity(
                activityDetails.isFavourite,
                activityDetails.buildAbsoluteActivityUrl(
                    CoreManager.urlUtils.baseUrl,
                    lang.currentLanguage
                ),
                lang.currentLanguage,
                activityDetails.id,
                mapActivityDetailsToLocalActivity().activity
            )
        }
    }

    /**
     * Adds the language only when urlRelative lacks it. With base B, language "es" and urlRelative
     * "city/tour", the result is B + "/es/city/tour". With "/es/city/tour", it is B +
     * "/es/city/tour" without a second language part.
     */
    private fun getAbsoluteUrl(activityDetails: BraririoActivityDetailsUiModel): String {
        val currentLanguage = lang.currentLanguage
        val mainUrl = CoreManager.urlUtils.baseUrl
        return (if (!activityDetails.urlRelative.contains("/$currentLanguage/")) {
            "$mainUrl/$currentLanguage"
        } else {
            mainUrl
        }) + (if (activityDetails.urlRelative.startsWith("/")) {
            activityDetails.urlRelative
        } else {
            "/${activityDetails.urlRelative}"
        })
    }

    /**
     * When marked favourite without an id, the stored favouriteId keeps its old value but
     * IsFavourite(-1) is emitted.
     */
    fun updateFavourite(isFavourite: Boolean, favouriteId: Int? = null) {
        if (!isDataReady) return
        activityDetails.isFavourite = isFavourite
        if (isFavourite) {
            favouriteId?.let { activityDetails.favouriteId = it }
            launchDefault {
                _offlineFavouriteState.emit(
                    OfflineFavouriteState.IsFavourite(
                        favouriteId ?: -1
                    )
                )
            }
        } else {
            activityDetails.favouriteId = null
            launchDefault { _offlineFavouriteState.emit(OfflineFavouriteState.NotFavourite) }
        }
    }

    /**
     * Flips the model's flag instead of setting it to true, yet always announces IsFavourite with
     * the given id. It has no isDataReady check.
     */
    open fun addFavouriteItem(productId: Int, favouriteId: Int) {
        activityDetails.toggleFavourite()

        launchDefault {
            _offlineFavouriteState.emit(
                OfflineFavouriteState.IsFavourite(
                    favouriteId = favouriteId
                )
            )
        }
    }

    //MARK: -------------------

    //MARK: Mapper. Kept for backward compatibility
    @Deprecated(
        "Use this function only for backward compatibility"
    )
    /**
     * Builds the legacy model from the loaded details using the current language and currency.
     */
    fun getCurrentActivityAsCoreBraririoActivity(): OldCoreBraririoActivityModel {
        return activityDetails.mapToCoreBraririoActivity(
            activityDetails.buildAbsoluteActivityUrl(
                CoreManager.urlUtils.baseUrl,
                lang.currentLanguage
            ),
            lang.currentLanguage,
            currencyManager.currentCurrency
        )
    }

    @Deprecated(
        "Use this function only for backward compatibility"
    )
    /**
     * toggleFavourite persists the activity field of this result.
     */
    fun mapActivityDetailsToLocalActivity(): LocalActivityModel =
        activityDetails.mapToLocalActivity(
            activityDetails.buildAbsoluteActivityUrl(
                CoreManager.urlUtils.baseUrl,
                lang.currentLanguage
            ),
            lang.currentLanguage,
            currencyManager.currentCurrency
        )
    //MARK: ---------------------

    //MARK: Gallery
    fun getGalleryFromReviews(
        reviewUiModel: TopReviewUiModel,
        photoPosition: Int
    ): ParentGalleryActivityDetailsUiModel {
        // galleryReviews must be set before this is called. The first matching traveller photo
        // wins; in the gallery the travellers' photos follow the activity's own ones.
        buildUserPhotos(galleryReviews.galleryReviews).forEachIndexed { index, item ->
            if (item.photo == reviewUiModel.getPhotoAtPosition(photoPosition)) {
                // Photos on the activity side come first. With a main image plus three images
                // (four in all) and a match at traveller index 2, the gallery opens at 6.
                return getGallery(buildBraririoPhotos().size + index)
            }
        }
        // Reached when no traveller photo equals the requested review photo.
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    fun getGalleryFirstUser(): ParentGalleryActivityDetailsUiModel {
        // Opens the gallery at the first traveller photo, just after the activity's own photos (its
        // main image, then each of its images).
        return getGallery(buildBraririoPhotos().size)
    }

    /**
     * Both photo lists are rebuilt on every call, so they reflect the current activityDetails and
     * galleryReviews.
     */
    private fun getGallery(index: Int): ParentGalleryActivityDetailsUiModel {
        return ParentGalleryActivityDetailsUiModel(
            index,
            buildBraririoPhotos(),
            buildUserPhotos(galleryReviews.galleryReviews)
            )
    }

    @JvmName("buildBraririoPhotos")
    private fun buildBraririoPhotos(): List<PhotoBraririoActivityDetailsUiModel> {
        // The main image comes first with an empty title, followed by each image in order. The !!
        // operators throw if the main image URL or the image list is null.
        return mutableListOf<PhotoBraririoActivityDetailsUiModel>().apply {
            add(
                PhotoBraririoActivityDetailsUiModel(
                    activityDetails.getUrlImageActivity()!!.replace(
                        "-m.",
                        "."
                    ), ""
                )
            )
            addAll(activityDetails.images!!.map {
                PhotoBraririoActivityDetailsUiModel(
                    it.path,
                    it.title.orEmpty()
                )
            })
        }
    }

    @JvmName("buildUserPhotos")
    private fun buildUserPhotos(reviews: List<GalleryReviewUiModel>?): List<PhotoUserActivityDetailsUiModel> {
        val result = mutableListOf<PhotoUserActivityDetailsUiModel>()
        // Null review lists and reviews without photos add nothing. Each photo becomes its own
        // entry carrying its review's author data, so a review with three photos yields three
        // entries.
        reviews?.forEach { item ->
            item.photos?.let { photo ->
                photo.forEach {
                    result.add(
                        PhotoUserActivityDetailsUiModel(
                            it,
                            item.rating,
                            item.initialLetter,
                            item.nameSurname,
                            item.resCountryFlag,
                            item.cityCountryText,
                            item.originalReviewText,
                            item.dateText,
                            item.typeTravelWith,
                        )
                    )
                }
            }
        }
        return result
    }

    //MARK: ------------------

    fun mapExpandableTypeToHtmlType(expandableType: ExpandableType): ExpandableHtmlView.HtmlType {
        // The when is exhaustive over the enum, so a new ExpandableType constant will not compile
        // until it is mapped here.
        return when (expandableType) {
            ExpandableType.DESCRIPTION -> ExpandableHtmlView.HtmlType.DESCRIPTION
            ExpandableType.PRICES -> ExpandableHtmlView.HtmlType.PRICES
            ExpandableType.PROVIDER_INFO -> ExpandableHtmlView.HtmlType.PROVIDER_INFO
            ExpandableType.DETAILS -> ExpandableHtmlView.HtmlType.DETAILS
            ExpandableType.CANCELLATIONS -> ExpandableHtmlView.HtmlType.CANCELLATIONS
            ExpandableType.REVIEWS -> ExpandableHtmlView.HtmlType.REVIEWS
        }
    }

    fun onNavigateFromHtmlToActivityDetailsCalled(urlAbsolute: String) {
        // This local lang shadows the view model's lang and reads the language from
        // CoreManager.languageUtils instead. If removeLastBar leaves ".../en/paris/river-tour",
        // the last segment is "river-tour" and, with imageSlugCity "paris", the slug is
        // "/en/paris/river-tour".
        val lang = CoreManager.languageUtils.currentLanguage
        val slug = "/$lang/${activityDetails.imageSlugCity}/${
            urlAbsolute.removeLastBar().split("/").last()
        }"
        launchDefault {
            // Emitting into the StateFlow replaces the current state. This means the loaded
            // Success or Refresh value is no longer the state after navigation is requested.
            _activityState.emit(
                ActivityState.NavigateAnotherActivityDetails(
                    slug
                )
            )
        }
    }

    /**
     * IsFavourite carries the favourite id, which is -1 when updateFavourite gets none.
     */
    sealed interface OfflineFavouriteState {
        data class IsFavourite(val favouriteId: Int) : OfflineFavouriteState
        object NotFavourite : OfflineFavouriteState
    }
}

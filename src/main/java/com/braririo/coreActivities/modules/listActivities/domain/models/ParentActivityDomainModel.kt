/*
 * Holds one listed activity as a domain model built on AbsParentActivityDomainModel, with its
 * location, prices keyed by currency, reviews, languages, categories and booking figures. Nearly
 * every value is fixed when the object is built. Only the favourite state, the price-variable
 * flags and distanceToUser can change afterwards. Callers change the favourite state through
 * updateFavourite or toggleFavourite, which differ in whether favouriteId moves along with
 * isFavourite.
 */
package com.braririo.coreActivities.modules.listActivities.domain.models

import com.braririo.coreActivities.commons.domain.models.AbsParentActivityDomainModel
import com.braririo.coreActivities.commons.domain.models.ActivityImageDomainModel
import com.braririo.coreActivities.commons.domain.models.ReturnMeetingPoint
import com.braririo.coreActivities.modules.activities.data.api.models.ActivityPriceVariableType
import com.braririo.coreActivities.modules.activities.domain.models.CoreCategoryDomainModel
import com.braririo.coreActivities.modules.activities.domain.models.CoreServiceDomainModel
import com.braririo.core_base.app.models.Languages
import com.braririo.core_base.commons.currencies.CoreCurrenciesCodes
import com.braririo.core_base.location.domain.models.DistanceDomainModel
import com.braririo.kosmo.isNotNull
import org.joda.time.LocalDate
import java.util.HashMap

/**
 * The class is open, so other models may extend it. Every parameter overrides a member of the base
 * model except distanceToUser, which belongs to this class alone and starts as null. favouriteId
 * also defaults to null.
 */
open class ParentActivityDomainModel(
    override val id: Int,
    override val cityId: Int,
    override val cityName: String,
    override val name: String,
    override val activationDate: LocalDate?,
    override val urlRelative: String,
    override val redirect: String?,
    override val urlTranslated: String,
    override val urlCityTranslated: String,
    override val urlCountryTranslated: String,
    override val imageSlugCity: String,
    override val imageSlugCountry: String,
    override val description: String,
    override val minPrice: HashMap<CoreCurrenciesCodes, Double>,
    override val officialPrice: HashMap<CoreCurrenciesCodes, Double>?,
    override val popularity: Int,
    override val images: List<ActivityImageDomainModel>,
    override val nearDistance: Double?,
    override val longitude: Double?,
    override val returnLongitude: Double?,
    override val latitude: Double?,
    override val returnLatitude: Double?,
    override val meetingPoint: String?,
    override val returnMeetingPoint: String?,
    override val returnPointType: ReturnMeetingPoint,
    override val numReviews: Int?,
    override val rating: Double?,
    override val numPeople: Int,
    override val hasMinPaxPerBooking: Boolean,
    override val durationText: String?,
    override val duration: Int?,
    override val startTime: String?,
    override val mainLanguage: Languages,
    override val langId: Int,
    override val isoLanguages: List<Languages>?,
    override val promoText: String?,
    override val freeCancelHours: Int?,
    override val categories: List<CoreCategoryDomainModel>?,
    override val services: List<CoreServiceDomainModel>?,
    override var favouriteId: Int? = null,
    override var isFavourite: Boolean,
    override var isPriceVariable: Boolean,
    override var priceVariableType: ActivityPriceVariableType,
    var distanceToUser: DistanceDomainModel? = null,
    override val providerId: String?,
    override val commissionEur: Double,
    override val withoutQueue: Boolean,
    override val easyRunOut: Boolean,
    override val bookingsLast24h: Int
) : AbsParentActivityDomainModel() {

    // Meeting point coordinates, as the map markers read them.
    val latLngLatitude: Double? get() = latitude
    // Like latLngLatitude, this getter reads the current property on every call and uses the
    // outgoing point, never returnLongitude.
    val latLngLongitude: Double? get() = longitude

    // Sets the favourite id and then derives isFavourite from it, so the two stay in step: null
    // gives false, and an id such as 42 gives true.
    fun updateFavourite(favId: Int?) {
        this.favouriteId = favId
        // This line reads the field just assigned above, so that assignment must come first.
        this.isFavourite = favouriteId.isNotNull()
    }

    // Flips only isFavourite and leaves favouriteId as it was.
    fun toggleFavourite() {
        isFavourite = !isFavourite
    }
}

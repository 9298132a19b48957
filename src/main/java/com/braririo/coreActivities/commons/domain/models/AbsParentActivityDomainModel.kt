/*
 * Abstract base for activity domain models: subclasses supply the raw fields, and this class
 * derives the novelty, transfer and meeting-point flags from them. Those flags are getters with no
 * backing field, so each read recomputes them from the current field values. Prices are maps keyed
 * by currency code, and location data comes as optional coordinate pairs for the outbound and
 * return points.
 */
package com.braririo.coreActivities.commons.domain.models

import com.braririo.coreActivities.modules.activities.data.api.models.ActivityPriceVariableType
import com.braririo.coreActivities.modules.activities.domain.models.CoreCategoryDomainModel
import com.braririo.coreActivities.modules.activities.domain.models.CoreServiceDomainModel
import com.braririo.core_base.app.models.Languages
import com.braririo.core_base.commons.currencies.CoreCurrenciesCodes
import com.braririo.core_base.domain.models.BaseDomainModel
import com.braririo.kosmo.isNotNull

import org.joda.time.LocalDate

abstract class AbsParentActivityDomainModel: BaseDomainModel() {

    /*************************VALUES**********************/
    companion object{
        /**
         * An activity whose id equals this value is reported as a transfer by isTransfer.
         */
        const val TRANSFER_ID = 0
    }

    /************************PRIMARY**********************/
    abstract val id: Int
    abstract val langId: Int
    abstract val imageSlugCountry: String
    abstract val imageSlugCity: String
    abstract val cityId: Int
    abstract val cityName: String
    abstract val name: String
    abstract val description: String
    abstract val meetingPoint: String?
    abstract val durationText: String?
    abstract val providerId: String?
    abstract val duration: Int?
    abstract val startTime: String?
    abstract val activationDate: LocalDate?
    abstract val isoLanguages: List<Languages>?
    abstract val services: List<CoreServiceDomainModel>?
    abstract val categories: List<CoreCategoryDomainModel>?
    abstract val images: List<ActivityImageDomainModel>
    abstract val numPeople: Int
    abstract val redirect: String?
    abstract val urlRelative: String
    abstract val promoText: String?
    abstract val easyRunOut: Boolean
    abstract val urlTranslated: String
    abstract val withoutQueue: Boolean
    abstract val freeCancelHours: Int?
    abstract val minPrice: HashMap<CoreCurrenciesCodes, Double>
    abstract val officialPrice: HashMap<CoreCurrenciesCodes, Double>?
    abstract val longitude: Double?
    abstract val latitude: Double?
    abstract val commissionEur: Double
    abstract val urlCityTranslated: String
    abstract val popularity: Int
    abstract var favouriteId: Int?
    abstract val hasMinPaxPerBooking: Boolean
    abstract val bookingsLast24h: Int
    abstract val mainLanguage: Languages?
    abstract var priceVariableType: ActivityPriceVariableType
    abstract val returnMeetingPoint: String?
    abstract val returnLongitude: Double?
    abstract val returnLatitude: Double?
    abstract val returnPointType: ReturnMeetingPoint
    abstract val rating: Double?
    abstract val numReviews: Int?
    abstract val nearDistance: Double?
    abstract val urlCountryTranslated: String

    abstract var isFavourite: Boolean
    abstract var isPriceVariable: Boolean

    /********************CALCULATED VALUES****************/

    /*
     * True when the activity has a rating below 8 and fewer than 3 reviews
     */
    val isNovelty: Boolean get() {
        // A null rating counts as 0.0 and null numReviews as 0. With no rating and no reviews the
        // activity is a novelty. With rating 8.5 and 1 review it is not, because the rating
        // reaches 8.
        val hasMinRating = (rating?: 0.0) >= 8.0
        return !hasMinRating && (numReviews?:0) < 3
    }

    val isTransfer: Boolean get() {
        // This compares only the id. No other field changes whether an activity counts as a
        // transfer.
        return id == TRANSFER_ID
    }

    /**
     * Both coordinates must be non-null, and the exact pair (0.0, 0.0) counts as no point. For
     * example, (0.0, 12.3) still has a meeting point.
     */
    val hasMeetingPoint: Boolean
        get() = longitude.isNotNull() && latitude.isNotNull() && (longitude != 0.0 || latitude != 0.0)

    /**
     * Uses the same rule as hasMeetingPoint but reads the return coordinates. It does not look at
     * returnPointType, so coordinates and type can disagree.
     */
    val hasReturnMeetingPoint: Boolean
        get() = returnLongitude.isNotNull() && returnLatitude.isNotNull() && (returnLongitude != 0.0 || returnLatitude != 0.0)
}

/*
 * Defines what every API-side activity listing response must provide: identity, localized text and
 * URLs, prices per currency, location, return point, categories, services and booking figures.
 * Subclasses supply all the values, and this class only derives two flags from them. isNovelty
 * treats a missing rating as 0.0 and a missing review count as 0. So rating 7.5 with 2 reviews
 * counts as novel, and so does a listing with no rating and no reviews, while rating 8.0 or 3
 * reviews does not.
 */
package com.braririo.coreActivities.modules.listActivities.data.common.models

import androidx.annotation.Keep
import com.braririo.coreActivities.commons.domain.models.ReturnMeetingPoint
import com.braririo.coreActivities.modules.activities.data.api.models.ActivityPriceVariableType
import com.braririo.core_base.app.models.Languages
import com.braririo.core_base.commons.currencies.CoreCurrenciesCodes
import com.braririo.core_base.data.models.BaseResponseModel
import org.joda.time.LocalDate

@Keep
abstract class AbsParentActivityApiModel : BaseResponseModel() {

    companion object {
        /**
         * An id equal to zero is what makes a listing count as a transfer in isTransfer.
         */
        const val TRANSFER_ID = 0
    }

    abstract val id: Int
    abstract val name: String
    abstract val mainLanguage: Languages
    /**
     * Nullable list, unlike mainLanguage, which must always hold a value.
     */
    abstract val language: List<Languages>?
    abstract val rating: Double?
    abstract val minPrice: HashMap<CoreCurrenciesCodes, Double>
    abstract val redirect: String?
    abstract val urlRelative: String
    abstract val urlTranslated: String
    abstract val startTime: String?
    abstract val durationText: String?
    abstract val duration: Int?
    abstract val freeCancelHours: Int?
    abstract val images: List<ActivityImageApiModel>
    abstract val promoText: String?
    abstract val providerId: String?
    abstract val isPriceVariable: Boolean
    abstract val numReviews: Int?
    abstract val description: String
    abstract val urlCityTranslated: String
    abstract val urlCountryTranslated: String
    abstract val nearDistance: Double?
    abstract val latitude: Double?
    abstract val longitude: Double?
    abstract val easyRunOut: Boolean
    abstract val withoutQueue: Boolean
    abstract val returnPointType: ReturnMeetingPoint
    abstract val returnMeetingPoint: String?
    abstract val returnLatitude: Double?
    abstract val returnLongitude: Double?
    abstract val categories: List<CategoryApiModel>?
    abstract val imageSlugCountry: String
    abstract val imageSlugCity: String
    abstract val services: List<ServiceApiModel>?
    abstract val officialPrice: HashMap<CoreCurrenciesCodes, Double>?
    abstract val priceVariableType: ActivityPriceVariableType
    abstract val langId: Int
    abstract val popularity: Int
    abstract val meetingPoint: String?
    abstract val cityId: Int
    abstract val cityName: String
    abstract val bookingsLast24h: Int
    abstract val hasMinPaxPerBooking: Boolean
    abstract val commissionEur: Double
    abstract val numPeople: Int
    abstract val activationDate: LocalDate?

    val isNovelty get() = (rating ?: 0.0) < 8.0 && (numReviews ?: 0) < 3
    val isTransfer get() = id == TRANSFER_ID
}

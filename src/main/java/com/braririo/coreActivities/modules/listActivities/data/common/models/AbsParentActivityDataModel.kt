/*
 * Abstract base for data-layer activity models, with the same fields as the API contract. Images,
 * categories and services use data-model types here, and the language list is named isoLanguages.
 * isPriceVariable, easyRunOut, withoutQueue, bookingsLast24h and commissionEur are nullable here
 * although the API contract makes them non-null, so readers must handle their absence. isNovelty
 * and isTransfer apply the same rules as the API model: a null rating counts as 0.0 and null
 * reviews count as 0, so rating 9.2 with 1 review is not novel, and id 0 marks a transfer.
 */
package com.braririo.coreActivities.modules.listActivities.data.common.models

import com.braririo.coreActivities.commons.domain.models.ReturnMeetingPoint
import com.braririo.coreActivities.modules.activities.data.api.models.ActivityPriceVariableType
import com.braririo.core_base.app.models.Languages
import com.braririo.core_base.commons.currencies.CoreCurrenciesCodes
import com.braririo.core_base.data.models.BaseDataModel
import org.joda.time.LocalDate

abstract class AbsParentActivityDataModel : BaseDataModel() {

    companion object {
        /**
         * Same value as the API model's TRANSFER_ID, and isTransfer compares id against this copy.
         */
        const val TRANSFER_ID = 0
    }

    abstract val id: Int
    abstract val name: String
    abstract val mainLanguage: Languages
    abstract val isoLanguages: List<Languages>?
    abstract val rating: Double?
    abstract val minPrice: HashMap<CoreCurrenciesCodes, Double>
    abstract val redirect: String?
    abstract val urlRelative: String
    abstract val urlTranslated: String
    abstract val startTime: String?
    abstract val durationText: String?
    abstract val duration: Int?
    abstract val freeCancelHours: Int?
    abstract val images: List<ActivityImageDataModel>
    abstract val promoText: String?
    abstract val providerId: String?
    abstract val isPriceVariable: Boolean?
    abstract val numReviews: Int?
    abstract val description: String
    abstract val urlCityTranslated: String
    abstract val urlCountryTranslated: String
    abstract val nearDistance: Double?
    abstract val latitude: Double?
    abstract val longitude: Double?
    abstract val easyRunOut: Boolean?
    abstract val withoutQueue: Boolean?
    abstract val returnPointType: ReturnMeetingPoint
    abstract val returnMeetingPoint: String?
    abstract val returnLatitude: Double?
    abstract val returnLongitude: Double?
    abstract val categories: List<CategoryDataModel>?
    abstract val imageSlugCountry: String
    abstract val imageSlugCity: String
    abstract val services: List<ServiceDataModel>?
    abstract val officialPrice: HashMap<CoreCurrenciesCodes, Double>?
    abstract val priceVariableType: ActivityPriceVariableType
    abstract val langId: Int
    abstract val popularity: Int
    abstract val meetingPoint: String?
    abstract val cityId: Int
    abstract val cityName: String
    /**
     * Nullable here, so a missing count has to be told apart from zero.
     */
    abstract val bookingsLast24h: Int?
    abstract val hasMinPaxPerBooking: Boolean
    abstract val commissionEur: Double?
    abstract val numPeople: Int
    /**
     * Joda LocalDate, a date with no time or zone, and it may be null.
     */
    abstract val activationDate: LocalDate?

    val isNovelty: Boolean get() = (rating ?: 0.0) < 8.0 && (numReviews ?: 0) < 3
    val isTransfer: Boolean get() = id == TRANSFER_ID
}

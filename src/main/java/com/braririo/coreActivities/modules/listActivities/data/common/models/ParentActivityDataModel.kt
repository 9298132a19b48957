/*
 * Carries the same activity fields as ParentActivityApiModel through the
 * AbsParentActivityDataModel contract. It has no JSON annotations, so it is built by an ordinary
 * constructor call rather than by Gson. Nested images, categories and services use the data-model
 * types instead of the API ones. Filling this class from an API model therefore means passing each
 * field and converting each nested list.
 */
package com.braririo.coreActivities.modules.listActivities.data.common.models

import com.braririo.coreActivities.commons.domain.models.ReturnMeetingPoint
import com.braririo.coreActivities.modules.activities.data.api.models.ActivityPriceVariableType
import com.braririo.core_base.app.models.Languages
import com.braririo.core_base.commons.currencies.CoreCurrenciesCodes
import java.util.HashMap
import org.joda.time.LocalDate

/**
 * Two fields differ from the API model beyond the nested types. The language list is named
 * isoLanguages here instead of language. isPriceVariable is a nullable Boolean, so a check must
 * handle null explicitly, for example with == true, because an if on a Boolean? does not compile.
 */
class ParentActivityDataModel(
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
    override val images: List<ActivityImageDataModel>,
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
    override val categories: List<CategoryDataModel>?,
    override val services: List<ServiceDataModel>?,
    override val isPriceVariable: Boolean?,
    override val priceVariableType: ActivityPriceVariableType,
    override val providerId: String?,
    override val commissionEur: Double,
    override val withoutQueue: Boolean,
    override val easyRunOut: Boolean,
    override val bookingsLast24h: Int,
) : AbsParentActivityDataModel()

/*
 * mapFromResponse maps each part of the activity list response on its own. City and zone info go
 * through mapCity and mapZone, and the filter through the injected filter mapper. Both the
 * activities and the close activities go through mapActivity, which drops incomplete entries. Each
 * activity's categories and services use their own injected mappers, and prices use a
 * PriceResponseMapper built here. Missing scalar fields get zero, an empty string or a fixed
 * default, while missing lists stay null.
 */
package com.braririo.coreActivities.modules.listActivities.data.api.mappers

import com.braririo.coreActivities.commons.data.api.responses.AbsActivityDetailsResponseModel
import com.braririo.coreActivities.commons.domain.models.ReturnMeetingPoint
import com.braririo.coreActivities.modules.activities.data.mappers.ServiceActivityResponseDataMapper
import com.braririo.coreActivities.modules.listActivities.data.api.responses.CityInfoResponseModel
import com.braririo.coreActivities.modules.listActivities.data.api.responses.ListActivitiesWithFiltersResponseModel
import com.braririo.coreActivities.modules.listActivities.data.api.responses.ZoneInfoResponseModel
import com.braririo.coreActivities.modules.listActivities.data.common.models.ActivityImageDataModel
import com.braririo.coreActivities.modules.listActivities.data.common.models.CityInfoDataModel
import com.braririo.coreActivities.modules.listActivities.data.common.models.ListActivitiesWithFiltersDataModel
import com.braririo.coreActivities.modules.listActivities.data.common.models.ParentActivityDataModel
import com.braririo.coreActivities.modules.listActivities.data.common.models.ZoneInfoDataModel
import com.braririo.core_base.app.models.Languages
import com.braririo.core_base.commons.prices.data.mappers.PriceResponseMapper
import com.braririo.core_base.data.mappers.BaseResponseMapper
import javax.inject.Inject
import org.joda.time.LocalDate

/**
 * The list of a city's activities as the API gives it, in data models. An activity without id,
 * name, city or price is left out.
 */
internal class ListActivitiesWithFiltersResponseDataMapper @Inject constructor(
    private val filterMapper: FilterResponseDataMapper,
    private val categoryMapper: CategoryActivityResponseDataMapper,
    private val serviceMapper: ServiceActivityResponseDataMapper
) : BaseResponseMapper<ListActivitiesWithFiltersResponseModel, ListActivitiesWithFiltersDataModel> {

    /**
     * One instance, made together with this mapper, serves every mapActivity call.
     */
    private val priceMapper = PriceResponseMapper()

    /**
     * Each top-level part is null when the response lacks it. The two activity lists keep only the
     * entries mapActivity accepts, so a list of three where one activity has no price maps to two.
     */
    override fun mapFromResponse(response: ListActivitiesWithFiltersResponseModel, moreInfo: Map<String, Any?>) =
        ListActivitiesWithFiltersDataModel(
            response.cityInfo?.let { mapCity(it) },
            response.zoneInfo?.let { mapZone(it) },
            response.filter?.let { filterMapper.mapFromResponse(it, moreInfo) },
            response.activities?.mapNotNull { mapActivity(it) },
            response.closeActivities?.mapNotNull { mapActivity(it) }
        )

    /**
     * Missing ids become 0 and missing texts become empty. Zones are collected into a set, so
     * zones with equal id, name and slug collapse into one.
     */
    private fun mapCity(city: CityInfoResponseModel) = CityInfoDataModel(
        city.cityId ?: 0, city.cityName.orEmpty(), city.citySlug.orEmpty(), city.countryId ?: 0,
        city.countryName.orEmpty(), city.countrySlug.orEmpty(), city.zones?.map { mapZone(it) }?.toSet()
    )

    private fun mapZone(zone: ZoneInfoResponseModel) =
        ZoneInfoDataModel(zone.zoneId ?: 0, zone.zoneName.orEmpty(), zone.zoneSlug.orEmpty())

    /**
     * Returns null, so the caller drops the activity, when id, name, cityId or minPrice is
     * missing. These four checks run before anything else is mapped.
     */
    fun mapActivity(a: AbsActivityDetailsResponseModel): ParentActivityDataModel? {
        val id = a.id ?: return null
        val name = a.name ?: return null
        val cityId = a.cityId ?: return null
        val minPrice = a.minPrice ?: return null
        // Each code is matched against Languages.language, and unknown codes are dropped, so two
        // codes with one unknown give a list of one. The first match becomes mainLanguage, with EN
        // used when nothing matches or the list is missing.
        val languages = a.languages?.mapNotNull { code -> Languages.values().firstOrNull { it.language == code } }
        // The activation date keeps only the first ten characters of its text before parsing, and
        // becomes null when they do not parse. A minimum of 2 people per booking sets
        // hasMinPaxPerBooking, while 1 or a missing value does not. freeCancelHours becomes null
        // for non-numeric text. An unknown return point type becomes NOT_DEFINED. Categories the
        // category mapper returns null for are dropped, but services are all kept. Both nested
        // mappers get an empty moreInfo map.
        return ParentActivityDataModel(
            id = id,
            cityId = cityId,
            cityName = a.cityName.orEmpty(),
            name = name,
            activationDate = a.activationDate?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() },
            urlRelative = a.urlRelative.orEmpty(),
            redirect = a.redirect,
            urlTranslated = a.urlTranslated.orEmpty(),
            urlCityTranslated = a.urlCityTranslated.orEmpty(),
            urlCountryTranslated = a.urlCountryTranslated.orEmpty(),
            imageSlugCity = a.imageSlugCity.orEmpty(),
            imageSlugCountry = a.imageSlugCountry.orEmpty(),
            description = a.description.orEmpty(),
            minPrice = priceMapper.mapMinPrice(minPrice),
            officialPrice = priceMapper.mapOfficialPrice(a.officialPrice),
            popularity = a.popularity ?: 0,
            images = a.images?.map { ActivityImageDataModel(it.folder.orEmpty(), it.file.orEmpty(), it.title) }.orEmpty(),
            nearDistance = a.nearDistance,
            longitude = a.longitude,
            returnLongitude = a.returnLongitude,
            latitude = a.latitude,
            returnLatitude = a.returnLatitude,
            meetingPoint = a.meetingPoint,
            returnMeetingPoint = a.returnMeetingPoint,
            returnPointType = ReturnMeetingPoint.values().firstOrNull { it.value == a.returnPointType } ?: ReturnMeetingPoint.NOT_DEFINED,
            numReviews = a.numReviews,
            rating = a.rating,
            numPeople = a.numPeople ?: 0,
            hasMinPaxPerBooking = (a.minPaxPerBooking ?: 0) > 1,
            durationText = a.durationText,
            duration = a.duration,
            startTime = a.startTime,
            mainLanguage = languages?.firstOrNull() ?: Languages.EN,
            langId = a.langId ?: 0,
            isoLanguages = languages,
            promoText = a.promoText,
            freeCancelHours = a.freeCancelHours?.toIntOrNull(),
            categories = a.categories?.mapNotNull { categoryMapper.mapFromResponse(it, emptyMap()) },
            services = a.services?.map { serviceMapper.mapFromResponse(it, emptyMap()) },
            isPriceVariable = a.isPriceVariable,
            priceVariableType = a.priceVariableType,
            providerId = a.providerId,
            commissionEur = a.commissionEur,
            withoutQueue = a.withoutQueue,
            easyRunOut = a.easyRunOut,
            bookingsLast24h = a.bookingsLast24h ?: 0
        )
    }
}

/*
 * Describes the JSON shape of an activity's details for Gson, which fills each field by reflection
 * from the key named in its @SerializedName, also reading the alternate keys where they are
 * listed. Callers can only read the values, since every var has a private setter and two stored
 * fields are val. Almost every field is nullable and starts as null, so an absent key leaves null.
 * The few non-null fields start from a fixed default instead.
 */
package com.braririo.coreActivities.commons.data.api.responses

import com.braririo.coreActivities.modules.activities.data.api.models.ActivityPriceVariableType
import com.braririo.coreActivities.modules.activities.data.api.models.ActivityPriceVariableTypeSerializer
import com.braririo.core_base.commons.prices.data.models.PriceResponseModel
import com.braririo.core_base.data.models.BaseResponseModel
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Abstract, so Gson cannot build it directly; a response is parsed into a subclass, which inherits
 * these fields.
 */
abstract class AbsActivityDetailsResponseModel : BaseResponseModel(){

    //activity id
    @SerializedName("id")
    var id: Int? = null
        private set

    @SerializedName("providerId")
    var providerId: String? = null
        private set

    @SerializedName("langId")
    var langId: Int? = null
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("description")
    var description: String? = null
        private set

    @SerializedName("rating")
    var rating: Double? = null
        private set

    @SerializedName("numReviews")
    var numReviews: Int? = null
        private set

    @SerializedName("numPeople")
    var numPeople: Int? = null
        private set

    /**
     * Gson accepts this list under lang, language or languages; if several of those keys appear,
     * the one read last wins.
     */
    @SerializedName(value = "lang", alternate = ["language", "languages"])
    var languages: List<String>? = null
        private set

    @SerializedName("duration")
    var duration: Int? = null
        private set

    @SerializedName("durationText")
    var durationText: String? = null
        private set

    @SerializedName("freeCancelHours")
    var freeCancelHours: String? = null
        private set

    @SerializedName("cityId")
    var cityId: Int? = null
        private set

    @SerializedName("startTime")
    var startTime: String? = null
        private set

    @SerializedName("urlCountryTranslated")
    var urlCountryTranslated: String? = null
        private set

    @SerializedName("urlCityTranslated")
    var urlCityTranslated: String? = null
        private set

    /**
     * Read from the JSON key url, not from urlRelative.
     */
    @SerializedName("url")
    var urlRelative: String? = null
        private set

    @SerializedName("imageSlugCity")
    var imageSlugCity: String? = null
        private set
    /**
     * Gson passes this key to ActivityPriceVariableTypeSerializer instead of its default enum
     * mapping. Being a val, the field changes only through that reflective write and otherwise
     * keeps INDIVIDUAL_WITHOUT_PRICE_VARIABLE.
     */
    @JsonAdapter(ActivityPriceVariableTypeSerializer::class)
    @SerializedName("priceVariableType")
    val priceVariableType: ActivityPriceVariableType = ActivityPriceVariableType.INDIVIDUAL_WITHOUT_PRICE_VARIABLE

    @SerializedName("imageSlugCountry")
    var imageSlugCountry: String? = null
        private set

    @SerializedName("cityName")
    var cityName: String? = null
        private set

    @SerializedName("meetingPoint")
    var meetingPoint: String? = null
        private set

    @SerializedName("latitude")
    var latitude: Double? = null
        private set

    @SerializedName("longitude")
    var longitude: Double? = null
        private set

    @SerializedName("categories")
    var categories: List<CategoryResponseModel>? = null
        private set

    @SerializedName("services")
    var services: List<ServiceResponseModel>? = null
        private set

    @SerializedName("activationDate")
    var activationDate: String? = null
        private set

    @SerializedName("images")
    var images: List<ActivityImageResponseModel>? = null
        private set

    @SerializedName("promoText")
    var promoText: String? = null
        private set

    @SerializedName("searchKeywords")
    var searchKeywords: String? = null
        private set

    @SerializedName("returnLatitude")
    var returnLatitude: Double? = null
        private set

    @SerializedName("returnLongitude")
    var returnLongitude: Double? = null
        private set

    @SerializedName("returnMeetingPoint")
    var returnMeetingPoint: String? = null
        private set

    @SerializedName("minPaxPerBooking")
    var minPaxPerBooking: Int? = null
        private set

    @SerializedName("officialPrice")
    var officialPrice: PriceResponseModel? = null
        private set

    @SerializedName("minPrice")
    var minPrice: PriceResponseModel? = null
        private set

    @SerializedName("bookingsLast24h")
    var bookingsLast24h: Int? = null
        private set

    /**
     * Non-null with a false default, so a missing key reads as false rather than null, unlike the
     * nullable fields around it.
     */
    @SerializedName("withoutQueue")
    var withoutQueue: Boolean = false
        private set

    @SerializedName("easyRunOut")
    var easyRunOut: Boolean = false
        private set

    @SerializedName("urlTranslated")
    var urlTranslated: String? = null
        private set

    @SerializedName("popularity")
    var popularity: Int? = null
        private set

    @SerializedName("returnPointType")
    var returnPointType: Int? = null
        private set

    @SerializedName("redirect")
    var redirect: String? = null
        private set

    @SerializedName("nearDistance")
    var nearDistance: Double? = null
        private set

    /**
     * A nullable Boolean read from the key priceVariable, so an absent key gives null, which
     * callers can tell apart from an explicit false.
     */
    @SerializedName("priceVariable")
    var isPriceVariable: Boolean? = null
        private set

    /**
     * Either spelling of the key fills this field. The initializer gives -1.0, which a parsed
     * value replaces.
     */
    @SerializedName(value = "commissionInEur", alternate = ["comissionInEur"])
    val commissionEur: Double = -1.0

    /**
     * Computed on every read from rating and numReviews, with null counted as 0. It has no backing
     * field, so Gson neither reads nor writes it. Example: a null rating with 2 reviews gives
     * true; a rating of 8.0, or 3 reviews, gives false.
     */
    val isNovelty: Boolean
        get() = (rating ?: 0.0) < 8 && (numReviews ?: 0) < 3

}

/*
 * Maps one activity both from the API's JSON, through Gson's Expose and SerializedName, and to a
 * Room row of the activities table keyed by urlAbsolute. Fields marked Ignore come only from JSON,
 * so a model read back from the table has them at their defaults. The two prices are embedded as
 * prefixed column groups, and the image list is stored through CoreImageConverter. The price
 * helpers read an embedded price in the requested currency and fall back to 0 when the price is
 * missing or NaN.
 */
package com.braririo.old_core.modules.braririo_activities.data.models

import com.braririo.old_core.app.data.db.converters.image.CoreImageModel
import com.braririo.old_core.app.data.models.CoreBaseModel
import com.braririo.old_core.modules.categories.data.CoreCategoryModel
import com.braririo.old_core.modules.prices.CorePriceModel
import com.braririo.old_core.modules.services.data.CoreServiceModel
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.braririo.old_core.app.data.db.converters.image.CoreImageConverter
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * An activity as the old API and the old activities table hold it.
 */
@Entity(tableName = "activities")
@TypeConverters(CoreImageConverter::class)
open class OldCoreBraririoActivityModel : CoreBaseModel() {
    /**
     * API id, stored as a plain column; Room keys rows by urlAbsolute instead, so the id is not
     * unique in the table.
     */
    @SerializedName("id") @Expose var id: Int = 0
    /**
     * Room primary key: it must be set before an insert, since every model left at its default
     * shares the same key and replaces the row stored under it.
     */
    @PrimaryKey @SerializedName("urlAbsolute") @Expose var urlAbsolute: String = ""
    @SerializedName("urlRelative") @Expose var urlRelative: String? = null
    /**
     * Ignored by Room, so it holds its default after a read from the table.
     */
    @Ignore @SerializedName("urlPartial") @Expose var urlPartial: String = ""
    @SerializedName("name") @Expose var name: String? = null
    @SerializedName("searchKeywords") @Expose var searchKeywords: String? = null
    @SerializedName("urlTranslated") @Expose var urlTranslated: String? = null
    @SerializedName("cityId") @Expose var cityId: Int? = null
    @SerializedName("cityName") @Expose var cityName: String? = null
    @SerializedName("cityUrlTranslated") @Expose var cityUrlTranslated: String? = null
    @SerializedName("countryUrlTranslated") @Expose var countryUrlTranslated: String? = null
    @SerializedName("imageSlugCity") @Expose var imageSlugCity: String? = null
    @SerializedName("imageSlugCountry") @Expose var imageSlugCountry: String? = null
    @SerializedName("description") @Expose var description: String? = null
    @SerializedName("redirect") @Expose var redirect: String? = null
    @SerializedName("popularity") @Expose var popularity: Int = 0
    @SerializedName("longitude") @Expose var longitude: Double? = null
    @SerializedName("latitude") @Expose var latitude: Double? = null
    @SerializedName("numReviews") @Expose var numReviews: Int = 0
    @SerializedName("rating") @Expose var rating: Double = 0.0
    @SerializedName("numPeople") @Expose var numPeople: Int = 0
    @SerializedName("duration") @Expose var duration: Int = 0
    @SerializedName("durationText") @Expose var durationText: String? = null
    @SerializedName("langId") @Expose var langId: Int = 0
    /**
     * JSON only; the languages list is lost after a database round trip.
     */
    @Ignore @SerializedName("isoLanguages") @Expose var isoLanguages: List<String>? = null
    @SerializedName("promoText") @Expose var promoText: String? = null
    @SerializedName("meetingPoint") @Expose var meetingPoint: String? = null
    /**
     * The JSON key is images, but the column is secondaryImages, and CoreImageConverter turns the
     * list into a single value for that column.
     */
    @ColumnInfo(name = "secondaryImages") @SerializedName("images") @Expose var images: List<CoreImageModel>? = null
    @SerializedName("firstDescription") @Expose var firstDescription: String? = null
    /**
     * The html sections keep their JSON names on the model, but Room stores them under
     * html-prefixed columns such as htmlFullDescription.
     */
    @ColumnInfo(name = "htmlFullDescription") @SerializedName("descriptionHtml") @Expose var descriptionHtml: String? = null
    @ColumnInfo(name = "htmlDetails") @SerializedName("detailsHtml") @Expose var detailsHtml: String? = null
    @ColumnInfo(name = "htmlCancellations") @SerializedName("cancellationsHtml") @Expose var cancellationsHtml: String? = null
    @ColumnInfo(name = "htmlPrices") @SerializedName("pricesHtml") @Expose var pricesHtml: String? = null
    @ColumnInfo(name = "htmlComments") @SerializedName("commentsHtml") @Expose var commentsHtml: String? = null
    @ColumnInfo(name = "htmlProviderInfo") @SerializedName("providerInfoHtml") @Expose var providerInfoHtml: String? = null
    @SerializedName("language") @Expose var language: String? = null
    /**
     * These four carry no SerializedName or Expose, so no JSON key is mapped to them; they are
     * stored columns that stay 0 until assigned.
     */
    var latitudeSinRad: Double = 0.0
    var latitudeCosRad: Double = 0.0
    var longitudeSinRad: Double = 0.0
    var longitudeCosRad: Double = 0.0
    /**
     * Not mapped from JSON; it is kept only as a table column.
     */
    var updatedAt: Date? = null
    @SerializedName("freeCancelHours") @Expose var freeCancelHours: Int = 0
    @SerializedName("currency") @Expose var currency: String? = null
    @SerializedName("minPaxPerBooking") @Expose var minPaxPerBooking: Int = 0
    @SerializedName("returnLongitude") @Expose var returnLongitude: Double? = null
    @SerializedName("returnLatitude") @Expose var returnLatitude: Double? = null
    @SerializedName("returnMeetingPoint") @Expose var returnMeetingPoint: String? = null
    @SerializedName("returnPointType") @Expose var returnPointType: Int? = null
    /**
     * Embedded with the prefix minPrice_ so its columns don't clash with the officialPrice_ group;
     * Room reads the price back as null only when all of its columns are null.
     */
    @Embedded(prefix = "minPrice_") @SerializedName("minPrice") @Expose var minPrice: CorePriceModel? = null
    @Embedded(prefix = "officialPrice_") @SerializedName("officialPrice") @Expose var officialPrice: CorePriceModel? = null
    /**
     * Categories, services, provider, commission and the two flags below are JSON-only and are
     * reset to their defaults on a read from the table.
     */
    @Ignore @SerializedName("categories") @Expose var categories: List<CoreCategoryModel>? = null
    @Ignore @SerializedName("services") @Expose var services: List<CoreServiceModel>? = null
    @Ignore @SerializedName("providerId") @Expose var providerId: String? = null
    @Ignore @SerializedName("commissionEur") @Expose var commissionEur: Double? = null
    @Ignore @SerializedName("withoutQueue") @Expose var isWithoutQueue: Boolean = false
    @Ignore @SerializedName("easyRunOut") @Expose var isEasyRunOut: Boolean = false

    /** Minimum price in [currencyCode], or 0 when there is none. */
    fun getMinPriceByCurrency(currencyCode: String): Double =
        minPrice?.getPriceByCurrencyCode(currencyCode)?.takeUnless { it.isNaN() } ?: 0.0

    /** Official price in [currencyCode], or 0 when there is none. */
    fun getOfficialPriceByCurrency(currencyCode: String): Double =
        officialPrice?.getPriceByCurrencyCode(currencyCode)?.takeUnless { it.isNaN() } ?: 0.0
}

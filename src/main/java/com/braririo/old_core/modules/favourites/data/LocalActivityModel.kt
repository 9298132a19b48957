/*
 * Wraps an embedded activity together with favourite columns, so one Room row fills both, and
 * passes the commonly read activity fields and price helpers through to it. The read-only
 * properties keep no state of their own: each one reads the current activity, so assigning a new
 * activity changes them all at once. Prices follow the activity's own fallback of 0.
 */
package com.braririo.old_core.modules.favourites.data

import com.braririo.core_base.commons.extensions.formatRating
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Ignore
import com.braririo.old_core.app.data.models.CoreBaseModel
import com.braririo.old_core.modules.braririo_activities.data.models.OldCoreBraririoActivityModel

/**
 * An activity with its favourite state, as the local database joins them.
 */
open class LocalActivityModel : CoreBaseModel() {
    /**
     * Embedded without a prefix, so the activity's columns sit directly in this row and the extra
     * columns here must not reuse their names.
     */
    @Embedded var activity: OldCoreBraririoActivityModel = OldCoreBraririoActivityModel()
    @JvmField @ColumnInfo(name = "favourite") var isFavourite: Boolean = false
    var favouriteId: Int? = null
    var email: String? = null
    var transferImg: String? = null

    // Room fills isFavourite as a field; this alias keeps out of its getter and setter lookup.
    @set:JvmName("setFavouriteState")
    @get:Ignore
    var favourite: Boolean
        get() = isFavourite
        set(value) {
            isFavourite = value
        }

    val id: Int get() = activity.id
    val cityId: Int? get() = activity.cityId
    val name: String? get() = activity.name
    val description: String? get() = activity.description
    val urlAbsolute: String get() = activity.urlAbsolute
    val urlTranslated: String? get() = activity.urlTranslated
    val cityUrlTranslated: String? get() = activity.cityUrlTranslated
    val imageSlugCity: String? get() = activity.imageSlugCity
    val imageSlugCountry: String? get() = activity.imageSlugCountry
    val numReviews: Int get() = activity.numReviews
    val cityName: String? get() = activity.cityName
    val numPeople: Int get() = activity.numPeople
    val rating: Double get() = activity.rating
    val services get() = activity.services
    val promoText: String? get() = activity.promoText
    /**
     * Converts the stored Int to Float without changing its value, e.g. 90 gives 90.0f.
     */
    val duration: Float get() = activity.duration.toFloat()
    val langId: Int get() = activity.langId

    /**
     * Blank text, such as only spaces, counts as no promo, the same as null.
     */
    fun hasPromoText(): Boolean = !promoText.isNullOrBlank()
    val ratingFormat: String get() = activity.rating.formatRating()

    fun getMinPriceByCurrency(currencyCode: String): Double = activity.getMinPriceByCurrency(currencyCode)

    fun getOfficialPriceByCurrency(currencyCode: String): Double = activity.getOfficialPriceByCurrency(currencyCode)
}

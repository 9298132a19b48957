package com.braririo.old_core.modules.favourites.data

import com.braririo.old_core.app.data.models.CoreBaseModel
import com.braririo.old_core.modules.braririo_activities.data.models.OldCoreBraririoActivityModel

/**
 * An activity with its favourite state, as the local database joins them.
 */
open class LocalActivityModel : CoreBaseModel() {
    var activity: OldCoreBraririoActivityModel = OldCoreBraririoActivityModel()
    var isFavourite: Boolean = false
    var favouriteId: Int? = null
    var email: String? = null
    var transferImg: String? = null

    // isFavourite's setter is setFavourite on the JVM already.
    @set:JvmName("setFavouriteState")
    var favourite: Boolean
        get() = isFavourite
        set(value) {
            isFavourite = value
        }

    val id: Int get() = activity.id
    val cityId: Int? get() = activity.cityId
    val name: String? get() = activity.name
    val description: String? get() = activity.description
    val urlAbsolute: String? get() = activity.urlAbsolute
    val urlTranslated: String? get() = activity.urlTranslated
    val cityUrlTranslated: String? get() = activity.cityUrlTranslated
    val imageSlugCity: String? get() = activity.imageSlugCity
    val imageSlugCountry: String? get() = activity.imageSlugCountry
    val numReviews: Int get() = activity.numReviews

    fun getMinPriceByCurrency(currencyCode: String): Double = activity.getMinPriceByCurrency(currencyCode)

    fun getOfficialPriceByCurrency(currencyCode: String): Double = activity.getOfficialPriceByCurrency(currencyCode)
}

/*
 * Holds one guide page read by Gson, with each @SerializedName key mapped onto its field, plus
 * fields with no key (urlRelative, callToAction, collectionGuidePage, updatedAt, pageCategory,
 * language and the sine, cosine and route fields) that other code must assign. The has* methods
 * let a caller test whether an optional section or list has content before showing it, and they
 * treat null and empty the same way.
 */
package com.braririo.modules.guide_pages.domain.models

import com.braririo.app.data.models.BaseModel
import com.braririo.modules.map_activities.domain.models.CategoryPageModel
import com.braririo.old_core.modules.braririo_activities.data.models.CallToAction
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

class GuidePageModel : BaseModel() {

    /**
     * Reading slug before Gson or a caller sets it throws UninitializedPropertyAccessException.
     */
    @SerializedName("slug")
    @Expose
    lateinit var slug: String

    var urlRelative: String = ""

    /**
     * The JSON key "slugId" fills id, so a payload with an "id" key leaves id at 0.
     */
    @SerializedName("slugId")
    @Expose
    var id: Int = 0

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("shortTitle")
    @Expose
    var shortTitle: String? = null


    @SerializedName("latitude")
    @Expose
    var latitude: Double = 0.0


    @SerializedName("longitude")
    @Expose
    var longitude: Double = 0.0


    @SerializedName("collections")
    @Expose
    var collectionPages: List<CollectionPageModel>? = null
        /**
         * Only this class or Gson's reflection can assign collectionPages, so outside code can
         * read the list but not replace it.
         */
        private set


    /**
     * Private, so callers use hasPicture() and setHasPicture() instead of the property.
     */
    @SerializedName("hasPicture")
    @Expose
    private var hasPicture: Boolean = false


    @SerializedName("imageUrl")
    @Expose
    var imageUrl: String? = null


    @SerializedName("description")
    @Expose
    var description: String? = null


    @Expose
    @SerializedName("zoom")
    var zoom: Int = 0

    @SerializedName("keywords")
    @Expose
    var keywords: String? = null

    /**
     * The "location" key holds text, not coordinates, which come from latitude and longitude.
     */
    @SerializedName("location")
    @Expose
    var locationTextDescription: String? = null


    @SerializedName("introduction")
    @Expose
    var introduction: String? = null


    @SerializedName("transport")
    @Expose
    var transportDescription: String? = null


    @SerializedName("schedule")
    @Expose
    var scheduleDescription: String? = null


    @SerializedName("price")
    @Expose
    var priceDescription: String? = null


    @SerializedName("nearbyPlaces")
    @Expose
    var nearbyPlaces: List<NearbyPlaceModel>? = null

    @SerializedName("relatedActivities")
    @Expose
    var activitiesRelated: List<GuidePageActivityRelatedModel>? = null

    var callToAction: CallToAction? = null

    var collectionGuidePage: CollectionGuidePageModel? = null

    var updatedAt: Date? = null

    var pageCategory: CategoryPageModel? = null
    var language: String = ""

    /*******CALCULOS******/
    var latitudeSinRad: Double = 0.0
    var latitudeCosRad: Double = 0.0
    var longitudeSinRad: Double = 0.0
    var longitudeCosRad: Double = 0.0
    /**
     * This class never computes the sine and cosine fields or positionInRoute from latitude and
     * longitude; they keep 0.0 and 0 until a caller sets them.
     */
    var positionInRoute: Int = 0

    /**
     * pageCategory has no JSON key, so it must be assigned before this call, or the !! throws
     * NullPointerException.
     */
    fun getCategoryNumber(): Int {
        return pageCategory!!.number
    }

    fun hasPicture(): Boolean {
        return hasPicture
    }

    fun setHasPicture(hasPicture: Boolean) {
        this.hasPicture = hasPicture
    }

    fun hasCollectionPages(): Boolean {
        return collectionPages != null && !collectionPages!!.isEmpty()
    }

    fun hasLocation(): Boolean {
        // Both coordinates must be nonzero, so (0.0, -43.2) counts as having no location, and so
        // does any point on the equator or the prime meridian.
        return latitude != 0.toDouble() && longitude != 0.toDouble()
    }

    fun hasLocationDescription(): Boolean {
        // isEmpty checks only length, so " " counts as a description while null and "" do not; the
        // three checks below follow the same rule.
        return (locationTextDescription != null && !locationTextDescription!!.isEmpty())
    }

    fun hasTransportDescription(): Boolean {
        return (transportDescription != null && !transportDescription!!.isEmpty())
    }

    fun hasScheduleDescription(): Boolean {
        return (scheduleDescription != null && !scheduleDescription!!.isEmpty())
    }

    fun hasPriceDescription(): Boolean {
        return (priceDescription != null && !priceDescription!!.isEmpty())
    }

    fun hasNearbyPlaces(): Boolean {
        return nearbyPlaces != null && !nearbyPlaces!!.isEmpty()
    }

    fun hasActivitiesRelated(): Boolean {
        return activitiesRelated != null && !activitiesRelated!!.isEmpty()
    }


}

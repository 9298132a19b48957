/*
 * Domain model of a full guide page, which PageDetailsUseCase expects as the repository's success
 * data; PageDetailsUiMapper keeps only part of its fields for display.
 */
package com.braririo.newModules.pageDetails.domain.models

import com.braririo.core_base.domain.models.BaseDomainModel
import com.braririo.newModules.pageDetails.presentation.models.PageCategory

data class PageDetailsModel(
    val id: Int,
    val hasPicture: Boolean,
    val textColor: String,
    val buttonColor: String,
    val location: String,
    val title: String,
    val description: String,
    val categoryName: String,
    val url: String,
    val callToAction: PageCallToActionModel?,
    val collections: List<PageCollectionModel>,
    val relatedActivities: List<PageRelatedActivityModel>,
    val schedule: String,
    val scheduleText: String,
    val routeText: String,
    val pricesText: String,
    val nearbyPlaces: List<PageNearbyPlaceModel>,
    val latitude: Double,
    val longitude: Double,
    val zoom: Int,
    val category: PageCategory
) : BaseDomainModel() {

    companion object {
        /**
         * Linear search over the PageCategory values that returns null, not UNKNOWN, when no
         * constant has the id: 0 gives UNKNOWN, while 7 gives null.
         */
        fun getCategoryFromID(categoryID: Int): PageCategory? =
            PageCategory.values().firstOrNull { it.id == categoryID }
    }
}

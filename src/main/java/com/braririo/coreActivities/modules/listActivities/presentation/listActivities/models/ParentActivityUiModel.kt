/*
 * Holds the display data for one parent activity in the activity list, as a ListActivityUiModel
 * subtype. Favourite state is mutable and should be changed through updateFavourite so its id and
 * flag stay in step, while free cancellation and transfer status are derived from other fields.
 */
package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models

import com.braririo.coreActivities.commons.models.ProductType
import com.braririo.coreActivities.modules.activities.data.api.models.ActivityPriceVariableType
import com.braririo.coreActivities.modules.activities.presentation.models.ProductValuation
import com.braririo.core_base.app.models.Languages
import com.braririo.kosmo.isNotNull
import com.braririo.old_core.app.presentation.views.CategoryUiModel

data class ParentActivityUiModel(
    val id: Int, // can be 0 if is a transfer page
    val name: String,
    val cityId: Int,
    val cityName: String,
    val imageUrl: String,
    val activityPrice: ActivityPriceUiModel,
    val distanceText: String?,
    val nearTo: String?,
    val isNovelty: Boolean,
    val ratingText: String?,
    val productValuation: ProductValuation,
    val totalReviewsText: Int?,
    val durationText: String?,
    val promoText: String?,
    val freeCancelHours: Int?,
    val languages: List<Languages>,
    val productType: ProductType,
    var favouriteId: Int? = null,
    var isFavourite: Boolean,
    var providerId: String?,
    var categoryName: String,
    var categories: List<CategoryUiModel>?,
    var commissionEur: Double,
    var priceVariableType: ActivityPriceVariableType
): ListActivityUiModel() {

    /**
     * Computed once on first read; a null or 0 hour count gives false, while 24 gives true.
     */
    val hasFreeCancellation: Boolean by lazy { (freeCancelHours ?: 0).takeIf { it > 0 }.isNotNull() }

    /**
     * Passing an id marks the entry as a favourite; passing null clears both the id and the flag.
     */
    fun updateFavourite(favouriteId: Int?) {
        this.favouriteId = favouriteId
        this.isFavourite = favouriteId.isNotNull()
    }

    /**
     * A transfer page has id 0 but a positive city id, so id 0 with cityId 0 is not a transfer.
     */
    fun isTransfer(): Boolean = (id == 0 && cityId > 0)
}

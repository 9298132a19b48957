/*
 * Holds the display data for one activity or transfer card in a list. Most fields are immutable,
 * but favouriteId and distance are var so a shown item can change without being rebuilt. Favourite
 * state has no separate flag: isFavourite reads it from favouriteId on every call, so
 * updateFavourite is the only place that state changes.
 */
package com.braririo.coreActivities.commons.presentation

import com.braririo.coreActivities.commons.models.ProductType
import com.braririo.coreActivities.modules.activities.presentation.models.ProductValuation
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.ActivityPriceUiModel
import com.braririo.core_base.app.models.Languages
import com.braririo.core_base.presentation.models.BaseUiModel
import com.braririo.kosmo.isNotNull
import com.braririo.old_core.app.presentation.views.CategoryUiModel

data class ActivityAdapterUiModel(
    val id: Int,
    var favouriteId: Int?,
    val name: String,
    val cityName: String?,
    val cityId: Int?,
    val imageUrl: String,
    val description: String,
    val activityPrice: ActivityPriceUiModel,
    val isNovelty: Boolean,
    val promoText: String?,
    val productValuation: ProductValuation,
    val ratingText: String?,
    val totalReviewsText: Int?,
    val durationText: String?,
    val languages: List<Languages>?,
    val categories: List<CategoryUiModel>?,
    val freeCancelHours: Boolean,
    val slug: String?,
    val url: String,
    val productType: ProductType,
    var distance: String?,
    val commissionEur: Double,
    val providerId: String?,
) : BaseUiModel() {

    /**
     * The result is derived from favouriteId each time, so it follows the latest updateFavourite
     * call.
     */
    fun isFavourite() = favouriteId.isNotNull()

    /**
     * Passing null clears the favourite, and any non-null id marks the item as a favourite.
     */
    fun updateFavourite(favouriteId: Int?) {
        this.favouriteId = favouriteId
    }

}

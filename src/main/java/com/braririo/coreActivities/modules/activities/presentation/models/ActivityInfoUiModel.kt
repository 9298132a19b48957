/*
 * One activity as an info card shows it. Price, rating and distance are already prepared as
 * display values. url exposes urlRelative under a second name.
 */
package com.braririo.coreActivities.modules.activities.presentation.models

import com.braririo.coreActivities.commons.models.ProductType
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.ActivityPriceUiModel
import com.braririo.core_base.presentation.models.BaseUiModel
import com.braririo.old_core.app.presentation.views.CategoryUiModel

/**
 * One activity as shown in an info card (list and map).
 */
data class ActivityInfoUiModel(
    val id: Int,
    val favouriteId: Int?,
    val name: String,
    val cityName: String,
    val imageUrl: String?,
    val fullDescription: String?,
    val priceUi: ActivityPriceUiModel,
    val isNovelty: Boolean,
    val ratingUi: String?,
    val numReviews: String?,
    val duration: String?,
    val languages: List<String>?,
    val categories: List<CategoryUiModel>?,
    val freeCancellationHours: Int?,
    val urlRelative: String,
    val productType: ProductType,
    val isFavourite: Boolean,
    val distance: String?
) : BaseUiModel() {

    val url: String get() = urlRelative

    /**
     * The JvmName keeps this function from clashing on the JVM with the generated isFavourite()
     * getter of the property.
     */
    @JvmName("checkIsFavourite")
    fun isFavourite(): Boolean = isFavourite
}

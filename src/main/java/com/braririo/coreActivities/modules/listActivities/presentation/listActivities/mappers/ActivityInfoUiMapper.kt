/*
 * Builds the UI model for one activity card from a ParentActivityDomainModel by handing each field
 * to its own mapper: image, price, rating, review count and categories. The isTransfer flag
 * decides both the image source and the product type. Nullable domain fields stay null in the UI
 * model instead of being mapped.
 */
package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers

import com.braririo.coreActivities.commons.models.ProductType
import com.braririo.coreActivities.modules.activities.presentation.models.ActivityInfoUiModel
import com.braririo.coreActivities.modules.listActivities.domain.models.ParentActivityDomainModel
import com.braririo.core_base.commons.extensions.formatNumber
import com.braririo.core_base.location.domain.models.DistanceDomainModel
import com.braririo.core_base.presentation.mappers.BaseUiMapper

class ActivityInfoUiMapper(
    private val imageActivityUiMapper: ImageActivityUiMapper,
    private val activityPriceUiMapper: ActivityPriceUiMapper,
    private val ratingUiMapper: RatingUiMapper,
    private val numberFormatUiMapper: NumberFormatUiMapper,
    private val activityDurationUiMapper: ActivityDurationUiMapper,
    private val activityCategoryUiMapper: ActivityCategoryUiMapper,
    ) : BaseUiMapper<ParentActivityDomainModel, ActivityInfoUiModel> {

    /**
     * Transfers take their picture from the images list, so that list must hold at least one
     * entry. Other activities build their image URL from the country, city and translated activity
     * slugs. Rating, review count, languages and categories go through their mappers only when
     * present.
     */
    override fun mapToUiModel(
        model: ParentActivityDomainModel,
        moreInfo: Map<String, Any?>,
    ) = ActivityInfoUiModel(
        id = model.id, favouriteId = model.favouriteId, name = model.name,
        cityName = model.cityName,
        imageUrl = if (model.isTransfer) imageActivityUiMapper.getTransferImageHigh(model.images)
            else imageActivityUiMapper.getActivityMainImage(
                slugCountry = model.imageSlugCountry,
                slugCity = model.imageSlugCity,
                slugActivity = model.urlTranslated,
        ),
        fullDescription = model.description,
        priceUi = activityPriceUiMapper.invoke(model.minPrice, model.officialPrice),
        isNovelty = model.isNovelty,
        ratingUi = model.rating?.let { ratingUiMapper.invoke(it) },
        numReviews = model.numReviews?.let { numberFormatUiMapper.fromInt(it) },
        duration = model.durationText,
        languages = model.isoLanguages?.map { it.language },
        categories = model.categories?.let { activityCategoryUiMapper.mapToUiModel(it) },
        freeCancellationHours = model.freeCancelHours,
        urlRelative = model.urlRelative,
        productType = if (model.isTransfer) ProductType.TRANSFER else ProductType.ACTIVITY,
        isFavourite = model.isFavourite,
        distance = getDistanceString(model.distanceToUser)
    )

    /**
     * Joins the formatted value and the unit text with one space, giving for example "3 km" when
     * formatNumber prints the value as 3. A null distance gives null.
     */
    private fun getDistanceString(distanceModel: DistanceDomainModel?): String? =
        distanceModel?.let { "${it.value.formatNumber()} ${it.type.units}" }

}

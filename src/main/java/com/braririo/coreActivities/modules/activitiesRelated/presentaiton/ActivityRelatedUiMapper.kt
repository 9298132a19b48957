/*
 * Turns a domain activity into the adapter model used by list rows, handing image, price, rating,
 * category and distance formatting to injected mappers. Transfers and regular activities differ in
 * image source and product type. Every other field is copied, or given a default when the value is
 * missing.
 */
package com.braririo.coreActivities.modules.activitiesRelated.presentaiton

import com.braririo.coreActivities.commons.models.ProductType
import com.braririo.coreActivities.commons.presentation.ActivityAdapterUiModel
import com.braririo.coreActivities.modules.listActivities.domain.models.ParentActivityDomainModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.ActivityCategoryUiMapper
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.ActivityPriceUiMapper
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.DistanceUiMapper
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.ImageActivityUiMapper
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.ProductValuationMapper
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.RatingUiMapper
import com.braririo.core_base.presentation.mappers.BaseUiMapper
import com.braririo.kosmo.isNotNull
import com.braririo.kosmo.takeIfNotBlank

import javax.inject.Inject

class ActivityRelatedUiMapper @Inject constructor(
    private val imageActivityUiMapper: ImageActivityUiMapper,
    private val activityPriceUiMapper: ActivityPriceUiMapper,
    private val ratingUiMapper: RatingUiMapper,
    private val categoryUiMapper: ActivityCategoryUiMapper,
    private val distanceUiMapper: DistanceUiMapper
) : BaseUiMapper<ParentActivityDomainModel, ActivityAdapterUiModel> {

    /**
     * The moreInfo map is not read, so the result depends only on model.
     */
    override fun mapToUiModel(model: ParentActivityDomainModel, moreInfo: Map<String, *>): ActivityAdapterUiModel {
        // A missing rating gives a null ratingText but 0.0 for the valuation. A missing numReviews
        // becomes 0 for the valuation, while totalReviewsText stays null. freeCancelHours is true
        // only for a positive count: null, 0 or -3 give false, and 24 gives true. distance is
        // mapped only when distanceToUser is non-null and isValid() returns true; otherwise it
        // stays null. isTransfer selects both getTransferImageHigh on images and
        // ProductType.TRANSFER. Otherwise the image is built from the translated country, city and
        // activity URLs. slug reuses urlCityTranslated.
        return ActivityAdapterUiModel(
            id = model.id,
            favouriteId = model.favouriteId,
            name = model.name,
            cityName = model.cityName,
            cityId = model.cityId,
            imageUrl =
            if (model.isTransfer) imageActivityUiMapper.getTransferImageHigh(model.images)
            else imageActivityUiMapper.getActivityMainImage(model.urlCountryTranslated, model.urlCityTranslated, model.urlTranslated),
            description = model.description,
            activityPrice = activityPriceUiMapper(model.minPrice, model.officialPrice),
            isNovelty = model.isNovelty,
            promoText = model.promoText,
            ratingText = model.rating?.let { ratingUiMapper.invoke(it) },
            productValuation = ProductValuationMapper(
                activationDate = model.activationDate,
                numReviews = model.numReviews ?: 0,
                rating = model.rating ?: 0.0),
            totalReviewsText = model.numReviews,
            durationText = model.durationText.takeIfNotBlank(),
            languages = model.isoLanguages,
            categories = model.categories?.let(categoryUiMapper::mapToUiModel),
            freeCancelHours = (model.freeCancelHours ?: 0) > 0,
            slug = model.urlCityTranslated,
            url = model.urlRelative,
            productType = if (model.isTransfer) ProductType.TRANSFER else ProductType.ACTIVITY,
            distance = model.distanceToUser.takeIf { it.isNotNull() && it?.isValid() == true }?.let(distanceUiMapper::invoke),
            commissionEur = model.commissionEur,
            providerId = model.providerId

        )
    }

}

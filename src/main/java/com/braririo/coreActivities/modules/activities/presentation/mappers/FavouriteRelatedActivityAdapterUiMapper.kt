/*
 * Maps a ParentActivityDomainModel into a FavRelatedActivityUiModel that wraps an
 * ActivityAdapterUiModel. It uses the same field copying, sub-mapper calls and null defaults as
 * the favourite mapper. The visible difference is that favouriteId is passed through as it is,
 * with no getOrThrow step. The isTransfer flag again decides both the image source and the product
 * type. Only injected collaborators are held, so each call depends only on its input model.
 */
package com.braririo.coreActivities.modules.activities.presentation.mappers

import com.braririo.coreActivities.commons.models.ProductType
import com.braririo.coreActivities.commons.presentation.ActivityAdapterUiModel
import com.braririo.coreActivities.modules.activities.presentation.models.ListFavouritesUiModel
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

class FavouriteRelatedActivityAdapterUiMapper @Inject constructor(
    private val imageActivityUiMapper: ImageActivityUiMapper,
    private val activityPriceUiMapper: ActivityPriceUiMapper,
    private val ratingUiMapper: RatingUiMapper,
    private val categoryUiMapper: ActivityCategoryUiMapper,
    private val distanceUiMapper: DistanceUiMapper,
) : BaseUiMapper<ParentActivityDomainModel, ListFavouritesUiModel.FavRelatedActivityUiModel> {

    /**
     * freeCancelHours becomes a boolean by testing it > 0, so 48 gives true and 0, a negative
     * value or null give false. For valuation, a model with no review count and no rating is
     * passed to ProductValuationMapper as 0 and 0.0. distanceToUser reaches the distance mapper
     * only when it is non-null and isValid holds; otherwise distance is null.
     */
    override fun mapToUiModel(model: ParentActivityDomainModel, moreInfo: Map<String, Any?>): ListFavouritesUiModel.FavRelatedActivityUiModel {
        // The adapter model goes in the model parameter here, and favouriteId is copied without
        // the getOrThrow step that the favourite mapper applies.
        return ListFavouritesUiModel.FavRelatedActivityUiModel(
            model = ActivityAdapterUiModel(
                id = model.id,
                favoriteId = model.favouriteId,
                name = model.name,
                cityName = model.cityName,
                cityId = model.cityId,
                image = if (model.isTransfer) {
                    // For transfers, the image is taken from the images list.
                    imageActivityUiMapper.getTransferImageHigh(model.images)
                } else {
                    // For non-transfers, the image is built from the translated country, city and
                    // activity URLs.
                    imageActivityUiMapper.getActivityMainImage(
                        countryUrl = model.urlCountryTranslated,
                        cityUrl = model.urlCityTranslated,
                        urlTranslated = model.urlTranslated,
                    )
                },
                description = model.description,
                price = activityPriceUiMapper(model.minPrice, model.officialPrice),
                isNew = model.isNovelty,
                teaser = model.promoText,
                rating = model.rating?.let(ratingUiMapper::invoke),
                valuation = ProductValuationMapper(model.activationDate, model.numReviews ?: 0, model.rating ?: 0.0),
                reviews = model.numReviews,
                durationText = model.durationText.takeIfNotBlank(),
                languages = model.isoLanguages,
                categories = model.categories?.let(categoryUiMapper::mapToUiModel),
                hasFreeCancel = model.freeCancelHours?.let { it > 0 } ?: false,
                cityTranslatedUrl = model.urlCityTranslated,
                activityTranslatedUrl = model.urlRelative,
                productType = if (model.isTransfer) ProductType.TRANSFER else ProductType.ACTIVITY,
                distance = model.distanceToUser
                    ?.takeIf { it.isNotNull() && it.isValid() }
                    ?.let(distanceUiMapper::invoke),
                commissionEur = model.commissionEur,
                providerId = model.providerId,
            )
        )
    }
}

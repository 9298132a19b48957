/*
 * Turns one ParentActivityDomainModel into a FavouriteActivityUiModel by building a single
 * ActivityAdapterUiModel inside it. Most fields are copied directly, while image, price, rating,
 * categories and distance go through the injected sub-mappers. Valuation comes from
 * ProductValuationMapper, with a null review count replaced by 0 and a null rating by 0.0. The
 * isTransfer flag picks both the image source and the product type, so the two always agree. The
 * mapper keeps no state beyond its injected collaborators, so calls need no particular order.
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
import com.braririo.core_base.commons.extensions.getOrThrow
import com.braririo.core_base.presentation.mappers.BaseUiMapper
import com.braririo.kosmo.isNotNull
import com.braririo.kosmo.takeIfNotBlank

import javax.inject.Inject

class FavouriteActivityAdapterUiMapper @Inject constructor(
    private val imageActivityUiMapper: ImageActivityUiMapper,
    private val activityPriceUiMapper: ActivityPriceUiMapper,
    private val ratingUiMapper: RatingUiMapper,
    private val categoryUiMapper: ActivityCategoryUiMapper,
    private val distanceUiMapper: DistanceUiMapper,
) : BaseUiMapper<ParentActivityDomainModel, ListFavouritesUiModel.FavouriteActivityUiModel> {

    /**
     * Builds the adapter model field by field. hasFreeCancel is true only for a positive
     * freeCancelHours: 24 gives true, while 0 or null give false. distanceToUser becomes null
     * unless it passes both isNotNull and isValid, so the distance mapper only receives values
     * that pass those checks. A blank durationText becomes null through takeIfNotBlank.
     */
    override fun mapToUiModel(model: ParentActivityDomainModel, moreInfo: Map<String, Any?>): ListFavouritesUiModel.FavouriteActivityUiModel {
        // The favourite id goes through getOrThrow on the property reference instead of being
        // copied straight across, unlike the related-activity mapper, which passes favouriteId
        // through unchanged.
        return ListFavouritesUiModel.FavouriteActivityUiModel(
            activityUiModel = ActivityAdapterUiModel(
                id = model.id,
                favoriteId = model::favouriteId.getOrThrow(),
                name = model.name,
                cityName = model.cityName,
                cityId = model.cityId,
                image = if (model.isTransfer) {
                    // Transfers take their picture from the model's own images list.
                    imageActivityUiMapper.getTransferImageHigh(model.images)
                } else {
                    // Other activities build the main image from the translated country, city and
                    // activity URLs rather than from the images list.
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

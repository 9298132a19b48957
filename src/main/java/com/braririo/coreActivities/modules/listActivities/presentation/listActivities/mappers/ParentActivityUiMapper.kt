/*
 * Turns a parent activity domain model into its list UI model by delegating images, price,
 * distance, proximity text, rating text, valuation and categories to the injected mappers and
 * ProductValuationMapper. The transfer flag picks both the image source and the ProductType, so
 * transfers and plain activities share one UI model.
 */
package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers

import com.braririo.coreActivities.commons.models.ProductType
import com.braririo.coreActivities.modules.listActivities.domain.models.ParentActivityDomainModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.ParentActivityUiModel
import com.braririo.core_base.presentation.mappers.BaseUiMapper
import com.braririo.kosmo.isNotNull

class ParentActivityUiMapper(
    private val imageActivityUiMapper: ImageActivityUiMapper,
    private val activityPriceUiMapper: ActivityPriceUiMapper,
    private val ratingUiMapper: RatingUiMapper,
    private val distanceUiMapper: DistanceUiMapper,
    private val activityNearToUiMapper: ActivityNearToUiMapper,
    private val categoriesUiMapper: ActivityCategoryUiMapper
): BaseUiMapper<ParentActivityDomainModel, ParentActivityUiModel> {
    override fun mapToUiModel(
        model: ParentActivityDomainModel,
        moreInfo: Map<String, Any?>
    ): ParentActivityUiModel {
       return with(model){
           // Arguments are positional, so their order must match the ParentActivityUiModel
           // constructor; swapping two fields of the same type would still compile but misplace
           // data. Distance is kept only when isValid() is exactly true, blank duration text
           // becomes null, missing languages become an empty list, missing reviews and rating
           // count as 0 for valuation, and the category name falls back to an empty string.
           ParentActivityUiModel(
               id,
               name,
               cityId,
               cityName,
               if (model.isTransfer){
                   // Transfers take their image from the image list, while other activities build
                   // it from the country and city slugs plus the translated URL.
                   imageActivityUiMapper.getTransferImageHigh(this.images)
               }else {
                   imageActivityUiMapper.getActivityMainImage(this.imageSlugCountry, this.imageSlugCity, this.urlTranslated)
               },
               activityPriceUiMapper.invoke(this.minPrice,this.officialPrice),
               distanceToUser?.takeIf { it.isNotNull() && it.isValid()==true }?.let {  distanceUiMapper.invoke(it) },
               activityNearToUiMapper.invoke(this.nearDistance, this.cityName),
               this.isNovelty,
               this.rating?.let { ratingUiMapper.invoke(it) },
               ProductValuationMapper.invoke(this.activationDate, this.numReviews ?: 0, this.rating ?: 0.0),
               this.numReviews,
               this.durationText?.takeIf { !it.isNullOrEmpty() },
               this.promoText,
               this.freeCancelHours,
               this.isoLanguages.orEmpty(),
               if (model.isTransfer) ProductType.TRANSFER else ProductType.ACTIVITY,
               this.favouriteId,
               this.isFavourite,
               this.providerId,
               this.categories?.firstOrNull()?.name.orEmpty(),
               this.categories?.let { categoriesUiMapper.mapToUiModel(it) },
               this.commissionEur,
               this.priceVariableType
           )
       }
    }
}

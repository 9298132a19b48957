package com.braririo.coreActivities.modules.galleryActivityDetails.data.api.models

import com.braririo.core_base.data.models.BaseResponseModel
import com.braririo.old_core.newModules.giveBookingReview.withBooking.domain.CorePassengerType
import com.google.gson.annotations.Expose

/**
 * One review of an activity with the photos the traveller added.
 */
internal data class GalleryReviewApiModel(
    @Expose val id: Int?,
    @Expose val score: Int?,
    @Expose val opinionText: String?,
    @Expose val firstText: String?,
    @Expose val secondText: String?,
    @Expose val thirdText: String?,
    @Expose val fourthText: String?,
    @Expose val countryCode: String?,
    @Expose val countryName: String?,
    @Expose val cityName: String?,
    @Expose val date: String?,
    @Expose val typeTravelWith: CorePassengerType?,
    @Expose val photos: List<GalleryPhotoApiModel>?,
    @Expose val translations: ParentTranslationsApiModel?
) : BaseResponseModel()

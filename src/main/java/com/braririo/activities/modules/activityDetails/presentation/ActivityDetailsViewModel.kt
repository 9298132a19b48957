package com.braririo.activities.modules.activityDetails.presentation

import com.braririo.coreActivities.modules.activities.domain.usecase.CoreBraririoActivitiesUseCase
import com.braririo.coreActivities.modules.activities.presentation.CoreActivityDetailsViewModel
import com.braririo.coreActivities.modules.galleryActivityDetails.presentation.useCases.GetGalleryReviewsUseCase
import com.braririo.core_base.currency.manager.CurrencyManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ActivityDetailsViewModel @Inject constructor(
    activityUseCase: CoreBraririoActivitiesUseCase,
    galleryReviewsUseCase: GetGalleryReviewsUseCase,
    currencyManager: CurrencyManager
) : CoreActivityDetailsViewModel(activityUseCase, galleryReviewsUseCase, currencyManager)

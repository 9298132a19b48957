/*
 * One call returns a Flow of a single activity, mapped to BraririoActivityDetailsUiModel and
 * wrapped in DataResource. The other is a suspend action that returns nothing and takes the
 * current favourite state, an absolute URL, the language, the id and a nullable old-core activity
 * model.
 */
package com.braririo.coreActivities.modules.activities.domain.usecase

import com.braririo.coreActivities.modules.activities.presentation.models.BraririoActivityDetailsUiModel
import com.braririo.core_base.commons.models.DataResource
import com.braririo.old_core.modules.braririo_activities.data.models.OldCoreBraririoActivityModel
import kotlinx.coroutines.flow.Flow

/**
 * Details of one activity and its favourite toggle, as the activity details screen uses them.
 */
interface CoreBraririoActivitiesUseCase {

    fun getBraririoActivityById(
        lang: String,
        activityId: Int,
        currencyCode: String
    ): Flow<DataResource<BraririoActivityDetailsUiModel>>

    suspend fun toggleFavouriteActivity(
        isFavourite: Boolean,
        urlAbsolute: String,
        lang: String,
        activityId: Int,
        activity: OldCoreBraririoActivityModel?
    )
}

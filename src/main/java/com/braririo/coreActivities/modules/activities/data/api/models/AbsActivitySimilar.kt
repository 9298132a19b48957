/*
 * Describes a request for similar activities in two sealed forms, by activity and city ids or by
 * slug, each carrying the desired language.
 */
package com.braririo.coreActivities.modules.activities.data.api.models

import com.braririo.core_base.data.models.BaseDataModel

sealed class AbsActivitySimilar constructor(
    open val languageDesired: String
) : BaseDataModel() {

    data class ActivitySimilarByIdRequest(
        override val languageDesired: String,
        val activityId: Int,
        val cityId: Int
    ) : AbsActivitySimilar(languageDesired)

    data class ActivitySimilarBySlugRequest(
        override val languageDesired: String,
        val slug: String
    ) : AbsActivitySimilar(languageDesired)

}

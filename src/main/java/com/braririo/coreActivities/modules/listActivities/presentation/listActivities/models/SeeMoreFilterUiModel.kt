/*
 * A mutable UI model pairing a count of items to show with a flag for whether it is shown.
 */
package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models

import com.braririo.core_base.presentation.models.BaseUiModel

data class SeeMoreFilterUiModel(
    var totalToShow: Int,
    var isShown: Boolean
) : BaseUiModel()

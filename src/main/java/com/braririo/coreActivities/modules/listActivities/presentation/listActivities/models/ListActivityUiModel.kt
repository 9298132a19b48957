package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models

import com.braririo.core_base.presentation.models.BaseUiModel

/**
 * A row of the activities list.
 */
abstract class ListActivityUiModel : BaseUiModel()

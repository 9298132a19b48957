package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models

import com.braririo.old_core.newApp.presentation.adapters.MultiviewAdapterModel

/**
 * A row of the activities list.
 */
abstract class ListActivityUiModel : MultiviewAdapterModel()

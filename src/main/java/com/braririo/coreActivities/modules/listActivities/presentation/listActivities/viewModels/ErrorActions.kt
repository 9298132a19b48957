package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.viewModels

import kotlinx.coroutines.CoroutineScope

/** A failed request for the list: the screen is told no activities were found. */
@Suppress("FunctionName")
internal fun ErrorAction(viewModel: CoreListActivitiesViewModel): suspend CoroutineScope.() -> Unit =
    { viewModel.emitActivitiesError() }

/** A success without a list model: handled as a failed request. */
@Suppress("FunctionName")
internal fun NoModelErrorAction(viewModel: CoreListActivitiesViewModel): suspend CoroutineScope.() -> Unit =
    { viewModel.emitActivitiesError() }

/*
 * Routes a DataResource result to the view model. A success with the expected payload goes to
 * onSuccessGetActivities. A success whose data is null or of another type is logged and runs
 * NoModelErrorAction through launchDefault. An error runs ErrorAction. Any other resource state is
 * ignored.
 */
package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.viewModels

import com.braririo.coreActivities.modules.listActivities.domain.models.ListActivitiesWithFiltersDomainModel
import com.braririo.core_base.commons.logger
import com.braririo.core_base.commons.models.DataResource
import kotlinx.coroutines.CoroutineScope

/**
 * Handle result when you executed getActivityWitFilters
 */
internal class ExecuteGetActivitiesWithFiltersResultHandler(
    private val scope: CoroutineScope,
    private val viewModel: CoreListActivitiesViewModel
) :
    (DataResource<ListActivitiesWithFiltersDomainModel>) -> Unit {
    override fun invoke(resource: DataResource<ListActivitiesWithFiltersDomainModel>) {
        if (resource is DataResource.Success) {
            (resource.data as? ListActivitiesWithFiltersDomainModel)?.let {
                viewModel.onSuccessGetActivities(it)
            } ?: run {
                // The warning is logged before the fallback action is launched.
                logger.w(Throwable("resource.data cannot be object distinct that ListActivitiesWithFiltersDomainModel"))
                viewModel.launchDefault(
                    action = NoModelErrorAction(viewModel)
                )
            }

        } else if (resource is DataResource.Error) {
            // The error payload is not passed on; ErrorAction receives only the view model.
            viewModel.launchDefault(
                action = ErrorAction(viewModel)
            )
        }
    }

}

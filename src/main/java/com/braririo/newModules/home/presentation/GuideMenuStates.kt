package com.braririo.newModules.home.presentation

import com.braririo.core_base.commons.models.DataResource
import com.braririo.newModules.menu_page.domain.models.NewMenuGuidePageModel
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Emits the menu result as a MenuState; a successful menu marks the view model's data as ready.
 */
suspend fun MutableSharedFlow<GuideViewModel.MenuState>.loadPageMenu(
    resource: DataResource<List<NewMenuGuidePageModel>>,
    viewModel: GuideViewModel
) {
    if (resource is DataResource.Success) {
        @Suppress("UNCHECKED_CAST")
        val menu = (resource.data as List<NewMenuGuidePageModel>).sortedBy { it.order }
        viewModel.isDataReady = true
        emit(GuideViewModel.MenuState.Success(menu))
    } else if (resource is DataResource.Error) {
        emit(GuideViewModel.MenuState.Error)
    }
}

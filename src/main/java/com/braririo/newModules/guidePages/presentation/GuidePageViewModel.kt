/*
 * Keeps one page's load state and its favourite flag as StateFlows for the guide page screen.
 * getPageDetails resets the state to Loading, reads the favourite flag, and then turns each
 * DataResource the use case emits into Success or Error. toggleFavourite flips the flag at once
 * and saves the new value in the background.
 */
package com.braririo.newModules.guidePages.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braririo.core_base.commons.models.DataResource
import com.braririo.newModules.pageDetails.domain.usecase.PageDetailsUseCase
import com.braririo.newModules.pageDetails.presentation.models.PageDetailsUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** One guide page and its collections. */
@HiltViewModel
class GuidePageViewModel @Inject constructor(
    private val pageDetailsUseCase: PageDetailsUseCase
) : ViewModel() {

    /**
     * Loading and Error are singletons, so the screen compares them by type; only Success carries
     * the page.
     */
    sealed class PageState {
        object Loading : PageState()
        class Success(val page: PageDetailsUiModel) : PageState()
        object Error : PageState()
    }

    private val _pageDetails = MutableStateFlow<PageState>(PageState.Loading)
    val pageDetails: StateFlow<PageState> get() = _pageDetails

    private val _favourite = MutableStateFlow(false)
    val favourite: StateFlow<Boolean> get() = _favourite

    fun getPageDetails(pageId: Int) {
        _pageDetails.value = PageState.Loading
        viewModelScope.launch {
            // The favourite flag is read before the details are collected, so the icon is already
            // set when the page first renders.
            _favourite.value = pageDetailsUseCase.isFavouritePage(pageId)
            pageDetailsUseCase.getPageDetails(pageId).collect {
                // Any resource that is not Success becomes Error, including one that is still
                // loading.
                _pageDetails.value =
                    if (it is DataResource.Success<*>) PageState.Success(it.data as PageDetailsUiModel) else PageState.Error
            }
        }
    }

    fun toggleFavourite(page: PageDetailsUiModel) {
        // The flag changes before the save finishes, so the icon responds immediately whatever the
        // save later does.
        val favourite = !_favourite.value
        _favourite.value = favourite
        viewModelScope.launch { pageDetailsUseCase.saveFavouritePage(page, favourite) }
    }
}

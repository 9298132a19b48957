/*
 * Keeps the guide screen's menu state. Expanded or collapsed is held in a StateFlow that starts as
 * Collapsed, and the toggle and show calls change it. getPageMenu collects the repository's menu
 * flow for a guide. For each value, it launches a coroutine in viewModelScope that hands the value
 * to loadPageMenu on the shared menu flow, which observers read as MenuState.
 */
package com.braririo.newModules.home.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braririo.newModules.menu_page.data.api.repositories.MenuRepository
import com.braririo.newModules.menu_page.domain.models.NewMenuGuidePageModel
import com.braririo.old_core.newApp.extensions.afterCollectData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class GuideViewModel @Inject constructor(
    private val menuRepository: MenuRepository
): ViewModel() {

    var isDataReady = false

    sealed class MenuVisibilityState {
        object Collapsed: MenuVisibilityState()
        object Expanded: MenuVisibilityState()
    }

    private val _menuVisibility = MutableStateFlow<MenuVisibilityState>(MenuVisibilityState.Collapsed)
    val menuVisibility: StateFlow<MenuVisibilityState> get() = _menuVisibility

    sealed class MenuState {
        class Success(val data: List<NewMenuGuidePageModel>) : MenuState()
        object Error: MenuState()
    }
    /**
     * Built with no replay, so a value emitted while nothing is collecting menuList is not kept
     * for later collectors.
     */
    private val _menuList = MutableSharedFlow<MenuState>()
    val menuList: SharedFlow<MenuState> get() = _menuList

    /**
     * Only Collapsed and Expanded exist, so one branch always runs and each call flips the state.
     */
    fun toggleMenu() {
        if(_menuVisibility.value is MenuVisibilityState.Collapsed) {
            _menuVisibility.value = MenuVisibilityState.Expanded
        } else if(_menuVisibility.value is MenuVisibilityState.Expanded) {
            _menuVisibility.value = MenuVisibilityState.Collapsed
        }
    }

    /**
     * Unlike toggleMenu, this leaves an already expanded menu expanded.
     */
    fun showMenu() {
        _menuVisibility.value = MenuVisibilityState.Expanded
    }

    fun getPageMenu(guideId: Int) {
        afterCollectData(menuRepository.getMenuPage(guideId)) {
            // Each collected value starts its own coroutine, tied to the ViewModel's lifetime.
            viewModelScope.launch {
                _menuList.loadPageMenu(it,this@GuideViewModel)
            }
        }
    }

}

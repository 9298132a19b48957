/*
 * Holds one transfer and its favourite flag for the details screen, publishing the transfer
 * through a replaying shared flow and favourite changes through two other flows. setTransfer must
 * run before toggleFavourite or mapActivityDetailsToLocalActivity, since both read
 * transferActivity. toggleFavourite flips the flag, announces the new value, then calls the
 * subclass's saveFavourite with the loading flag raised around the call.
 */
package com.braririo.coreActivities.modules.transfers.domain.viewModels

import com.braririo.core_base.app.presentation.viewmodel.CoreBaseViewModel
import com.braririo.old_core.modules.favourites.data.LocalActivityModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * State of the transfer details screen. Subclasses save the favourite change in toggleFavourite.
 */
abstract class CoreTransferDetailsViewModel : CoreBaseViewModel() {

    sealed class ActivityState {
        data class TransferReady(val transfer: LocalActivityModel) : ActivityState()
    }

    lateinit var transferActivity: LocalActivityModel
        private set

    /**
     * Lets callers check first, because reading transferActivity before setTransfer throws.
     */
    val hasTransfer: Boolean get() = ::transferActivity.isInitialized

    var isToolbarExpanded = true
        private set

    var isFavourite = false
        protected set

    /**
     * Replay 1 keeps the last TransferReady, so a collector that subscribes after setTransfer
     * still receives it.
     */
    private val _activityState = MutableSharedFlow<ActivityState>(replay = 1)
    val activityState: SharedFlow<ActivityState> = _activityState.asSharedFlow()

    /**
     * No replay: a value emitted while nobody collects is dropped.
     */
    private val _offlineFavouriteState = MutableSharedFlow<Boolean>()
    val offlineFavouriteState: SharedFlow<Boolean> = _offlineFavouriteState.asSharedFlow()

    private val _loadingState = MutableStateFlow(false)
    val loadingState: StateFlow<Boolean> = _loadingState.asStateFlow()

    fun setTransfer(transfer: LocalActivityModel, isFavourite: Boolean) {
        transferActivity = transfer
        this.isFavourite = isFavourite
        launchDefault { _activityState.emit(ActivityState.TransferReady(transfer)) }
    }

    fun updateToolbar(isExpanded: Boolean) {
        isToolbarExpanded = isExpanded
    }

    fun mapActivityDetailsToLocalActivity(): LocalActivityModel = transferActivity

    fun toggleFavourite() {
        // Both coroutines below read isFavourite when they run, not when they are launched.
        isFavourite = !isFavourite
        launchDefault { _offlineFavouriteState.emit(isFavourite) }
        launchIO {
            _loadingState.value = true
            saveFavourite(transferActivity, isFavourite)
            _loadingState.value = false
        }
    }

    protected abstract suspend fun saveFavourite(transfer: LocalActivityModel, isFavourite: Boolean)
}

/*
 * Supplies the app's concrete view models for the transfer screens. The Hilt-provided details view
 * model saves favourites through the activities use case, so a transfer is stored like an
 * activity. Each of the other view models builds its own CoreTransferRepository.
 */
package com.braririo.modules.transfers.domain

import com.braririo.coreActivities.modules.activities.domain.usecase.CoreBraririoActivitiesUseCase
import com.braririo.coreActivities.modules.transfers.domain.viewModels.CoreTransferDetailsViewModel
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.modules.favourites.data.LocalActivityModel
import com.braririo.old_core.modules.search_transfer.domain.CoreAbsSearchTransferDetailViewModel
import com.braririo.old_core.modules.transfers.data.CoreAbsTransferRepository
import com.braririo.old_core.modules.transfers.data.CoreTransferRepository
import com.braririo.old_core.modules.transfers.domain.view_models.CoreAbsGetTransferDetailsViewModel
import com.braririo.old_core.modules.transfers.domain.view_models.CoreAbsGetTransferFaqsViewModel
import com.braririo.old_core.modules.transfers.domain.view_models.CoreAbsGetTransferPromosViewModel
import com.braririo.old_core.modules.transfers.domain.view_models.CoreGetTransferVehiclesBetweenZonesViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The transfer screen's state; a favourite is saved like an activity's. */
@HiltViewModel
class TransferDetailsViewModel @Inject constructor(
    private val activityUseCase: CoreBraririoActivitiesUseCase
) : CoreTransferDetailsViewModel() {

    /**
     * The language is read at save time, so a favourite saved after a language switch is saved
     * with the new language.
     */
    override suspend fun saveFavourite(transfer: LocalActivityModel, isFavourite: Boolean) =
        activityUseCase.toggleFavouriteActivity(isFavourite, transfer.urlAbsolute, CoreManager.languageUtils.currentLanguage, transfer.id, transfer.activity)
}

class GetTransferPromosViewModel : CoreAbsGetTransferPromosViewModel() {
    /**
     * Each instance builds its own repository object.
     */
    override val repository: CoreAbsTransferRepository = CoreTransferRepository()
    /**
     * A request to add a custom home item is ignored.
     */
    override fun insertItemCustomHome(cityId: Int, activityId: Int) = Unit
}

class GetTransferFaqsViewModel : CoreAbsGetTransferFaqsViewModel() {
    /**
     * Each instance builds its own repository object.
     */
    override val repository: CoreAbsTransferRepository = CoreTransferRepository()
}

class GetTransferDetailsViewModel : CoreAbsGetTransferDetailsViewModel() {
    /**
     * Each instance builds its own repository object.
     */
    override val repository: CoreAbsTransferRepository = CoreTransferRepository()
}

class GetTransferVehiclesViewModel : CoreGetTransferVehiclesBetweenZonesViewModel() {
    /**
     * Each instance builds its own repository object.
     */
    override val repository: CoreAbsTransferRepository = CoreTransferRepository()
}

class SearchTransferDetailViewModel : CoreAbsSearchTransferDetailViewModel() {
    /**
     * Each instance builds its own repository object.
     */
    override val repository: CoreAbsTransferRepository = CoreTransferRepository()
}

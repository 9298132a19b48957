package com.braririo.old_core.modules.favourites.domain

import com.braririo.old_core.app.domain.view_models.CoreBaseKtViewModel

/** The favourite toggle of a screen's activity; the transfer screen saves its favourite through its own view model. */
open class CoreToggleFavouriteActivityViewModel : CoreBaseKtViewModel() {
    open fun init() = Unit
}

package com.braririo.old_core.modules.cart.data.api

import com.braririo.old_core.app.data.models.CoreBaseModel
import com.braririo.old_core.app.data.models.CoreCartModel

/** The cart after an addition, with the warnings and items the API returned. */
data class CoreParentCartModel(
    val cart: CoreCartModel,
    val warnings: List<String?>?,
    val items: List<CoreNeCartItemModel?>?
) : CoreBaseModel()

package com.braririo.old_core.modules.cart.data.api

import com.braririo.old_core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** An item of the cart, as the cart API returns it. */
data class CoreNeCartItemModel(
    @SerializedName("id") @Expose val id: String? = null
) : CoreBaseModel()

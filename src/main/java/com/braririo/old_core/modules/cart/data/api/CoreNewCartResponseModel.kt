package com.braririo.old_core.modules.cart.data.api

import com.braririo.old_core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The cart API's answer to adding an item: the cart, its items and any warnings. */
data class CoreNewCartResponseModel(
    @SerializedName("cartId") @Expose val cartId: String = "",
    @SerializedName("pin") @Expose val pin: String = "",
    @SerializedName("items") @Expose val items: List<CoreNeCartItemModel?> = emptyList(),
    @SerializedName("warnings") @Expose val warnings: List<String?>? = null
) : CoreBaseModel()

package com.braririo.old_core.app.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The user's cart: its id and pin, and how many items it holds. An empty id means no cart yet.
 */
data class CoreCartModel(
    @SerializedName("cartId") @Expose var cartId: String = "",
    @SerializedName("cartPin") @Expose var cartPin: String = "",
    @SerializedName("totalItems") @Expose var totalItems: Int = 0
) : CoreBaseModel()

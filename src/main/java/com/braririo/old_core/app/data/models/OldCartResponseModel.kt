package com.braririo.old_core.app.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Cart state that the cart web page hands to the app.
 */
class OldCartResponseModel : CoreBaseModel() {
    @SerializedName("errors") @Expose var errors: List<String> = emptyList()
    @SerializedName("cart") @Expose var cart: CoreCartModel? = null
    @SerializedName("cartPin") @Expose var cartPin: String = ""
}

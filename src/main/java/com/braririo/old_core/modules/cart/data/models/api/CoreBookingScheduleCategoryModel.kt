/*
 * Gson-mapped booking schedule category: each field is marked @Expose under its own name, and id
 * and quantity override the values passed to the parent.
 */
package com.braririo.old_core.modules.cart.data.models.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CoreBookingScheduleCategoryModel(
    @SerializedName("id")
    @Expose
    override val id: Int,
    @SerializedName("quantity")
    @Expose
    override val quantity: Int,
    @SerializedName("price")
    @Expose
    val price: Double,
    @SerializedName("totalPrice")
    @Expose
    val totalPrice: Double
) : CoreAbsBookingScheduleCategoryModel(id, quantity)

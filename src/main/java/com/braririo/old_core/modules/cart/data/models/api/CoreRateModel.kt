package com.braririo.old_core.modules.cart.data.models.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The rate chosen for a cart item, with the booked people categories. */
data class CoreRateModel(
    @SerializedName("id") @Expose override val id: Int,
    @SerializedName("categories") @Expose override val categories: List<CoreBookingScheduleCategoryModel>
) : CoreAbsRateModel(id, categories)

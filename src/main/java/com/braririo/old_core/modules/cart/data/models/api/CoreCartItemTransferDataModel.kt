/*
 * Cart transfer data: city, origin and destination zones, vehicle and category as integer ids,
 * with only the provider id nullable.
 */
package com.braririo.old_core.modules.cart.data.models.api

import com.braririo.core_base.data.models.BaseDataModel

data class CoreCartItemTransferDataModel(
    val cityId: Int,
    val fromZone: Int,
    val toZone: Int,
    val vehicleId: Int,
    val providerId: String?,
    val categoryId: Int,
    val categoryName: String
) : BaseDataModel()

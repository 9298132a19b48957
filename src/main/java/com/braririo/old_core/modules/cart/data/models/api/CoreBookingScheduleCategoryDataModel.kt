/*
 * Booking schedule category data: id and quantity are passed to the parent, plus unit, total and
 * euro total prices.
 */
package com.braririo.old_core.modules.cart.data.models.api

data class CoreBookingScheduleCategoryDataModel(
    override val id: Int,
    override val quantity: Int,
    val price: Double,
    val totalPrice: Double,
    val totalPriceEur: Double
) : CoreAbsBookingScheduleCategoryDataModel(id, quantity)

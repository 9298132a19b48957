/*
 * Abstract base pairing an id with booking schedule category data models; subclasses may override
 * both.
 */
package com.braririo.old_core.modules.cart.data.models.api

import com.braririo.core_base.data.models.BaseDataModel

abstract class CoreAbsRateDataModel(
    open val id: Int,
    open val categories: List<CoreBookingScheduleCategoryDataModel>
) : BaseDataModel()

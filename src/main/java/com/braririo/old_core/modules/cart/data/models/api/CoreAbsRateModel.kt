/*
 * Abstract rate base with an id and category models; its own fields are marked transient so
 * serializers skip them.
 */
package com.braririo.old_core.modules.cart.data.models.api

import com.braririo.old_core.app.data.models.CoreBaseModel

abstract class CoreAbsRateModel(
    @Transient open val id: Int,
    @Transient open val categories: List<CoreBookingScheduleCategoryModel>
) : CoreBaseModel()

/*
 * Base model whose toString renders pretty-printed Gson JSON, allowing NaN and infinite floats
 * that Gson would otherwise reject.
 */
package com.braririo.core_base.commons.models

import com.braririo.core_base.data.models.BaseModel
import com.google.gson.GsonBuilder

abstract class CoreBaseBaseModel: BaseModel {

    override fun toString(): String {
        return GsonBuilder()
            .serializeSpecialFloatingPointValues()
            .setPrettyPrinting()
            .create()
            .toJson(this)
    }
}

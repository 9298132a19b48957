/*
 * Gives models a compact Gson JSON toString and a deep copy made by serializing to JSON and
 * parsing back.
 */
package com.braririo.core_base.commons.models

import com.google.gson.Gson

abstract class AbsBaseModel: CoreBaseBaseModel() {

    /**
     * Compact JSON that replaces the pretty-printed form.
     */
    override fun toString(): String{
        return Gson().toJson(this) ?: ""
    }

    inline fun <reified T : AbsBaseModel> clone(): T {
        return Gson().fromJson(Gson().toJson(this), T::class.java)
    }
}

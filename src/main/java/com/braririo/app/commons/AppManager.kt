package com.braririo.app.commons

import com.braririo.core_base.commons.gson.BaseGsonManager
import com.braririo.old_core.app.CoreManager
import com.google.gson.Gson

/**
 * The app's Gson: the base configuration of [BaseGsonManager].
 */
object AppManager : BaseGsonManager() {

    override val gson: Gson
        get() = buildGson().create()

    fun gsonSetup() {
        CoreManager.gson = gson
    }
}

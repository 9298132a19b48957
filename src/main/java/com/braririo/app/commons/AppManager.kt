/*
 * Builds the app's Gson on BaseGsonManager's builder with a LocalDateTime reader, and installs it
 * in CoreManager.
 */
package com.braririo.app.commons

import com.braririo.core_base.commons.gson.BaseGsonManager
import com.braririo.old_core.app.CoreManager
import com.google.gson.Gson
import com.google.gson.JsonDeserializer
import org.joda.time.LocalDateTime

/**
 * The app's Gson: the base configuration of [BaseGsonManager].
 */
object AppManager : BaseGsonManager() {

    /**
     * Each read builds a new Gson; gsonSetup stores one of them in CoreManager.
     */
    override val gson: Gson
        get() = buildGson()
            .registerTypeAdapter(LocalDateTime::class.java, JsonDeserializer { json, _, _ -> LocalDateTime.parse(json.asString) })
            .create()

    fun gsonSetup() {
        CoreManager.gson = gson
    }
}

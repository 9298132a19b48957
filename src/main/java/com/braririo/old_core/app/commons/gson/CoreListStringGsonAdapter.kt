package com.braririo.old_core.app.commons.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Reads a list of texts that the server sends either as an array, as an object of texts (or of
 * arrays of texts) or as a single text, into the collection that [initObject] creates.
 */
abstract class CoreListStringGsonAdapter<T : MutableCollection<String>> : JsonDeserializer<T> {

    abstract fun initObject(): T

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): T =
        initObject().also { result -> json?.let { collect(it, result) } }

    private fun collect(json: JsonElement, result: T) {
        when {
            json.isJsonArray -> json.asJsonArray.forEach { collect(it, result) }
            json.isJsonObject -> json.asJsonObject.entrySet().forEach { collect(it.value, result) }
            json.isJsonPrimitive -> result.add(json.asString)
        }
    }
}

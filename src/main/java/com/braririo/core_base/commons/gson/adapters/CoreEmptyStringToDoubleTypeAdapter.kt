/*
 * Reads doubles that may arrive as numbers, numeric strings, empty strings or null, and falls back
 * to 0.0 instead of failing. Writing emits the value or JSON null.
 */
package com.braririo.core_base.commons.gson.adapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class CoreEmptyStringToDoubleTypeAdapter : TypeAdapter<Double>() {
    override fun write(jsonWriter: JsonWriter, aDouble: Double?) {
        if (aDouble == null) {
            jsonWriter.nullValue()
            return
        }
        jsonWriter.value(aDouble)
    }

    override fun read(jsonReader: JsonReader): Double {
        return try {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return 0.0
            }
            // nextString also accepts a number token, so 3 gives 3.0, "2.5" gives 2.5 and "" gives
            // 0.0.
            val stringValue = jsonReader.nextString()
            if (!stringValue.isNullOrEmpty())
                stringValue.toDouble()
            else
                0.0
        } catch (ignored: Exception) {
            // Unparseable text such as "abc" also yields 0.0.
            0.0
        }
    }
}

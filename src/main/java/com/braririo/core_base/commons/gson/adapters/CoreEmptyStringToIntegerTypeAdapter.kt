/*
 * Gson adapter for Int fields that reads JSON null, an empty string or any unparseable value as 0,
 * and writes the number, or JSON null for null.
 */
package com.braririo.core_base.commons.gson.adapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class CoreEmptyStringToIntegerTypeAdapter : TypeAdapter<Int>() {
    override fun write(jsonWriter: JsonWriter, anInt: Int?) {
        if (anInt == null) {
            jsonWriter.nullValue()
            return
        }
        jsonWriter.value(anInt.toLong())
    }

    override fun read(jsonReader: JsonReader): Int {
        return try {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return 0
            }
            // nextString also accepts number tokens, so both 12 and "12" read as 12, while "12.5"
            // fails toInt and gives 0.
            val stringValue = jsonReader.nextString()
            if (!stringValue.isNullOrEmpty())
                stringValue.toInt()
            else
                0
        } catch (ignored: Exception) {
            0
        }
    }
}

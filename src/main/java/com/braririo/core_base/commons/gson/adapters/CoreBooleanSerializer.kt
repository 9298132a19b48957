/*
 * Reads loosely typed JSON booleans: the literal true in any case, or the number 1, becomes true,
 * and anything else becomes false. Serializing writes a plain JSON boolean.
 */
package com.braririo.core_base.commons.gson.adapters

import com.braririo.kosmo.isNumber
import com.braririo.kosmo.lowerCase
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class CoreBooleanSerializer : JsonSerializer<Boolean>, JsonDeserializer<Boolean> {

    override fun serialize(
        arg: Boolean?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        // A null value is written as false, never as JSON null.
        return JsonPrimitive(arg == true)
    }

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Boolean {
        // Compares the element's JSON text, so true and 1 both match, while 0, false or 2 fall
        // through to false.
        return json.toString().lowerCase() == "true"
                || json.toString() == "1"
                || (json.toString()
            .isNumber() && json.toString()
            .toInt() == 1
                )
    }
}

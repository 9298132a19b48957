/*
 * Converts ReturnMeetingPoint to and from a JSON integer for Gson. Reading picks the enum entry
 * whose value equals the number, and writing emits that value. Null, empty and unmatched input map
 * to NOT_DEFINED.
 */
package com.braririo.coreActivities.modules.activities.data.serializers

import com.braririo.coreActivities.commons.domain.models.ReturnMeetingPoint
import com.braririo.kosmo.isNotNull
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class ReturnMeetingPointDeserializer: JsonDeserializer<ReturnMeetingPoint>,
    JsonSerializer<ReturnMeetingPoint> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ReturnMeetingPoint {
        // The asString check lets an empty string give NOT_DEFINED before asInt can throw. A
        // non-empty, non-numeric string still throws from asInt.
        if (json.isNotNull() && json!!.asString.isNotEmpty()) {
            return ReturnMeetingPoint.values().find {
                it.value == json.asInt
            } ?: ReturnMeetingPoint.NOT_DEFINED
        }

        return ReturnMeetingPoint.NOT_DEFINED
    }

    override fun serialize(
        src: ReturnMeetingPoint?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {

        val returnValue = when(src) {
            // A null source is written as NOT_DEFINED's value, not as JSON null.
            ReturnMeetingPoint.NOT_DEFINED, null -> ReturnMeetingPoint.NOT_DEFINED.value
            else -> src.value
        }

        return JsonPrimitive(returnValue)
    }

}

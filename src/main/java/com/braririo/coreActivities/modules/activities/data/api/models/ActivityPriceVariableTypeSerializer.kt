/*
 * Turns a JSON integer into the ActivityPriceVariableType with the matching code, for registration
 * with Gson as a deserializer.
 */
package com.braririo.coreActivities.modules.activities.data.api.models

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class ActivityPriceVariableTypeSerializer : JsonDeserializer<ActivityPriceVariableType> {

    override fun deserialize(json: JsonElement?,typeOfT: Type?,context: JsonDeserializationContext?): ActivityPriceVariableType {

        // A null element or an unmatched code such as 7 falls back to
        // INDIVIDUAL_WITHOUT_PRICE_VARIABLE, while a non-numeric value makes asInt throw.
        return json
            ?.asInt
            ?.let { typeJson ->
                ActivityPriceVariableType
                    .values()
                    .find { it.type == typeJson }
            }
            ?: ActivityPriceVariableType.INDIVIDUAL_WITHOUT_PRICE_VARIABLE

    }

}

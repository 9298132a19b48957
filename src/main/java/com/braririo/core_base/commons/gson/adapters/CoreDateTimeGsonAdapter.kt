/*
 * Reads date-time strings as UTC and shifts them by the value of
 * CoreDateUtilsImpl().getMadridOffset(), taken as seconds. Serializing subtracts the same offset
 * and formats in UTC, so a parsed instant comes back out unchanged.
 */
package com.braririo.core_base.commons.gson.adapters

import com.braririo.core_base.commons.date.CoreDateUtils
import com.braririo.core_base.commons.date.CoreDateUtilsImpl
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class CoreDateTimeGsonAdapter : JsonDeserializer<DateTime>, JsonSerializer<DateTime> {

    override fun deserialize(
        json: JsonElement?, typeOfT: Type?,
        context: JsonDeserializationContext?
    ): DateTime {
        var jsonString = json!!.asString!!
        // A date-only value gets a midnight time appended
        if (jsonString.trim { it <= ' ' }.length <= 10) {
            jsonString += " 00:00:00"
        }
        return DateTime.parse(
            jsonString,
            DateTimeFormat.forPattern(if (jsonString.contains("T")) CoreDateUtils.YYYY_MM_DD_T_HH_MM_SS_FORMAT else CoreDateUtils.YYYY_MM_DD_HH_MM_SS_FORMAT)
                .withZoneUTC()
        ).plusSeconds(CoreDateUtilsImpl().getMadridOffset())
    }

    override fun serialize(src: DateTime?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        val fmt = DateTimeFormat.forPattern(CoreDateUtils.YYYY_MM_DD_HH_MM_SS_FORMAT)
            .withZoneUTC()
        val jsonString = src?.minusSeconds(CoreDateUtilsImpl().getMadridOffset())?.toString(fmt)
        return JsonPrimitive(jsonString)
    }
}

/*
 * Converts Joda LocalDate to and from plain date strings in UTC, and on input accepts full
 * date-time values by keeping only their date part.
 */
package com.braririo.core_base.commons.gson.adapters

import com.braririo.core_base.commons.date.CoreDateUtils
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

class CoreLocalDateGsonAdapter : JsonDeserializer<LocalDate>, JsonSerializer<LocalDate> {

    private val dateFormat =
        DateTimeFormat.forPattern(CoreDateUtils.YYYY_MM_DD_FORMAT).withZoneUTC()

    override fun deserialize(
        json: JsonElement?, typeOfT: Type?,
        context: JsonDeserializationContext?
    ): LocalDate {
        val jsonString = json!!.asString
        // substringBefore returns the whole string when there is no "T", so both a bare date and a
        // date-time string reach the parser as just the date.
        return LocalDate.parse(
            jsonString.substringBefore("T"),
            DateTimeFormat.forPattern("yyyy-MM-dd").withZoneUTC()
        )
    }


    override fun serialize(
        src: LocalDate?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // Formats with the CoreDateUtils date pattern held in the field above, which is built once
        // per adapter.
        return JsonPrimitive(src?.toString(dateFormat))
    }

}

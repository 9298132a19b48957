/*
 * Converts Calendar to and from strings in the ISO format that CoreDateUtils supplies. Both
 * directions share one DateFormat instance, so each method is synchronized, because
 * java.text.DateFormat is not thread-safe.
 */
package com.braririo.core_base.commons.gson.adapters

import com.braririo.core_base.commons.date.CoreDateUtils
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.text.DateFormat
import java.text.ParseException
import java.util.Calendar

class CoreCalendarGsonAdapter(dateUtils: CoreDateUtils) : JsonSerializer<Calendar>,
    JsonDeserializer<Calendar> {

    private val dateFormat: DateFormat = dateUtils.isoDateFormat()

    @Synchronized
    override fun serialize(
        calendar: Calendar, type: Type,
        jsonSerializationContext: JsonSerializationContext
    ): JsonElement {
        return JsonPrimitive(dateFormat.format(calendar.time))
    }

    @Synchronized
    @Throws(JsonParseException::class)
    override fun deserialize(
        jsonElement: JsonElement, type: Type,
        jsonDeserializationContext: JsonDeserializationContext
    ): Calendar {
        try {
            // Creates a fresh Calendar in the default zone, whose time is then replaced by the
            // parsed instant.
            val calendar = Calendar.getInstance()
            var date = jsonElement.asString
            // Dates without a time part are treated as midnight
            if (!date.contains("T"))
                date += "T00:00:00"
            calendar.time = dateFormat.parse(date)
            return calendar
        } catch (e: ParseException) {
            // Parse failures surface as JsonParseException, so Gson reports them like any other
            // malformed field.
            throw JsonParseException(e)
        }
    }
}

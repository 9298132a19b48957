/*
 * Builds the shared Gson configuration: subclasses supply the gson instance and can extend the
 * builder by overriding buildGson(). The builder sends Joda dates, Calendar, booleans, doubles and
 * ints through the core adapters, so every model read with it gets their lenient parsing.
 */
package com.braririo.core_base.commons.gson

import com.braririo.core_base.commons.NewCoreManager
import com.braririo.core_base.commons.gson.adapters.CoreBooleanSerializer
import com.braririo.core_base.commons.gson.adapters.CoreCalendarGsonAdapter
import com.braririo.core_base.commons.gson.adapters.CoreDateTimeGsonAdapter
import com.braririo.core_base.commons.gson.adapters.CoreEmptyStringToDoubleTypeAdapter
import com.braririo.core_base.commons.gson.adapters.CoreEmptyStringToIntegerTypeAdapter
import com.braririo.core_base.commons.gson.adapters.CoreLocalDateGsonAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.Calendar
import org.joda.time.DateTime
import org.joda.time.LocalDate

abstract class BaseGsonManager {

    abstract val gson: Gson

    open fun buildGson(): GsonBuilder {
        return GsonBuilder()
            // Configure our Gson deserializer to be lenient.
            .setLenient()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            .serializeNulls()
            .registerTypeAdapter(LocalDate::class.java, CoreLocalDateGsonAdapter())
            .registerTypeAdapter(DateTime::class.java, CoreDateTimeGsonAdapter())
            .registerTypeAdapter(
                Calendar::class.java,
                CoreCalendarGsonAdapter(NewCoreManager.getDateUtils()),
            )
            .registerTypeAdapter(Boolean::class.javaObjectType, CoreBooleanSerializer())
            .registerTypeAdapter(Boolean::class.java, CoreBooleanSerializer())
            .registerTypeAdapter(Double::class.java, CoreEmptyStringToDoubleTypeAdapter())
            .registerTypeAdapter(Double::class.javaObjectType, CoreEmptyStringToDoubleTypeAdapter().nullSafe())
            .registerTypeAdapter(Int::class.java, CoreEmptyStringToIntegerTypeAdapter())
            .registerTypeAdapter(Int::class.javaObjectType, CoreEmptyStringToIntegerTypeAdapter().nullSafe())
    }

}

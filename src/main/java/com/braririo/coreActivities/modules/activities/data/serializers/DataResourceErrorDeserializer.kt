/*
 * Rebuilds a DataResource.Error from Gson JSON. It reads the integer "code" and finds the
 * CodeException with that code. From the nested "exception" object it then builds the matching
 * Throwable. Each branch reads only the keys its exception type needs, named by the companion
 * constants. The code and the built Throwable are returned together, so callers keep both the
 * numeric code and a typed exception.
 */
package com.braririo.coreActivities.modules.activities.data.serializers

import com.braririo.core_base.commons.exceptions.ApiCallException
import com.braririo.core_base.commons.exceptions.AuthCallException
import com.braririo.core_base.commons.exceptions.CodeException
import com.braririo.core_base.commons.exceptions.DataBaseException
import com.braririo.core_base.commons.exceptions.InternetException
import com.braririo.core_base.commons.exceptions.MappingException
import com.braririo.core_base.commons.exceptions.RequestException
import com.braririo.core_base.commons.models.DataResource
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class DataResourceErrorDeserializer: JsonDeserializer<DataResource.Error> {

    companion object {
        const val CODE = "code"
        const val EXCEPTION = "exception"
        const val MSG = "msg"
        const val REASON = "reason"
        const val PROPERTY = "property"
        const val ENTITY = "entity"
        const val DETAILED_MESSAGE = "detailedMessage"
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): DataResource.Error {

        // get code error
        val jsonObject = json!!.asJsonObject!!
        // A missing "code" key gives null, and asInt then throws. A non-numeric value also throws.
        val code = jsonObject[CODE].asInt

        // get exception
        val exception = jsonObject[EXCEPTION].asJsonObject

        // first throws NoSuchElementException when no CodeException carries this code, so an
        // unknown code fails the whole parse with no fallback. The when is an expression over the
        // enum, so any new CodeException value needs a branch here before this compiles.
        val exceptionClass: Throwable = when(CodeException.values().first { it.code == code }) {
            CodeException.BAD_REQUEST -> {

                val property = exception[PROPERTY].asString
                val msg = exception[MSG].asString

                RequestException(
                    field = property,
                    message = msg
                )
            }
            CodeException.DATABASE_EXCEPTION -> {

                val entity = exception[ENTITY].asString

                DataBaseException(entity = entity)
            }
            CodeException.MAPPING_EXCEPTION -> {

                val property = exception[PROPERTY].asString
                // valueOf must match a MappingReason constant name exactly, case included. Any
                // other string throws IllegalArgumentException.
                val reason = MappingException.MappingReason.valueOf(
                    exception[REASON].asString
                )

                MappingException(
                    fieldName = property,
                    reason = reason
                )
            }
            CodeException.API_CALL_EXCEPTION -> {

                val msg = exception[MSG].asString

                ApiCallException(message = msg)
            }
            CodeException.NO_INTERNET_EXCEPTION -> {
                val detailedMessage = exception[DETAILED_MESSAGE].asString

                InternetException(msg = detailedMessage)
            }
            // Only this code maps to a plain java.lang.Exception, with detailedMessage as its
            // message.
            CodeException.UNKNOWN_EXCEPTION -> {
                val detailedMessage = exception[DETAILED_MESSAGE].asString

                Exception(detailedMessage)
            }
            CodeException.AUTH_EXCEPTION -> {
                val detailedMessage = exception[DETAILED_MESSAGE].asString

                AuthCallException(msg = detailedMessage)
            }
        }

        return DataResource.Error(code, exceptionClass)
    }

}

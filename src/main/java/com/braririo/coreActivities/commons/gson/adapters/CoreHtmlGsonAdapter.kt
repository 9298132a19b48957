package com.braririo.coreActivities.commons.gson.adapters

import android.text.TextUtils

import com.braririo.coreActivities.modules.activities.data.api.models.CoreHtmlResponseModel
import com.braririo.core_base.commons.exceptions.MappingException
import com.braririo.core_base.commons.logger
import com.braririo.old_core.newApp.data.gson.genericType
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class CoreHtmlGsonAdapter:JsonDeserializer<CoreHtmlResponseModel> {

    companion object{
        private const val KEY_NUM_INDEX = "numIndex"
        private const val KEY_INIT_DIV = "initDiv"
        private const val KEY_END_DIV = "endDiv"
        private const val KEY_CSS_LINK = "cssLink"
    }

    /**
     * It is checked that the data coming from the server is a number and is interpreted in position of the array digit
     */
    override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
    ):CoreHtmlResponseModel {
        // Gson reads untyped JSON numbers into this map as Double, which is why numIndex is cast
        // to Double.
        val map = Gson().fromJson<Map<String, Any?>>(json, genericType<Map<String, Any?>>()) as Map<String, Any?>
        // A missing or non-numeric numIndex fails the whole mapping with MappingException.
        val numIndex = try {
            map[KEY_NUM_INDEX] as Double
        } catch (e: Exception) {
            throw MappingException(CoreHtmlResponseModel::class.java.simpleName, MappingException.MappingReason.BUILD_OBJECT)
        }
        val arraySize = numIndex.toInt()
        // A missing initDiv starts the body empty.
        val stringBuilder = StringBuilder(map[KEY_INIT_DIV] as String? ?: "")
        // The constructor argument only sets capacity, so the list starts empty.
        val mutableList: MutableList<String> = ArrayList(arraySize)

        for(key in map.keys.sortedBy { it.toIntOrNull() }){
            if(TextUtils.isDigitsOnly(key)){
                try {
                    // Inserting at an index past the current size throws. The error is logged and
                    // that fragment is dropped, so fragment indices must be contiguous from zero.
                    mutableList.add(key.toInt(), map[key].toString())
                }catch (e:Exception){
                    logger.w(e)
                }
            }
        }

        for(value in mutableList){
            stringBuilder.append(value)
        }

        (map[KEY_END_DIV] as String?)?.run {
            stringBuilder.append(this)
        }

        return CoreHtmlResponseModel(
            body = stringBuilder.toString(),
            linkCss = map[KEY_CSS_LINK] as String?
        )
    }
}

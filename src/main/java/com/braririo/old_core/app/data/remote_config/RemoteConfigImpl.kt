/*
 * Holds a key-to-text map read once from an XML defaults resource and serves it through a
 * process-wide singleton. getInstance parses the resource on its first call under double-checked
 * locking. Later calls return that same instance, whatever resource id they pass.
 */
package com.braririo.old_core.app.data.remote_config

import androidx.annotation.XmlRes
import com.braririo.old_core.app.CoreManager
import org.xmlpull.v1.XmlPullParser

/**
 * Remote settings of the app, starting from the defaults of an XML resource in the remote config
 * format (defaultsMap / entry / key, value).
 */
class RemoteConfigImpl private constructor(private val values: Map<String, String>) {

    /**
     * A missing key gives an empty string.
     */
    fun getString(key: String): String = values[key].orEmpty()

    companion object {
        @Volatile
        private var instance: RemoteConfigImpl? = null

        @JvmStatic
        fun getInstance(@XmlRes defaults: Int): RemoteConfigImpl =
            instance ?: synchronized(this) {
                instance ?: RemoteConfigImpl(readDefaults(defaults)).also { instance = it }
            }

        private fun readDefaults(@XmlRes defaults: Int): Map<String, String> {
            val values = mutableMapOf<String, String>()
            val parser = CoreManager.contextLambda().resources.getXml(defaults)
            var key: String? = null
            var tag: String? = null
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                when (parser.eventType) {
                    XmlPullParser.START_TAG -> tag = parser.name
                    // Text is used only inside a key or value tag. A value is stored under the
                    // most recent key, so a value before any key is dropped.
                    XmlPullParser.TEXT -> when (tag) {
                        "key" -> key = parser.text.trim()
                        "value" -> key?.let { values[it] = parser.text.trim() }
                    }
                    XmlPullParser.END_TAG -> tag = null
                }
            }
            parser.close()
            return values
        }
    }
}

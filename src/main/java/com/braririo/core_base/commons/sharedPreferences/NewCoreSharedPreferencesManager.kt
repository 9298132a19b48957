/*
 * Stores any value as its Gson JSON string in one private SharedPreferences file, keyed by the
 * PrefKey name, with reads and writes run on the IO dispatcher.
 */
package com.braririo.core_base.commons.sharedPreferences

import android.content.Context
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class NewCoreSharedPreferencesManager(
    context: Context,
    private val gson: Gson
) : NewSharedPreferencesManager {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    override suspend fun <T> get(key: PrefKey, clazz: Class<T>): T? = withContext(Dispatchers.IO) {
        preferences.getString(key.name, null)?.let { gson.fromJson(it, clazz) }
    }

    override suspend fun <T> put(key: PrefKey, value: T?) = withContext(Dispatchers.IO) {
        preferences.edit().apply {
            // Putting null removes the key, so a later get returns null; apply writes to disk
            // asynchronously.
            if (value == null) remove(key.name) else putString(key.name, gson.toJson(value))
        }.apply()
    }

    companion object {
        const val PREFERENCES_NAME = "PrefsBraririo"
    }
}

/*
 * Intent helpers that read extras with fallback values, overwrite a single string extra, and
 * compare activity result codes.
 */
package com.braririo.kosmo

import android.app.Activity
import android.content.Intent
import android.os.Bundle

@Suppress("UNCHECKED_CAST")
fun <T : Any> Intent.getObj(key: String, defaultValue: T? = null): T? {
    // The default is also returned when the key is present but holds null.
    return if (extras != null && extras!!.containsKey(key)) extras?.get(key) as T? ?: defaultValue
    else defaultValue
}

fun Intent.replaceExtraString(key: String, param: String) {
    // The edited bundle goes back through replaceExtras, which replaces all of the intent's
    // extras.
    val extras = extras ?: Bundle()
    extras.putString(key, param)
    replaceExtras(extras)
}

fun Intent?.getBoolean(key: String, default: Boolean = false) =
    this?.getBooleanExtra(key, default) ?: default

fun Intent?.getExtraIntOrNull(key: String): Int? {
    return if (this != null && hasExtra(key)) {
        // -1 marks a missing value, so a stored -1 also reads as null.
        val value = getIntExtra(key, -1)

        if (value != -1) value else null
    } else null
}

fun Int.isResultOk(): Boolean {
    return this == Activity.RESULT_OK
}

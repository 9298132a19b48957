/*
 * Turns a language code string or a Languages value into its localized display name from string
 * resources, then upper-cases the first letter using the default locale.
 */
package com.braririo.old_core.app.commons.extensions

import android.content.Context

import com.braririo.coreBase.R
import com.braririo.core_base.app.models.Languages

import java.util.Locale

import kotlin.text.capitalize
import kotlin.text.titlecase

@Deprecated("Not use at the moment")
fun String.resTextLanguage(context: Context): String? {
    // An unrecognized code returns null from the whole function before any resource is read.
    return context.getString(
        when (this) {
            "es" -> R.string.label_language_spanish
            "en" -> R.string.label_language_english
            "fr" -> R.string.label_language_french
            "it" -> R.string.label_language_italian
            "pt" -> R.string.label_language_portuguese
            else -> return null
        }
    ).capitalize(Locale.getDefault())
}

fun Languages.resTextLanguage(context: Context): String {
    return context.getString(
        when (this) {
            Languages.ES -> R.string.label_language_spanish
            Languages.EN -> R.string.label_language_english
            Languages.FR -> R.string.label_language_french
            Languages.IT -> R.string.label_language_italian
            Languages.PT -> R.string.label_language_portuguese
        }
    ).replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
}

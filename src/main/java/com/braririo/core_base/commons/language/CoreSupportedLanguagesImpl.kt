/*
 * Lists the language field of every Languages constant and gives EN's as the default.
 */
package com.braririo.core_base.commons.language

import com.braririo.core_base.app.models.Languages

class CoreSupportedLanguagesImpl {

    fun getSupportedLanguages(): List<String> = Languages.values().map { it.language }

    fun getDefaultLanguage(): String = Languages.EN.language
}

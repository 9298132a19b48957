/*
 * Implements every CoreLanguageUtils member by forwarding it to a CoreLanguageUtilsImpl created
 * with each instance.
 */
package com.braririo.app.commons.language_utils

import com.braririo.core_base.commons.language.CoreLanguageUtils
import com.braririo.core_base.commons.language.CoreLanguageUtilsImpl

class LanguageUtilsImpl : CoreLanguageUtils by CoreLanguageUtilsImpl()

/*
 * Exposes a locale's country code as the alpha2 property, unchanged.
 */
package com.braririo.core_base.commons.extensions

import java.util.Locale

val Locale.alpha2: String
    get() = country

/*
 * Private helper that turns any value, null included, into JSON through Gson.
 */
package com.braririo.core_base.commons.extensions

import com.google.gson.Gson

private fun Any?.printJson(): String = Gson().toJson(this)

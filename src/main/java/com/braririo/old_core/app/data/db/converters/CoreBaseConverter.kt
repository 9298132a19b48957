package com.braririo.old_core.app.data.db.converters

import com.braririo.old_core.app.CoreManager
import com.google.gson.Gson

/** Base of the Room converters that store values as JSON. */
abstract class CoreBaseConverter<T> {
    protected val gson: Gson get() = CoreManager.gson
}

/*
 * Builds a reflection Type with its generic arguments kept, using an anonymous TypeToken subclass,
 * for Gson deserialization of parameterized types.
 */
package com.braririo.old_core.newApp.data.gson

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

inline fun <reified T> genericType(): Type = object : TypeToken<T>() {}.type

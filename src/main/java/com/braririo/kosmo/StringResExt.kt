package com.braririo.kosmo

import android.content.Context

/** The string resource [id] of [context]; apart from StringExt.kt, whose Context.string has the same JVM signature. */
fun string(context: Context, id: Int, vararg formatArgs: Any): String = context.string(id, *formatArgs)

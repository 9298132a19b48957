package com.braririo.modules.splash.domain

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** The type List<T> for Gson, built from T's class. */
class ListOfSomething<T>(private val wrapped: Class<T>) : ParameterizedType {

    override fun getActualTypeArguments(): Array<Type> = arrayOf(wrapped)

    override fun getRawType(): Type = List::class.java

    override fun getOwnerType(): Type? = null
}

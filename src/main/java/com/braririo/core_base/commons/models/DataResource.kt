/*
 * Models a data outcome as success with untyped data, an error with a code defaulting to -1 and an
 * optional cause, or finish; every case prints as pretty JSON.
 */
package com.braririo.core_base.commons.models

import com.google.gson.GsonBuilder

sealed class DataResource<out T>{
    data class Success<out T>(val data: Any? = null): DataResource<T>(){
        override fun toString(): String {
            // Delegates to the sealed parent, so Gson JSON replaces the generated data-class
            // toString.
            return super.toString()
        }
    }
    data class Error(val code: Int = -1, val exception: Throwable? = null): DataResource<Nothing>(){
        override fun toString(): String {
            return super.toString()
        }
    }
    object Finish : DataResource<Nothing>(){
        override fun toString(): String {
            return super.toString()
        }
    }

    override fun toString(): String {
        return GsonBuilder()
            .serializeSpecialFloatingPointValues()
            .setPrettyPrinting()
            .create()
            .toJson(this)
    }
}

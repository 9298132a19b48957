/*
 * Contract for the reporter that Logger forwards to: setup, plain messages, exceptions given as
 * text or a Throwable, a user id, typed custom keys and a screenshot switch.
 */
package com.braririo.trackErrors.sentry

interface CustomSentry {
    val appName: String
    fun setup()
    fun sendMessage(message: String)
    fun recordException(message: String)
    fun recordException(e: Throwable)
    fun setUserId(identifier: String)
    fun setCustomKey(key: String, value: Boolean)
    fun setCustomKey(key: String, value: Double)
    fun setCustomKey(key: String, value: Float)
    fun setCustomKey(key: String, value: Int)
    fun setCustomKey(key: String, value: Long)
    fun setCustomKey(key: String, value: String)
    fun enableTakeScreenshot()
    fun disableTakeScreenshot()
}

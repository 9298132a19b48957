/*
 * Declares the cookie-consent operations: setup with the application and a debug flag, then
 * showing the dialog, notice or preferences from an activity, and registering event listeners.
 */
package com.braririo.old_core.modules.cookies

import android.app.Application

import androidx.appcompat.app.AppCompatActivity

import io.didomi.sdk.exceptions.DidomiNotReadyException

interface CoreCookiesManager{

    fun initialize(application: Application, isDebug: Boolean)
    fun showCookiesDialog(activity: AppCompatActivity)
    /**
     * Implementations may throw DidomiNotReadyException, for example when the SDK is not yet
     * ready.
     */
    @Throws(DidomiNotReadyException::class)
    fun forceShowCookiesNotice(activity: AppCompatActivity)
    fun showCookiesPreferences(activity: AppCompatActivity)
    fun addEventListener()
}

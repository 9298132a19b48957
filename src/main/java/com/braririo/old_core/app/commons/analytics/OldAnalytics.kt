/*
 * Every public logging method builds an event name and a Bundle and passes both through log. log
 * sends only when the enabled flag is on and a Firebase instance exists.
 */
package com.braririo.old_core.app.commons.analytics

import android.content.Context
import android.os.Bundle
import com.braririo.core_base.commons.analytics.OldParams
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The old analytics events, sent to Firebase once [start] has run (release builds) and while
 * tracking is enabled. Before that, events are dropped.
 */
@Suppress("DEPRECATION")
class OldAnalytics {

    /**
     * This stays null until start runs, so log's safe call silently drops earlier events.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * The flag starts true, so events flow as soon as start has run, without a call to enable.
     */
    private var enabled = true

    fun start(context: Context, deviceUserId: String) {
        // Calling start again sets the user id again on the shared FirebaseAnalytics instance.
        firebaseAnalytics = FirebaseAnalytics.getInstance(context).apply { setUserId(deviceUserId) }
    }

    fun enable() {
        enabled = true
    }

    fun disable() {
        enabled = false
    }

    fun logEvent(eventKey: OldParams.EventKey, params: Bundle) {
        log(eventKey.value, params)
    }

    fun logLoginEvent(method: OldParams.Login) {
        log(LOGIN_EVENT, Bundle().apply { putString(METHOD_PARAM, method.value) })
    }

    fun send(type: OldParams.CustomType, content: String) {
        // The event name is the constant's name in lower case: a constant named AB_CD is sent as
        // "ab_cd".
        log(type.name.lowercase(), Bundle().apply { putString(OldParams.EventType.CONTENT.value, content) })
    }

    private fun log(name: String, params: Bundle) {
        if (enabled) firebaseAnalytics?.logEvent(name, params)
    }

    private companion object {
        const val LOGIN_EVENT = "login"
        const val METHOD_PARAM = "method"
    }
}

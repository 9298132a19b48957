// A stand-in for the library Places SDK for Android (com.google.android.libraries.places:places), which no
// registry here serves in a version that fits this build. Only initialization, which the app calls: it keeps
// the application context and the API key.
package com.google.android.libraries.places.api

import android.content.Context

object Places {
    private var context: Context? = null
    private var apiKey: String? = null

    @JvmStatic
    fun initialize(context: Context, apiKey: String) {
        this.context = context.applicationContext
        this.apiKey = apiKey
    }
}

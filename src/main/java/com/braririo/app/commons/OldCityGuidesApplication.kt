/*
 * Read-only app details: context, environment, package, version code and name, mobile services and
 * locale.
 */
package com.braririo.app.commons

import android.content.Context

interface OldCityGuidesApplication {
    val context: Context
    val environment: String
    val packageName: String
    val versionCode: Int
    val versionName: String
    val mobileServices: String
    val locale: String
}

/*
 * Holds the application context and build and environment values as read-only
 * OldCityGuidesApplication properties, with no logic.
 */
package com.braririo.app.commons

import android.content.Context

class OldCityGuidesApplicationImpl(
    override val context: Context,
    override val environment: String,
    override val packageName: String,
    override val versionCode: Int,
    override val versionName: String,
    override val mobileServices: String,
    override val locale: String
) : OldCityGuidesApplication

/*
 * Makes the core analytics implementation injectable as CustomAnalytics, passing logger, context,
 * debug flag and Gson straight to CoreCustomAnalyticsImpl.
 */
package com.braririo.app.commons.analytics.firebase

import android.content.Context

import com.braririo.core_base.commons.analytics.customAnalytics.CoreCustomAnalyticsImpl
import com.braririo.trackErrors.logger.Logger
import com.google.gson.Gson

import javax.inject.Inject

class CustomAnalyticsImpl @Inject constructor(
    logger: Logger,
    context: Context,
    isDebug: Boolean,
    gson: Gson,
) : CoreCustomAnalyticsImpl(logger, context, isDebug, gson), CustomAnalytics

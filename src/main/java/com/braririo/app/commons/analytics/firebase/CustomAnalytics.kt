/*
 * Marker interface that gives CoreCustomAnalytics an app-side name and adds no members.
 */
package com.braririo.app.commons.analytics.firebase

import com.braririo.core_base.commons.analytics.customAnalytics.CoreCustomAnalytics

interface CustomAnalytics : CoreCustomAnalytics

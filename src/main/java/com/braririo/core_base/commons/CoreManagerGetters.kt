/*
 * Function shortcuts to NewCoreManager's logger and analytics; calling either before its setup
 * throws.
 */
package com.braririo.core_base.commons

import com.braririo.core_base.commons.analytics.customAnalytics.CoreCustomAnalytics
import com.braririo.trackErrors.logger.Logger

fun getLogger(): Logger = NewCoreManager.logger

fun getAnalytics(): CoreCustomAnalytics = NewCoreManager.analytics

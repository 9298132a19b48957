/*
 * Top-level shortcuts to NewCoreManager's logger, analytics and adjust. Each read fetches the
 * current value, and reading before setup throws.
 */
package com.braririo.core_base.commons

import com.braririo.app.commons.analytics.adjust.Adjust
import com.braririo.core_base.commons.analytics.customAnalytics.CoreCustomAnalytics
import com.braririo.trackErrors.logger.Logger

val logger: Logger get() = NewCoreManager.logger

val analytics: CoreCustomAnalytics get() = NewCoreManager.analytics

val adjust: Adjust get() = NewCoreManager.adjust

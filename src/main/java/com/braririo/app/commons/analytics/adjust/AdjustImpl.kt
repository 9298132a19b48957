package com.braririo.app.commons.analytics.adjust

import android.content.Context
import com.braririo.coreAnalytics.modules.adjust.api.AdjustApi
import com.braririo.trackErrors.logger.Logger

class AdjustImpl(
    private val logger: Logger,
    private val context: Context,
    private val isDebug: Boolean,
    private val adjustApi: AdjustApi,
) : Adjust

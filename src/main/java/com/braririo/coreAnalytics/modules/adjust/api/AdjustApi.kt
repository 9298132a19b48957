package com.braririo.coreAnalytics.modules.adjust.api

/**
 * Retrofit interface of the Adjust server-to-server API.
 */
interface AdjustApi

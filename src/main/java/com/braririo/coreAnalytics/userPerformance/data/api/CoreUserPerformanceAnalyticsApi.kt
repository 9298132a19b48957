package com.braririo.coreAnalytics.userPerformance.data.api

/**
 * Retrofit interface of the user-performance analytics API.
 */
interface CoreUserPerformanceAnalyticsApi

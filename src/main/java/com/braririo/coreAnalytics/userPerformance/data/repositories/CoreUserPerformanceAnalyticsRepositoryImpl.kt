/*
 * Implements the user-performance repository contract, holding the push-token API and the
 * user-performance API passed to its constructor.
 */
package com.braririo.coreAnalytics.userPerformance.data.repositories

import com.braririo.corePushToken.data.api.TokenApi
import com.braririo.coreAnalytics.userPerformance.data.api.CoreUserPerformanceAnalyticsApi

class CoreUserPerformanceAnalyticsRepositoryImpl(
    private val fcmTokenApi: TokenApi,
    private val userPerformanceApi: CoreUserPerformanceAnalyticsApi,
) : CoreUserPerformanceAnalyticsRepository

/*
 * Posts this install's push token as background work. When the post fails or there is no token,
 * WorkManager schedules another attempt.
 */
package com.braririo.corePushToken.domain

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.braririo.corePushToken.data.repositories.OldTokenRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * Sends this install's push token to the API; retries while that fails.
 */
@HiltWorker
class SendTokenWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val oldTokenRepository: OldTokenRepository,
) : CoroutineWorker(context, workerParams) {

    /**
     * retry() makes WorkManager run this work again later with backoff. success() ends it.
     */
    override suspend fun doWork(): Result =
        if (oldTokenRepository.sendToken()) Result.success() else Result.retry()
}

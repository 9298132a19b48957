/*
 * Checks that a push token exists, then queues SendTokenWorker to post it once the device has a
 * network connection. When there is no token the work fails and is not retried.
 */
package com.braririo.corePushToken.domain

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.braririo.corePushToken.data.repositories.TokenRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * Reads this install's push token and hands it to [SendTokenWorker]; fails while there is none.
 */
@HiltWorker
class SetupFcmTokenWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val tokenRepository: TokenRepository,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // The token value itself is dropped; SendTokenWorker reads it again on its own. failure()
        // ends this work without retry.
        tokenRepository.setupToken() ?: return Result.failure()
        // Waits for any connected network before the send runs.
        val send = OneTimeWorkRequest.Builder(SendTokenWorker::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        // Enqueued as plain one-time work with no unique name.
        WorkManager.getInstance(applicationContext).enqueue(send)
        // Success here means the send was queued, not that the token was posted.
        return Result.success()
    }
}

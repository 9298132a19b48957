package com.braririo.corePushToken.domain

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.braririo.corePushToken.data.repositories.TokenRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * Reads this install's push token; fails while there is none.
 */
@HiltWorker
class SetupFcmTokenWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val tokenRepository: TokenRepository,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result =
        if (tokenRepository.setupToken() != null) Result.success() else Result.failure()
}

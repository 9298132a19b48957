/*
 * A WorkManager job that deletes the stored guide pages of one language taken from its input data.
 * Hilt injects the DAO, and WorkManager supplies the context and parameters.
 */
package com.braririo.modules.splash.domain

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.braririo.modules.guide_pages.data.db.GuidePageDao
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/** Removes the guide pages kept in the language given under "KEY_LANGUAGE". */
@HiltWorker
class RemoveGuidePagesOfflineWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val guidePageDao: GuidePageDao,
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        // Without a language the job fails at once, deletes nothing and is not retried.
        val language = inputData.getString("KEY_LANGUAGE") ?: return Result.failure()
        guidePageDao.deleteGuidePages(language)
        return Result.success()
    }
}

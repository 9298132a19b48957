/*
 * A WorkManager job that deletes the stored menu of the guide configured for one language. The
 * language comes from the input data and the DAO from Hilt.
 */
package com.braririo.modules.splash.domain

import android.content.Context
import android.content.res.Configuration
import androidx.hilt.work.HiltWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.braririo.app.R
import com.braririo.newModules.menu_page.data.db.MenuGuideDao
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.Locale

/** Removes the kept menu of the guide that the app shows in the language given under "KEY_LANGUAGE". */
@HiltWorker
class RemoveMenuGuideOfflineWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val menuGuideDao: MenuGuideDao,
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        // Without a language the job fails at once and is not retried.
        val language = inputData.getString("KEY_LANGUAGE") ?: return Result.failure()
        // Copies the app's configuration with that language as locale, so guide_id resolves from
        // that language's resources, not the device's.
        val configuration = Configuration(applicationContext.resources.configuration).apply { setLocale(Locale(language)) }
        // guide_id must hold an integer; any other text throws NumberFormatException out of
        // doWork.
        val guideId = applicationContext.createConfigurationContext(configuration).getString(R.string.guide_id).toInt()
        menuGuideDao.deleteMenuGuide(guideId)
        return Result.success()
    }
}

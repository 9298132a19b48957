/*
 * Clears offline guide data for one guide version. onUpdate checks the version and whether the
 * current language is French, then queues two one-time WorkManager jobs: one removes stored guide
 * pages and one removes stored menus. Each job gets the current language under KEY_LANGUAGE.
 */
package com.braririo.modules.main.presentation

import android.content.Context

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.braririo.core_base.commons.language.CoreLanguageUtilsImpl
import com.braririo.modules.splash.domain.RemoveGuidePagesOfflineWorker
import com.braririo.modules.splash.domain.RemoveMenuGuideOfflineWorker

@Deprecated("Don't use")
class UpdateGuide(private val context: Context)  {

    // For this guide version, removes the offline guide pages and menus in French
    fun onUpdate(jsonGuideVersion: Long ){
        // Only that exact version triggers removal; any other value or a non-French language makes
        // the call a no-op.
        if(jsonGuideVersion == 20190307L && CoreLanguageUtilsImpl().isCurrentFrench()){
            removeAllGuidePagesByLang(CoreLanguageUtilsImpl().getCurrentLanguage())
            removeAllMenuGuideByLang(CoreLanguageUtilsImpl().getCurrentLanguage())
        }
    }

    private fun removeAllGuidePagesByLang(language: String){
        val deleteGuideOfflineRequestData = Data.Builder()
            .putString("KEY_LANGUAGE", language)
            .build()

        val deleteGuidesOfflineRequestWorker = OneTimeWorkRequest.Builder(RemoveGuidePagesOfflineWorker::class.java)
            .setInputData(deleteGuideOfflineRequestData)
            .build()

        // enqueue returns at once and the worker runs later; this job and the menu job are not
        // chained, so their order is not fixed.
        WorkManager.getInstance().enqueue(deleteGuidesOfflineRequestWorker)
    }

    private fun removeAllMenuGuideByLang(language: String){
        val deleteGuideOfflineRequestData = Data.Builder()
            .putString("KEY_LANGUAGE", language)
            .build()

        val deleteGuidesOfflineRequestWorker = OneTimeWorkRequest.Builder(RemoveMenuGuideOfflineWorker::class.java)
            .setInputData(deleteGuideOfflineRequestData)
            .build()

        WorkManager.getInstance().enqueue(deleteGuidesOfflineRequestWorker)
    }
}

package com.braririo.modules.splash.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.braririo.app.BuildConfig
import com.braririo.core_base.commons.NewCoreManager
import com.braririo.modules.main.presentation.activities.HomeActivity
import com.braririo.modules.tutorial.presentation.TutorialActivity
import com.braririo.modules.version_checker.VersionCheckerViewModel
import com.braririo.old_core.app.domain.models.Status
import com.braririo.old_core.modules.version_checker.domain.models.VersionCheckerType
import com.braririo.old_core.modules.version_checker.presentation.dialogs.AskUpdateDialog
import com.braririo.old_core.modules.version_checker.presentation.dialogs.ForceUpdateDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * The launcher: first checks this version against the server's (an update it must have stops here,
 * one it should have is offered), then the tutorial on the first launch, the home screen afterwards.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class SplashActivity : Hilt_SplashActivity() {

    private val versionChecker: VersionCheckerViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        versionChecker.versionUpdate.observe(this) { resource ->
            when {
                resource.status == Status.LOADING -> Unit
                resource.data == VersionCheckerType.FORCE_UPDATE -> ForceUpdateDialog(this) { openStore() }.show()
                resource.data == VersionCheckerType.ASK_UPDATE -> AskUpdateDialog(this, { openStore(); next() }, { next() }).show()
                // Up to date, or the server could not say: the app goes on.
                else -> next()
            }
        }
        versionChecker.setCurrentVersionCode(BuildConfig.VERSION_CODE)
    }

    private fun next() {
        val next = if (NewCoreManager.sharedPreferencesManager.isFirstTimeLaunch) TutorialActivity::class.java
        else HomeActivity::class.java
        startActivity(Intent(this, next))
        finish()
    }

    private fun openStore() = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
}

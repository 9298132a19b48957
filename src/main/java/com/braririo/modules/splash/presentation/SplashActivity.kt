package com.braririo.modules.splash.presentation

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.braririo.core_base.commons.NewCoreManager
import com.braririo.modules.main.presentation.activities.HomeActivity
import com.braririo.modules.tutorial.presentation.TutorialActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The launcher: the tutorial on the first launch, the home screen afterwards.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class SplashActivity : Hilt_SplashActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val next = if (NewCoreManager.sharedPreferencesManager.isFirstTimeLaunch) TutorialActivity::class.java
        else HomeActivity::class.java
        startActivity(Intent(this, next))
        finish()
    }
}

package com.braririo.modules.nearby.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The screen of the activities near the device (the guide menu's "near me").
 */
@AndroidEntryPoint(AppCompatActivity::class)
class NearbyActivity : Hilt_NearbyActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, NearbyActivitiesFragment()).commit()
        }
    }
}

package com.braririo.newModules.welcomeCity.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.braririo.app.commons.oldOldAppNavigator

/**
 * Opened from the welcome-to-the-city notification: takes the user to the guide's home.
 */
class WelcomeCityActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        oldOldAppNavigator.navigateToHome(this)
        finish()
    }
}

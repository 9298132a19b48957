/*
 * Base activity that hands its lifecycle callbacks, base and configuration contexts, AppCompat
 * delegate and application context to a LocaleHelper delegate. Subclasses inherit this routing by
 * extending it, and can call updateLocale to pass a new Locale to the delegate.
 */
package com.braririo.core_base.presentation.activities

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.braririo.core_base.commons.logger
import com.braririo.switchlocale.LocaleHelper
import com.braririo.switchlocale.LocaleHelperActivityDelegate
import com.braririo.switchlocale.LocaleHelperActivityDelegateImpl
import java.util.Locale

abstract class ParentAbsActivity : AppCompatActivity() {

    /**
     * One delegate per activity instance; every override below goes through it, and subclasses can
     * reach it directly.
     */
    protected val localeHelper: LocaleHelperActivityDelegate = LocaleHelperActivityDelegateImpl()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        localeHelper.onCreate(this)
    }

    override fun onResume() {
        super.onResume()
        localeHelper.onResumed(this)
    }

    override fun onPause() {
        // The delegate is told before super.onPause, the mirror of onResume, where it is told
        // after super.onResume.
        localeHelper.onPaused()
        super.onPause()
    }

    fun updateLocale(locale: Locale) {
        logger.i("updateLocale locale:$locale")
        localeHelper.setLocale(this, locale)
    }

    /**
     * Wraps the delegate AppCompatActivity would build itself, on each call.
     */
    override fun getDelegate(): AppCompatDelegate =
        localeHelper.getAppCompatDelegate(super.getDelegate())

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(localeHelper.attachBaseContext(newBase))
    }

    /**
     * Uses the static LocaleHelper.onAttach rather than the instance delegate, so contexts built
     * from a configuration override pass through it as well.
     */
    override fun createConfigurationContext(overrideConfiguration: Configuration): Context =
        LocaleHelper.onAttach(super.createConfigurationContext(overrideConfiguration))

    override fun getApplicationContext(): Context =
        localeHelper.getApplicationContext(super.getApplicationContext())
}

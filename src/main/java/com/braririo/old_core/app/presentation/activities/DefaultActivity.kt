package com.braririo.old_core.app.presentation.activities

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.braririo.coreBase.R

/**
 * Base of the old screens: shows [activityLayout] (none when 0), then runs [setup]. Gives the intent extras,
 * a loading indicator and the unknown-error message.
 */
abstract class DefaultActivity : AppCompatActivity() {

    @get:LayoutRes
    protected abstract val activityLayout: Int

    protected abstract fun setup()

    private var loadingView: ProgressBar? = null

    /** The address that opened the screen from a deep link, if any. */
    val deepLinkUri: String? get() = getExtraString(KEY_DEEP_LINK_URI)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (activityLayout != 0) setContentView(activityLayout)
        setup()
    }

    fun extrasContainsKey(key: String): Boolean = intent?.extras?.containsKey(key) == true

    fun getExtraString(key: String): String? = intent?.extras?.getString(key)

    fun getExtraString(key: String, defaultValue: String): String = getExtraString(key) ?: defaultValue

    /** Shows a spinner over the whole screen until [hideLoading]. */
    fun showLoading() {
        if (loadingView != null) return
        val content = findViewById<ViewGroup>(android.R.id.content)
        loadingView = ProgressBar(this).also {
            content.addView(it, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER
            ))
        }
    }

    fun hideLoading() {
        loadingView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        loadingView = null
    }

    fun showUnknownError(@StringRes message: Int = R.string.error_unknown) {
        if (isFinishing) return
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    companion object {
        const val KEY_DEEP_LINK_URI = "deep_link_uri"
    }
}

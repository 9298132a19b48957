package com.braririo.old_core.newApp.presentation.activities

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.braririo.coreBase.R

/**
 * A bound activity with a view model that shows its own loading state and offers a retry when a
 * request fails.
 */
abstract class AbsNewVmActivity<VB : ViewBinding, VM : ViewModel> : NewCoreBaseBindingActivity<VB, VM>() {

    abstract fun showLoading()

    abstract fun hideLoading()

    fun getExtraInt(key: String, defaultValue: Int): Int = intent?.getIntExtra(key, defaultValue) ?: defaultValue

    /** Tells the user that something went wrong; [onRetry] runs when they ask to try again. */
    fun showUnknownError(onRetry: () -> Unit) {
        if (isFinishing) return
        AlertDialog.Builder(this)
            .setMessage(R.string.error_unknown)
            .setPositiveButton(android.R.string.ok) { _, _ -> onRetry() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}

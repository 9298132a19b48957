package com.braririo.app.presentation

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

object FragmentUtils {

    /**
     * Shows the dialog unless the activity is already saving its state.
     */
    fun showDialogFragment(activity: FragmentActivity, dialogFragment: DialogFragment) {
        val manager = activity.supportFragmentManager
        if (!manager.isStateSaved) {
            dialogFragment.show(manager, dialogFragment.javaClass.name)
        }
    }
}

/*
 * Shortcuts that build a one-button dialog and show it at once: the plain one from a fragment, the
 * success one from an activity.
 */
package com.braririo.core_base.presentation.activities

import android.app.Activity
import androidx.fragment.app.Fragment
import com.braririo.core_base.presentation.dialogs.common.DefaultOneButtonDialog
import com.braririo.core_base.presentation.dialogs.common.DefaultSuccessOneButtonDialog

/**
 * requireContext throws when the fragment is not attached, so call this only while attached. An
 * omitted description is an empty string.
 */
fun Fragment.showCustomOneButtonDialog(title: String, description: String = "", action: (() -> Unit)? = null) {
    DefaultOneButtonDialog(
        context = requireContext(),
        title = title,
        description = description,
        onClickAccept = action
    ).show()
}

fun Activity.showSuccessCustomOneButtonDialog(title: String, description: String, action: (() -> Unit)? = null) {
    DefaultSuccessOneButtonDialog(
        context = this,
        title = title,
        description = description,
        onClickAccept = action
    ).show()
}

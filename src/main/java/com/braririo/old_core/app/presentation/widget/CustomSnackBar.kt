package com.braririo.old_core.app.presentation.widget

import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

object CustomSnackBar {

    /** A snackbar over [view]; [duration] takes Snackbar's LENGTH_* values or milliseconds. */
    fun make(view: View, @StringRes text: Int, duration: Int): Snackbar = Snackbar.make(view, text, duration)
}

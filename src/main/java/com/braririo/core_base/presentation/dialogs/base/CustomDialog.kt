package com.braririo.core_base.presentation.dialogs.base

interface CustomDialog {
    fun show()
    fun hide()
    fun dismiss()
    fun isShowing(): Boolean
    fun setCancelable(isCancelable: Boolean)

    /**
     * Releases the views; the dialog can't be shown afterwards.
     */
    fun onDestroyView()
}

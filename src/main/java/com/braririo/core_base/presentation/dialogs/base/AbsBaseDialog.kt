/*
 * Wraps an Android Dialog whose content view comes from the subclass while this base is being
 * constructed. show runs setup on every call, then sizes and shows the window only if it is
 * hidden. Dismiss and cancel events go through the replaceable listener fields. After
 * onDestroyView drops the dialog and binding, show and dismiss do nothing and isShowing reports
 * false.
 */
package com.braririo.core_base.presentation.dialogs.base

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.viewbinding.ViewBinding
import com.braririo.coreBase.R
import com.braririo.core_base.commons.logger

abstract class AbsBaseDialog<VB : ViewBinding>(val context: Context) : CustomDialog {

    //region Fields

    open var dismissListener: () -> Unit = { }
    open var cancelListener: () -> Unit = { }

    open var width = ViewGroup.LayoutParams.MATCH_PARENT
    open var height = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * A getter with no backing field, so it already has its value when the dialog field below is
     * initialized.
     */
    val style get() = R.style.CoreAppTheme_CustomDialog

    protected var dialog: Dialog? = Dialog(context, style)
    protected open var binding: VB? = null

    abstract fun getViewInflated(): View?

    //region Init
    init {
        // This runs before the subclass's own properties are initialized, so getViewInflated can
        // rely only on fields of this class such as context and binding; a null view leaves the
        // dialog without content or listeners.
        getViewInflated()?.let {
            dialog?.apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(it)
                // These lambdas read the listener fields when the event fires, so later
                // reassignments of dismissListener or cancelListener still take effect.
                setOnDismissListener { dismissListener() }
                setOnCancelListener { cancelListener() }
            }
        }
    }
    //endregion

    //region Protected methods

    protected abstract fun setup()

    //endregion

    //region Methods

    override fun isShowing(): Boolean {
        return dialog?.isShowing ?: false
    }

    override fun show() {
        try {
            setup()

            // Comparing with false means a null dialog (after onDestroyView) is never shown,
            // because null == false is false.
            if (dialog?.isShowing == false) {
                dialog?.window?.setLayout(width, height)
                dialog?.show()
            }
        } catch (ex: Exception) {
            logger.e(ex)
        }
    }

    @Deprecated("Use dismiss()", ReplaceWith("dismiss()"))
    override fun hide() {
        dismiss()
    }

    override fun dismiss() {
        try {
            dialog?.let {
                if (it.isShowing) {
                    dialog?.dismiss()
                }
            }
        } catch (ex: Exception) {
            logger.e(ex)
        }
    }

    final override fun setCancelable(isCancelable: Boolean) {
        dialog?.setCancelable(isCancelable)
    }

    override fun onDestroyView() {
        binding = null
        dialog = null
    }

    //endregion
}

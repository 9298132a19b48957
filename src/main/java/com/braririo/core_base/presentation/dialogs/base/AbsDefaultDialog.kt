/*
 * Adds title, description and accept-button handling on top of AbsBaseDialog, using values passed
 * to the constructor. Subclasses call the protected setters from setup with views from their
 * binding.
 */
package com.braririo.core_base.presentation.dialogs.base

import android.content.Context
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.braririo.coreBase.R
import com.braririo.kosmo.string
import com.google.android.material.button.MaterialButton
import org.jetbrains.anko.sdk27.coroutines.onClick

abstract class AbsDefaultDialog<VB : ViewBinding>(
    context: Context,
    open val title: String? = null,
    open val description: String,
    open val onClickAccept: (() -> Unit)? = null,
    open val onClickCancel: (() -> Unit)? = null,
    open val textBtnAccept: String? = null,
    open val textBtnCancel: String? = null,
    open val isCancelable: Boolean = true,
    open val onDismissListener: (() -> Unit)? = null
) : AbsBaseDialog<VB>(context) {

    init {
        // Read when the dialog is dismissed, once the subclass has set onDismissListener.
        dismissListener = { onDismissListener?.invoke() }
    }

    //region Methods

    //region Protected methods

    protected fun setTitle(tvTitleDialog: TextView) {
        // A null title leaves whatever text the layout already has.
        title?.let {
            tvTitleDialog.text = it
        }
    }

    protected fun setDescription(tvDescriptionDialog: TextView) {
        tvDescriptionDialog.text = description
    }

    protected fun setupBtnAccept(btnAccept: MaterialButton) {
        // Falls back to the accept string resource when no button text is given.
        btnAccept.text = textBtnAccept ?: btnAccept.context.string(R.string.accept)

        // setup runs on every show, so this handler is registered again each time; the dismiss
        // after the callback fires dismissListener and so onDismissListener.
        btnAccept.onClick {
            onClickAccept?.invoke()
            dismiss()
        }
    }

    //endregion

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    //endregion
}

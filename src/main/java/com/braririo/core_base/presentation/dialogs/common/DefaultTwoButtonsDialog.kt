/*
 * Shows a title, a description and accept and cancel buttons on a DialogDefaultTwoButtonsBinding
 * layout, with the title defaulting to the SOMETHING_WENT_WRONG string. getViewInflated stores the
 * binding that setup later reads, so setup binds nothing until inflation has run. Unlike the other
 * two-button dialog here, onDismissListener is a plain parameter handed straight to
 * AbsDefaultDialog. The cancel button uses the Anko coroutines onClick extension rather than
 * setOnSafeClickListener.
 */
package com.braririo.core_base.presentation.dialogs.common

import android.content.Context
import android.view.View
import com.braririo.coreBase.databinding.DialogDefaultTwoButtonsBinding
import com.braririo.core_base.commons.logger
import com.braririo.core_base.presentation.dialogs.base.AbsDefaultDialog
import com.braririo.kosmo.inflate
import com.braririo.kosmo.string
import com.google.android.material.button.MaterialButton
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * onClickCancel and textBtnCancel are not passed to the base constructor, and only setupBtnCancel
 * reads them.
 */
open class DefaultTwoButtonsDialog constructor(

    context: Context,
    override val title : String? = string(context,com.braririo.coreBase.R.string.SOMETHING_WENT_WRONG),
    override val description : String,
    override val onClickAccept : (() -> Unit)? = null,
    override val onClickCancel : (() -> Unit)? = null,
    override val textBtnAccept : String? = null,
    override val textBtnCancel : String? = null,
    override val isCancelable: Boolean = true,
    onDismissListener: (() -> Unit)? = null

    ) : AbsDefaultDialog<DialogDefaultTwoButtonsBinding>(
    context,
    title,
    description,
    onClickAccept,
    onDismissListener = onDismissListener,
    textBtnAccept = textBtnAccept,
    isCancelable = isCancelable
) {

    /* ---------------------------------------------------------------------------------------------
        Setups
    * --------------------------------------------------------------------------------------------- */

    override fun getViewInflated(): View? {
        binding = DialogDefaultTwoButtonsBinding.inflate(context.inflate())
        return binding?.root
    }

    override fun setup() {

        // Base
        setCancelable(isCancelable)

        // A null binding skips all four view setups and logs a Throwable in their place.
        binding?.apply {
            setTitle(tvTitleDialog)
            setDescription(tvDescriptionDialog)
            setupBtnAccept(btnAccept)
            setupBtnCancel(btnCancel)
        } ?: run { logger.e(Throwable("Binding cannot be null")) }

    }

    /* ---------------------------------------------------------------------------------------------
        btnCancel
     * --------------------------------------------------------------------------------------------- */

    private fun setupBtnCancel(btnCancel: MaterialButton) {

        btnCancel.apply {
            // Without textBtnCancel, the localized cancel string is shown.
            text = textBtnCancel ?: string(context, com.braririo.coreBase.R.string.cancel)
            // The callback is invoked first and the dialog is then dismissed, whether or not a
            // callback exists.
            onClick {
                onClickCancel?.invoke()
                dismiss()
            }
        }
    }
}

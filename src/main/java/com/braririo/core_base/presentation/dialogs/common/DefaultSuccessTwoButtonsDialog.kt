/*
 * Builds a two-button dialog with a title, a description, and accept and cancel buttons on a
 * DialogSuccessTwoButtonsBinding layout. getViewInflated creates the binding and returns its root,
 * and setup then reads that binding to fill the views, so setup relies on inflation having
 * happened first. The title, description and accept button go through AbsDefaultDialog helpers,
 * while the cancel button is wired here from fields the base class never receives.
 */
package com.braririo.core_base.presentation.dialogs.common

import android.content.Context
import android.view.View
import com.braririo.coreBase.databinding.DialogSuccessTwoButtonsBinding
import com.braririo.core_base.commons.logger
import com.braririo.core_base.presentation.dialogs.base.AbsDefaultDialog
import com.braririo.kosmo.inflate
import com.braririo.kosmo.setOnSafeClickListener
import com.braririo.kosmo.string
import com.google.android.material.button.MaterialButton

/**
 * When no title is given, it is resolved once, at construction, from the warning string of the
 * given context.
 */
open class DefaultSuccessTwoButtonsDialog constructor(

    context: Context,
    override val title : String? = string(context,com.braririo.coreBase.R.string.warning),
    override val description : String,
    override val onClickAccept : (() -> Unit)? = null,
    override val onClickCancel : (() -> Unit)? = null,
    override val textBtnAccept : String? = null,
    override val textBtnCancel : String? = null,
    override val isCancelable: Boolean = true,
    override val onDismissListener: (() -> Unit)? = null,

) : AbsDefaultDialog<DialogSuccessTwoButtonsBinding>(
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
        binding = DialogSuccessTwoButtonsBinding.inflate(context.inflate())
        return binding?.root
    }

    override fun setup() {

        setCancelable(isCancelable)

        // If binding is still null, no view is configured and a Throwable is only logged.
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

            // A null textBtnCancel falls back to the localized cancel string.
            text = textBtnCancel ?: string(context, com.braririo.coreBase.R.string.cancel)

            // The cancel callback runs before dismiss, and the dialog is dismissed even when
            // onClickCancel is null.
            setOnSafeClickListener {
                onClickCancel?.invoke()
                dismiss()
            }
        }
    }

}

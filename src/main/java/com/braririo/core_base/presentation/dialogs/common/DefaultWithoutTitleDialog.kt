/*
 * Shows a message with a single accept button on a DialogWithoutTitleBinding layout.
 * getViewInflated stores the binding, and setup reads it afterwards to bind the description and
 * the accept button through AbsDefaultDialog helpers.
 */
package com.braririo.core_base.presentation.dialogs.common

import android.content.Context
import android.view.View
import com.braririo.coreBase.databinding.DialogWithoutTitleBinding
import com.braririo.core_base.commons.logger
import com.braririo.core_base.presentation.dialogs.base.AbsDefaultDialog
import com.braririo.kosmo.inflate

/**
 * No title argument is passed to the base constructor, and setup never calls setTitle, so no title
 * is bound by this class.
 */
open class DefaultWithoutTitleDialog constructor(

    context: Context,
    override val description : String,
    override val onClickAccept : (() -> Unit)? = null,
    override val textBtnAccept : String? = null,
    override val isCancelable: Boolean = true,
    override val onDismissListener: (() -> Unit)? = null,

) : AbsDefaultDialog<DialogWithoutTitleBinding>(
    context,
    description = description,
    onClickAccept = onClickAccept,
    onDismissListener = onDismissListener,
    textBtnAccept = textBtnAccept,
    isCancelable = isCancelable
    ) {

    /* ---------------------------------------------------------------------------------------------
        Setups
    * --------------------------------------------------------------------------------------------- */

    override fun getViewInflated(): View? {
        binding = DialogWithoutTitleBinding.inflate(context.inflate())
        return binding?.root
    }

    override fun setup() {

        setCancelable(isCancelable)

        // A null binding leaves both views unset and only logs a Throwable.
        binding?.apply {
            setDescription(tvDescriptionDialog)
            setupBtnAccept(btnAccept)
        } ?: run { logger.e(Throwable("Binding cannot be null")) }

    }

}

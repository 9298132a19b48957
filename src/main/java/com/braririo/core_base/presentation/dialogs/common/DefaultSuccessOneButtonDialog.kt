/*
 * Works the same way as DefaultOneButtonDialog, but uses the DialogSuccessOneButtonBinding layout
 * and a title that defaults to the warning string. The view is inflated during base construction
 * and filled in by setup on each show.
 */
package com.braririo.core_base.presentation.dialogs.common

import android.content.Context
import android.view.View
import com.braririo.coreBase.R
import com.braririo.coreBase.databinding.DialogSuccessOneButtonBinding
import com.braririo.core_base.commons.logger
import com.braririo.core_base.presentation.dialogs.base.AbsDefaultDialog
import com.braririo.kosmo.inflate
import com.braririo.kosmo.string

open class DefaultSuccessOneButtonDialog(
    context: Context,
    override val title: String? = context.string(R.string.warning),
    override val description: String,
    override val onClickAccept: (() -> Unit)? = null,
    override val onClickCancel: (() -> Unit)? = null,
    override val textBtnAccept: String? = null,
    override val isCancelable: Boolean = true,
    override val onDismissListener: (() -> Unit)? = null
) : AbsDefaultDialog<DialogSuccessOneButtonBinding>(
    context = context,
    title = title,
    description = description,
    onClickAccept = onClickAccept,
    textBtnAccept = textBtnAccept,
    isCancelable = isCancelable,
    onDismissListener = onDismissListener
) {

    //region Overridden methods
    override fun getViewInflated(): View? {
        // The binding is kept in the base field so setup can reach its views; after onDestroyView
        // it is null.
        binding = DialogSuccessOneButtonBinding.inflate(context.inflate())

        return binding?.root
    }

    override fun setup() {
        setCancelable(isCancelable)

        // run returns the Unit from setupBtnAccept, so the elvis branch logs only when binding is
        // null.
        binding?.run {
            setTitle(tvTitleDialog = tvTitleDialog)
            setDescription(tvDescriptionDialog = tvDescriptionDialog)
            setupBtnAccept(btnAccept = btnAccept)
        } ?: logger.e(Throwable("Binding cannot be null"))
    }
    //endregion
}

/*
 * One-button dialog whose title defaults to the SOMETHING_WENT_WRONG string. It inflates its
 * binding while the base class builds the Dialog, then fills the title, description and accept
 * button in setup, which runs on each show.
 */
package com.braririo.core_base.presentation.dialogs.common

import android.content.Context
import android.view.View
import com.braririo.coreBase.R
import com.braririo.coreBase.databinding.DialogDefaultOneButtonBinding
import com.braririo.core_base.commons.logger
import com.braririo.core_base.presentation.dialogs.base.AbsDefaultDialog
import com.braririo.kosmo.inflate
import com.braririo.kosmo.string

open class DefaultOneButtonDialog(
    context: Context,
    override val title: String? = context.string(R.string.SOMETHING_WENT_WRONG),
    override val description: String,
    override val onClickAccept: (() -> Unit)? = null,
    override val textBtnAccept: String? = null,
    override val isCancelable: Boolean = true,
    override val onDismissListener: (() -> Unit)? = null
) : AbsDefaultDialog<DialogDefaultOneButtonBinding>(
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
        // Called from the base init block; binding is stored here and read back in setup. context
        // here is the base property, because this runs before this class's own fields are set.
        binding = DialogDefaultOneButtonBinding.inflate(context.inflate())

        return binding?.root
    }

    override fun setup() {
        // isCancelable resolves to this class's overriding property, which is initialized by the
        // time show calls setup.
        setCancelable(isCancelable)

        binding?.run {
            setTitle(tvTitleDialog = tvTitleDialog)
            setDescription(tvDescriptionDialog = tvDescriptionDialog)
            setupBtnAccept(btnAccept = btnAccept)
        } ?: logger.e(Throwable("Binding cannot be null"))
    }
    //endregion
}

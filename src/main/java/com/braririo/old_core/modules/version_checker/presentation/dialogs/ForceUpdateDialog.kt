/*
 * Builds a one-button dialog for a required update, with title, description and accept label from
 * string resources and isCancelable = false; clickOk, its only callback, defaults to doing
 * nothing.
 */
package com.braririo.old_core.modules.version_checker.presentation.dialogs

import android.content.Context
import com.braririo.core_base.presentation.dialogs.common.DefaultOneButtonDialog
import com.braririo.coreBase.R
import com.braririo.kosmo.string

class ForceUpdateDialog (
    context: Context,
    clickOk: () -> Unit = {}
) : DefaultOneButtonDialog (
    context = context,
    title = context.getString(R.string.dialog_update_title),
    description = context.getString(R.string.dialog_force_update_description),
    onClickAccept = clickOk,
    textBtnAccept = context.string(R.string.update),
    isCancelable = false
)

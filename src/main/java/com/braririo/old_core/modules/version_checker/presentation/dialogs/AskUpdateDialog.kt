/*
 * Builds a two-button dialog offering an app update, with title, description and accept label from
 * string resources, passes isCancelable = false, and forwards both click callbacks, which default
 * to doing nothing.
 */
package com.braririo.old_core.modules.version_checker.presentation.dialogs

import android.content.Context
import com.braririo.core_base.presentation.dialogs.common.DefaultTwoButtonsDialog
import com.braririo.coreBase.R
import com.braririo.kosmo.string

class AskUpdateDialog (
    context: Context,
    clickOk: () -> Unit = {},
    clickCancel: () -> Unit = {}
) : DefaultTwoButtonsDialog (
    context = context,
    title = context.getString(R.string.dialog_update_title),
    description = context.getString(R.string.dialog_ask_update_description),
    onClickAccept = clickOk,
    onClickCancel = clickCancel,
    textBtnAccept = context.string(R.string.update),
    isCancelable = false
)

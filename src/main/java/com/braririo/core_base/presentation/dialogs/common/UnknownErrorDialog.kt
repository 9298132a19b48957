package com.braririo.core_base.presentation.dialogs.common

import android.content.Context

/**
 * The "something went wrong" dialog. The text shown is message, else errorMessage, else error.
 */
class UnknownErrorDialog(
    context: Context,
    error: String? = null,
    message: String? = null,
    onClickAccept: (() -> Unit)? = null,
    errorMessage: String? = null,
    onDismissListener: (() -> Unit)? = null
) : DefaultOneButtonDialog(
    context = context,
    description = message ?: errorMessage ?: error ?: "",
    onClickAccept = onClickAccept,
    onDismissListener = onDismissListener
)

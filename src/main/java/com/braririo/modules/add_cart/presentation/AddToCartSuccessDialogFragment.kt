package com.braririo.modules.add_cart.presentation

import android.content.Context
import com.braririo.app.R
import com.braririo.core_base.presentation.dialogs.common.DefaultSuccessTwoButtonsDialog

/**
 * Tells that the item is in the cart: "keep exploring" runs [onFinish] (also named onYesCallback),
 * "go to cart" runs [onNavigate] (also named onNoCallback).
 */
class AddToCartSuccessDialogFragment(
    context: Context,
    onFinish: (() -> Unit)? = null,
    onNavigate: (() -> Unit)? = null,
    onYesCallback: (() -> Unit)? = onFinish,
    onNoCallback: (() -> Unit)? = onNavigate
) : DefaultSuccessTwoButtonsDialog(
    context,
    title = null,
    description = context.getString(R.string.activity_details_add_to_cart_ok),
    onClickAccept = onYesCallback,
    onClickCancel = onNoCallback,
    textBtnAccept = context.getString(R.string.activity_details_add_to_cart_keep_exploring),
    textBtnCancel = context.getString(R.string.activity_details_add_to_cart_go_to_cart)
)

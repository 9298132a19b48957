/*
 * Abstract fragment base that wires a toolbar back button and a cart badge, and refreshes the
 * badge from CartManager on every resume. A cart click either opens the cart or, when the cached
 * count is zero, shows an empty-cart tooltip styled by the subclass's typeOfTooltip and drawn into
 * its rootView. onActivityResult reacts to add-to-cart outcomes carried in a KEY_STEP extra by
 * showing a success or error dialog. A successful return from the cart request is passed on by
 * finishing the host activity with the same data.
 */
package com.braririo.app.presentation.fragments

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.braririo.app.R
import com.braririo.app.presentation.FragmentUtils
import com.braririo.core_base.navigators.CoreNavigatorRequestCode
import com.braririo.core_base.presentation.dialogs.common.UnknownErrorDialog
import com.braririo.kosmo.onClick
import com.braririo.modules.add_cart.presentation.AddToCartSuccessDialogFragment
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.app.commons.cart.CartManager
import com.braririo.old_core.app.presentation.fragments.CoreBaseFragment
import com.fenchtose.tooltip.Tooltip
import com.fenchtose.tooltip.TooltipAnimation

abstract class BasePageToolbarCartFragment : CoreBaseFragment() {

    /**
     * Parent that the empty-cart tooltip is shown into through the builder's into call.
     */
    protected abstract val rootView: ViewGroup
    /**
     * Only TooltipType.DARK selects the dark style; any other value, LIGHT included, gets the
     * light style.
     */
    protected abstract val typeOfTooltip: Int

    /**
     * Cached by obtainTotalItemsCart on each resume; onClickCart reads this value instead of
     * querying CartManager again, so a click reflects the cart as of the last resume.
     */
    private var totalItemsCart: Int = 0

    /**
     * These views are looked up on every use, so they always point at the current view.
     * requireView throws if they are read before the view exists. They
     * are main-thread only.
     */
    private val imgBack: ImageView get() = requireView().findViewById(R.id.imgBack)
    private val imgCart: ImageView get() = requireView().findViewById(R.id.imgCart)
    private val tvTotalProductsCart: TextView get() =
        requireView().findViewById(R.id.tvTotalProductsCart)

    companion object {
        // Checked in onActivityResult, where only RESULT_OK with this code forwards the result to
        // the host activity.
        const val REQUEST_NAVIGATE_TO_CART = 199
    }

    override fun onResume() {
        super.onResume()

        // Refreshing on every resume lets the badge pick up cart changes made on other screens,
        // such as after returning from the cart.
        updateItemCountCart()
    }

    override fun setupLayout(
        view: View,
        layoutInflater: LayoutInflater,
        permissionsReady: Boolean
    ) {


        imgBack.setOnClickListener {
            if (it is ImageView) onClickBack()
        }

        R.id.containerItemCartBadge.onClick(view) {
            onClickCart(it)
        }

    }

    protected interface TooltipType {
        companion object {
            const val LIGHT = 0
            const val DARK = 1
        }
    }

    private fun obtainTotalItemsCart() {
        totalItemsCart = CartManager.getCart().totalItems
    }


    /**
     * Example: with 3 items the badge shows "3", with the filled cart icon and the brand colour
     * filter; with 0 items the badge is hidden and the plain icon is filtered grey. The badge
     * background is reset in both cases.
     */
    private fun updateItemCountCart() {
        obtainTotalItemsCart()
        if(totalItemsCart > 0){
            tvTotalProductsCart.visibility=View.VISIBLE
            tvTotalProductsCart.text = totalItemsCart.toString()
            imgCart.setImageResource(com.braririo.coreBase.R.drawable.ic_cart_with_items)
            imgCart.setColorFilter(ContextCompat.getColor(requireContext(), com.braririo.coreBase.R.color.colorBraririo))
        }else{
            imgCart.setImageResource(com.braririo.coreBase.R.drawable.ic_cart)
            tvTotalProductsCart.visibility=View.GONE
            imgCart.setColorFilter(ContextCompat.getColor(requireContext(), com.braririo.coreBase.R.color.light_gray))
        }
        tvTotalProductsCart.setBackgroundResource(com.braririo.coreBase.R.drawable.bg_menu_badge_default)
    }

    private fun onClickCart(view: View) {
        if (totalItemsCart > 0) {
            CoreManager.navigator.navigateToCart(this)
        } else {
            showTooltipEmptyCart(view)
        }
    }

    private fun showTooltipEmptyCart(view: View) {
        // Inflated without a parent because the builder receives it as content and is told to show
        // into rootView.
        val tooltipView = layoutInflater.inflate(com.braririo.oldCore.R.layout.tooltip_text_view, null) as ViewGroup
        val arrowSize = resources.getDimensionPixelSize(com.braririo.coreBase.R.dimen.tip_dimen_small)


        val tooltipBuilder = Tooltip.Builder(requireContext())
            .anchor(view, 3)
            .content(tooltipView)
            .animate(TooltipAnimation(2, 200))
            .into(rootView)
            .autoCancel(1000)

        val tip: Tooltip.Tip

        // In each style the Tooltip.Tip colour matches the text background, brand colour for dark
        // and white for light, so the arrow blends into the bubble.
        when (typeOfTooltip) {
            TooltipType.DARK -> {
                tooltipView.findViewById<TextView>(com.braririo.oldCore.R.id.tvTooltipEmptyCart).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.braririo.coreBase.R.color.white_100
                    )
                )
                tooltipView.findViewById<TextView>(com.braririo.oldCore.R.id.tvTooltipEmptyCart).setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.braririo.coreBase.R.color.colorBraririo
                    )
                )
                tip = Tooltip.Tip(
                    arrowSize,
                    arrowSize,
                    ContextCompat.getColor(requireContext(), com.braririo.coreBase.R.color.colorBraririo)
                )
            }
            else -> {
                tooltipView.findViewById<TextView>(com.braririo.oldCore.R.id.tvTooltipEmptyCart).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.braririo.coreBase.R.color.black_100
                    )
                )
                tooltipView.findViewById<TextView>(com.braririo.oldCore.R.id.tvTooltipEmptyCart).setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.braririo.coreBase.R.color.white_100
                    )
                )
                tip = Tooltip.Tip(
                    arrowSize,
                    arrowSize,
                    ContextCompat.getColor(requireContext(), com.braririo.coreBase.R.color.white_100)
                )
            }

        }

        tooltipBuilder.withTip(tip).show()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A KEY_STEP extra takes precedence over the request code checks. Because hasExtra
        // returned true, extras is non-null and the !! cannot throw. The Intent's extras are then
        // replaced with an empty bundle, so the step value is no longer on it.
        if (data != null && data.hasExtra("KEY_STEP")) {
            onBackActrivityDetailsWithAddCart(data.getIntExtra("KEY_STEP", 0))
            data.replaceExtras(data.extras!!.apply { clear() })
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_NAVIGATE_TO_CART) {
            requireActivity().setResult(Activity.RESULT_OK, data)
            requireActivity().finish()
        } else if (requestCode == CoreNavigatorRequestCode.WEB_VIEW.value) {
        }

    }

    // Step codes: 3 added, 4 overridden, 5 failed
    private fun onBackActrivityDetailsWithAddCart(type: Int) {
        // Step values other than 3, 4 and 5 fall through without any dialog.
        when (type) {
            3 -> showDialogAddCartOk()

            4 -> showDialogAddCartOverride()

            5 -> showDialogAddCartKo()

        }
    }

    private fun showDialogAddCartOk() {
        // The success dialog offers two exits: onFinish closes the host activity, and onNavigate
        // opens the cart through the navigator.
        AddToCartSuccessDialogFragment(

                requireContext(),

                onFinish = {
                    requireActivity().finish()
                },

                onNavigate = {
                    navigateToCart()
                }

        ).show()
    }

    private fun navigateToCart() {
        CoreManager.navigator.navigateToCart(this)
    }

    /**
     * Override and failure share UnknownErrorDialog and differ only in the message string.
     */
    private fun showDialogAddCartOverride() {
        getString(com.braririo.coreBase.R.string.activity_details_add_to_cart_override).also {
            showDialogError(it)
        }
    }

    private fun showDialogAddCartKo() {
        getString(com.braririo.coreBase.R.string.activity_details_add_to_cart_ko).also {
            showDialogError(it)

        }
    }

    private fun showDialogError(errorMessage: String) {
        UnknownErrorDialog(
            requireContext(),
            errorMessage = errorMessage
        ).show()
    }

    private fun showDialog(dialogFragment: DialogFragment) {
        FragmentUtils.showDialogFragment(requireActivity(), dialogFragment)
    }

    /**
     * Hands the back press to the host activity instead of handling it inside the fragment.
     */
    private fun onClickBack() {
        requireActivity().onBackPressed()
    }
}

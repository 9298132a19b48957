/*
 * Gives fragments built on CoreBaseBindingFragment a shared onActivityResult. It first checks the
 * returned Intent for a "KEY_STEP" extra. When that extra is present, it shows a dialog chosen by
 * the step and empties the Intent's extras. Otherwise, for request code 199 with RESULT_OK, it
 * hands the data up as the host activity's result and finishes that activity. The dialog helpers
 * are private and are reached through the step path.
 */
package com.braririo.newApp.presentation.fragments

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.braririo.app.presentation.FragmentUtils
import com.braririo.core_base.navigators.CoreNavigatorRequestCode
import com.braririo.core_base.presentation.dialogs.common.UnknownErrorDialog
import com.braririo.modules.add_cart.presentation.AddToCartSuccessDialogFragment
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.newApp.presentation.fragments.CoreBaseBindingFragment

//OJO!!!--> Esta fragment es especial para los fragments que necesitan onActivityResult del módulo add_cart
abstract class CoreBaseBindingCartFragment<VB: ViewBinding, VM: ViewModel> : CoreBaseBindingFragment<VB, VM>() {

    //region :: Override functions

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        //results from add to cart
        if(data != null) {
            // A "KEY_STEP" extra marks an add-to-cart result, and its int value picks the dialog;
            // 0 is used if the extra holds no int.
            if (data.hasExtra("KEY_STEP")) {
                onBackActrivityDetailsWithAddCart(data.getIntExtra("KEY_STEP", 0))
                // The extras are cleared and written back into the same Intent, and the early
                // return keeps the request-code check below from running for this result.
                val bundle = data.extras
                bundle!!.clear()
                data.replaceExtras(bundle)
                return
            }
        }

        //region webview
        if (resultCode == Activity.RESULT_OK && requestCode == 199) {
            // Passes the same result data to whatever started the host activity, then closes it.
            requireActivity().setResult(Activity.RESULT_OK, data)
            requireActivity().finish()
        } else {
            CoreNavigatorRequestCode.WEB_VIEW.value
        }
        //endregion

    }

    //endregion


    //region :: Dialog functions

    // 3: added, 4: overridden, 5: failed
    private fun onBackActrivityDetailsWithAddCart(step: Int){
        // Only steps 3, 4 and 5 show a dialog, and any other value, including the default 0, does
        // nothing; for example, step 5 shows the add-to-cart failure message.
        when(step){
            3 -> showDialogAddCartOk()
            4 -> showDialogAddCartOverride()
            5 -> showDialogAddCartKo()
        }
    }

    private fun showDialogAddCartOk(){
        // Yes closes the host activity, or calls onBackPressed when the fragment is not attached;
        // No opens the cart through the shared navigator.
        val dialog = AddToCartSuccessDialogFragment(requireContext(), onYesCallback = {activity?.finish() ?: onBackPressed() }, onNoCallback = {CoreManager.navigator.navigateToCart(requireContext())})
        dialog.show()
    }

    private fun showDialogAddCartOverride(){
        val errorMessage = getString(com.braririo.coreBase.R.string.activity_details_add_to_cart_override)
        showDialogError(errorMessage)
    }

    private fun showDialogAddCartKo(){
        val errorMessage = getString(com.braririo.coreBase.R.string.activity_details_add_to_cart_ko)
        showDialogError(errorMessage)
    }

    private fun showDialogError(errorMessage:String){
        UnknownErrorDialog(requireContext(),errorMessage = errorMessage).show()
    }

    private fun showDialog(dialogFragment: DialogFragment) {
        FragmentUtils.showDialogFragment(requireActivity(), dialogFragment)
    }

    //endregion
}

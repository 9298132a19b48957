/*
 * Shows a loading dialog on a DialogLoadingBinding layout, sized to wrap its content, with an
 * optional message. setup does nothing. The message is written only when setMessage is called, and
 * only if getViewInflated has already stored the binding.
 */
package com.braririo.core_base.presentation.dialogs.common

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.braririo.coreBase.databinding.DialogLoadingBinding
import com.braririo.core_base.commons.extensions.withTextOrGone
import com.braririo.core_base.presentation.dialogs.base.AbsBaseDialog
import com.braririo.kosmo.inflate
import com.braririo.kosmo.string

class LoaderDialog(context: Context) : AbsBaseDialog<DialogLoadingBinding>(context) {

    /**
     * Both dimensions override the base values with WRAP_CONTENT.
     */
    override var width = ViewGroup.LayoutParams.WRAP_CONTENT
    override var height = ViewGroup.LayoutParams.WRAP_CONTENT


    /* ---------------------------------------------------------------------------------------------
        Setups
    * --------------------------------------------------------------------------------------------- */


    override fun setup() {

    }

    override fun getViewInflated(): View? {
        binding = DialogLoadingBinding.inflate(context.inflate())
        return binding?.root
    }

    /* ---------------------------------------------------------------------------------------------
        Binding
    * --------------------------------------------------------------------------------------------- */

    fun setMessage(@StringRes resMessage: Int) {
        // Resolves the resource id to text with this dialog's context, then passes it on to the
        // private String overload.
        setMessage(string(context, resMessage))
    }

    private fun setMessage(message: String) {
        bindMessage(message)
    }

    private fun bindMessage(message: String) {
        // The safe calls make this a no-op while binding is null.
        binding?.tvMessage?.withTextOrGone(message)
    }


}

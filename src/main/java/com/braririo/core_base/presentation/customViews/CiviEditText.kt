/*
 * Supplies the plain layout for the AbsCiviEditText base: it inflates and attaches the title,
 * input layout and edit text, then hands each one back through the getter overrides.
 */
package com.braririo.core_base.presentation.customViews

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.braririo.coreBase.databinding.ViewCiviEditTextBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

@SuppressLint("CustomViewStyleable")
class CiviEditText @JvmOverloads
constructor(context: Context,
            attrs: AttributeSet? = null, defStyleRes : Int = 0, defStyle : Int=0
) : AbsCiviEditText(context, attrs, defStyleRes, defStyle) {

    // Set only by initBinding; any getter called before that throws
    // UninitializedPropertyAccessException.
    private lateinit var binding : ViewCiviEditTextBinding

    override fun initBinding() {
        // Inflated unattached, then added as a child and stored, so the getters below resolve
        // views inside this container.
        ViewCiviEditTextBinding.inflate(LayoutInflater.from(context),this,false).let {
            addView(it.root)
            binding = it

        }
    }

    override fun getTvTitle(): TextView {
        return binding.tvTitle
    }

    override fun getInputLayout(): TextInputLayout {
        return binding.inputLayout
    }

    override fun getInputEditText(): TextInputEditText {
        return binding.inputEditText
    }


}

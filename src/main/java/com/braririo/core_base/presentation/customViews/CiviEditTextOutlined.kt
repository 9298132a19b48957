/*
 * Supplies the outlined layout for AbsCiviEditText and keeps its title view in step with the
 * field's content. The title is invisible while the text is empty or only whitespace and visible
 * otherwise. This check runs both when the title is set and on every text change reported by the
 * base.
 */
package com.braririo.core_base.presentation.customViews

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.braririo.coreBase.databinding.ViewCiviEditTextOutlinedBinding
import com.braririo.kosmo.invisible
import com.braririo.kosmo.trimmedText
import com.braririo.kosmo.visible
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

@SuppressLint("CustomViewStyleable")
class CiviEditTextOutlined @JvmOverloads
constructor(context: Context,
            attrs: AttributeSet? = null, defStyleRes : Int = 0, defStyle : Int=0
) : AbsCiviEditText(context, attrs, defStyleRes, defStyle) {

    private lateinit var binding: ViewCiviEditTextOutlinedBinding

    override fun initBinding() {
        ViewCiviEditTextOutlinedBinding.inflate(LayoutInflater.from(context),this,false).let {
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

    override fun setTitle(title: String, color: Int) {
        super.setTitle(title, color)
        // Uses the field's current text, so a title set while the field holds "  " stays hidden
        // until non-blank text is typed.
        if(getInputLayout().editText?.text?.trimmedText().isNullOrEmpty()) getTvTitle().invisible() else getTvTitle().visible()
    }

    override fun textChanged(newText: String) {
       // Same rule as setTitle, applied to each new text: "" or "   " hides the title, "a" shows
       // it.
       if(newText.trim().isEmpty()) getTvTitle().invisible() else getTvTitle().visible()
    }

    // The same string becomes both the title and the edit text's hint.
    override fun setHintText(hintText: String) {
        setTitle(hintText)
        getInputEditText().hint = hintText
    }


}

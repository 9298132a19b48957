/*
 * Offers the same checkbox-with-error-text widget as its sibling, but inflates the light variant
 * of the layout. It still reads the CiviCheckBox styleable, so both widgets accept identical XML
 * attributes. Setup runs once at construction; error display and toggle callbacks work afterwards,
 * with the callback receiving this CiviCheckBoxLight.
 */
package com.braririo.core_base.presentation.customViews

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.braririo.coreBase.R
import com.braririo.coreBase.databinding.ViewCiviCheckBoxLightBinding
import com.braririo.core_base.commons.extensions.withTextOrGone
import com.braririo.kosmo.color
import com.braririo.kosmo.getStyleableBoolean
import com.braririo.kosmo.getStyleableColorRes
import com.braririo.kosmo.getStyleableText
import com.braririo.kosmo.gone
import com.braririo.kosmo.string
import org.jetbrains.anko.sdk27.coroutines.onCheckedChange
import org.jetbrains.anko.textColor

@SuppressLint("CustomViewStyleable")
open class CiviCheckBoxLight @JvmOverloads
constructor(context: Context,
            private val attrs: AttributeSet? = null, defStyleRes : Int = 0, defStyle : Int=0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {

    // Inflated with attachToParent false, so the init block adds the root itself; the first access
    // here triggers inflation.
    protected val binding : ViewCiviCheckBoxLightBinding by lazy { ViewCiviCheckBoxLightBinding.inflate(LayoutInflater.from(context),this,false) }

    val checkBox : AppCompatCheckBox by lazy { binding.checkBox }
    private val tvError : AppCompatTextView by lazy { binding.tvError }

    val isChecked get() = checkBox.isChecked

    var isMandatoryField = false

    init {
        addView(binding.root)
        setup()
    }

    // Open and called from init, so a subclass override executes before that subclass's own fields
    // are set. Defaults when an attribute is missing: empty text, R.color.orange, not mandatory.
    open fun setup()
    {
       attrs?.let{
           context.obtainStyledAttributes(it, R.styleable.CiviCheckBox ,0, 0).let { a ->
               checkBox.text = a.getStyleableText(R.styleable.CiviCheckBox_checkBox_text, "")
               checkBox.textColor =  checkBox.context.color(a.getStyleableColorRes(R.styleable.CiviCheckBox_checkBox_textColor, R.color.orange))
               isMandatoryField = a.getStyleableBoolean(R.styleable.CiviCheckBox_checkBox_isMandatoryField, false)
               // Recycling after the last read releases the TypedArray; reading from a after this
               // point would be invalid.
               a.recycle()
           }
       }
    }

    fun setText(text: String)
    {
        checkBox.text = text
    }

    @Suppress("deprecation")
    fun setTextColor(textColor : Int)
    {
        checkBox.textColor = context.getColor(textColor)
    }

    fun forceShowError(errorMessage: String)
    {
        tvError.withTextOrGone(errorMessage)
    }

    fun forceShowError(resErrorMessage: Int)
    {
        tvError.withTextOrGone(context.string(resErrorMessage))
    }

    fun clearError()
    {
        tvError.gone()
    }

    // null, "" and "   " all route to clearError; any text with a non-whitespace character is
    // shown.
    fun forceShowErrorOrClear(errorMsg: String?)
    {
        errorMsg?.let {
            if(it.isBlank()) {
                clearError()
            } else {
                forceShowError(it)
            }
        } ?: clearError()
    }

    // Adapts the inner checkbox listener so the handler gets this view and the new checked state.
    fun onCheckedChange(function: (CiviCheckBoxLight, Boolean)-> Unit)
    {
        checkBox.onCheckedChange { _, isChecked -> function(this@CiviCheckBoxLight, isChecked) }
    }


}

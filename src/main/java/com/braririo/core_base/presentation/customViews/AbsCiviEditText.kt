/*
 * Base compound view that pairs a title TextView with a Material text input, configured from
 * CiviEditText XML attributes and validated on every edit. Subclasses supply the views through the
 * abstract getters, which must work as soon as initBinding has run inside init. Each text change
 * calls textChanged and then setErrorWithValidation. That method runs the override-text callback,
 * the limitation check and the validator, and ends with the valid-field callback when no error is
 * showing. Focus changes flag empty mandatory fields and may rewrite the text through a registered
 * callback.
 */
package com.braririo.core_base.presentation.customViews

import android.content.Context
import android.content.res.TypedArray
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import com.braririo.core_base.commons.extensions.drawable
import com.braririo.core_base.commons.logger
import com.braririo.coreBase.R
import com.braririo.kosmo.clearError
import com.braririo.kosmo.doWhenTextChanged
import com.braririo.kosmo.forceShowError
import com.braririo.kosmo.getStyleableBoolean
import com.braririo.kosmo.getStyleableColorRes
import com.braririo.kosmo.getStyleableInt
import com.braririo.kosmo.getStyleableStringRes
import com.braririo.kosmo.getStyleableText
import com.braririo.kosmo.isNotNullAndPositive
import com.braririo.kosmo.setTextOrGone
import com.braririo.kosmo.string
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

abstract class AbsCiviEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleRes: Int = 0,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * When null or blank, limitationsListener is never consulted.
     */
    private var limitationErrorMessage: String? = null
    /**
     * Returns a pair of valid flag and message; the message is shown only when the flag is false.
     */
    private var validatorListener: ((String) -> Pair<Boolean, String?>)? = null
    private var limitationsListener: ((String) -> Boolean)? = null
    /**
     * Gets the current text and focus state; whatever it returns replaces the field's text after
     * each focus change.
     */
    private var onFocusChange: ((String, Boolean) -> String)? = null
    private var onValidField: ((String) -> Unit)? = null
    /**
     * Called with every new text before any check, blank text included.
     */
    private var overrideText: ((String) -> Unit)? = null

    var isMandatoryField: Boolean = false
    /**
     * Starts false, but init sets it from XML with a default of true whenever attributes are
     * given.
     */
    var isEdtEnabled: Boolean = false

    open fun textChanged(newText: String) {}
    abstract fun initBinding()
    abstract fun getTvTitle(): TextView
    abstract fun getInputEditText(): TextInputEditText
    abstract fun getInputLayout(): TextInputLayout

    init {
        // Bindings must exist before any getter below is used.
        initBinding()
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(it, R.styleable.CiviEditText, 0, 0)

            val hint = typedArray.getStyleableText(R.styleable.CiviEditText_editTextHint, "")
            val title = typedArray.getStyleableText(R.styleable.CiviEditText_editTextTitle, "")

            val inputType = typedArray
                .getStyleableInt(R.styleable.CiviEditText_inputType, InputType.TYPE_CLASS_TEXT)
            getInputEditText().inputType = inputType ?: InputType.TYPE_CLASS_TEXT
            showPasswordIfTrue(typedArray)
            isMandatoryField =
                typedArray.getStyleableBoolean(R.styleable.CiviEditText_isMandatoryField, false)

            limitationErrorMessage = typedArray
                .getStyleableStringRes(R.styleable.CiviEditText_limitationsErrorMsg)

            val maxLength = typedArray.getStyleableInt(R.styleable.CiviEditText_maxLengthField)
            // Only a positive value adds a LengthFilter, appended to filters already present; for
            // example, 20 caps input at 20 characters, while 0 or a missing attribute leaves it
            // unlimited.
            if (maxLength.isNotNullAndPositive()) {
                getInputEditText().filters += InputFilter.LengthFilter(maxLength!!)
            }

            isEdtEnabled =
                typedArray.getStyleableBoolean(R.styleable.CiviEditText_editTextEnabled, true)

            getInputEditText().isEnabled = isEdtEnabled

            // A disabled field ignores the XML colors and uses light_gray for the title, the text
            // and the hint.
            val titleColor = if (isEdtEnabled) typedArray.getStyleableColorRes(
                R.styleable.CiviEditText_tvTitleColor,
                R.color.braririoBlack
            ) else R.color.light_gray

            val textColor = if (isEdtEnabled) typedArray.getStyleableColorRes(
                R.styleable.CiviEditText_editTextColor,
                R.color.braririoBlack
            ) else R.color.light_gray

            val hintColor = if (isEdtEnabled) typedArray.getStyleableColorRes(
                R.styleable.CiviEditText_editTextHintColor,
                R.color.grey_hint
            ) else R.color.light_gray

            setHintText(hint)
            setTextColor(textColor, hintColor)
            setTitle(title, titleColor)

            // Recycled only after the last attribute read above.
            typedArray.recycle()

        }
        // Listeners are attached even without XML attributes, so focus and edit handling always
        // apply.
        getInputEditText().setOnFocusChangeListener { _, hasFocus -> setupFocusChange(hasFocus) }
        getInputEditText().doWhenTextChanged {
            textChanged(it)
            setErrorWithValidation(getText())
        }
    }

    fun getText(): String = getInputEditText().text.toString()

    /** The text and the inner input, as the screens read them. */
    @get:JvmName("textValue")
    val text: String get() = getText()

    @get:JvmName("inputEditTextView")
    val inputEditText: TextInputEditText get() = getInputEditText()

    fun getTextTrimmed(): String = getInputEditText().text?.trim().toString()

    private fun showPasswordIfTrue(typedArray: TypedArray) {
        if (typedArray.getStyleableBoolean(R.styleable.CiviEditText_passwordToggle, false)) {
            getInputLayout().endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
            getInputLayout().endIconDrawable = context.drawable(R.drawable.password_toggle)
            // The tint comes from passwordToggleTint, or grey_ccc when unset; the non-null
            // assertion relies on the drawable assigned just above.
            DrawableCompat.setTint(
                getInputLayout().endIconDrawable!!,
                context.getColor(
                    typedArray.getStyleableColorRes(
                        R.styleable.CiviEditText_passwordToggleTint,
                        R.color.grey_ccc
                    )
                )
            )
        }
    }

    open fun setTitle(title: String, colorRes: Int = R.color.braririoBlack) {
        getTvTitle().run {
            setTextOrGone(title)
            setTextColor(context.getColor(colorRes))
        }
    }

    fun setHintText(@StringRes resId: Int) {
        setHintText(context.string(resId))
    }

    open fun setHintText(hintText: String) {
        getInputEditText().hint = hintText
    }

    fun setText(text: String) {
        getInputEditText().setText(text)
    }

    /**
     * Both arguments are color resource IDs, resolved through context.getColor, not color ints.
     */
    fun setTextColor(textColor: Int, hintColor: Int = R.color.grey_hint) {
        getInputEditText().setTextColor(context.getColor(textColor))
        getInputEditText().setHintTextColor(context.getColor(hintColor))
    }

    fun clearText() {
        getInputEditText().text?.clear()
    }

    fun forceShowError(errorMessage: String) {
        getInputLayout().forceShowError(errorMessage)
    }

    fun forceShowError(@StringRes resErrorMessage: Int) {
        getInputLayout().forceShowError(context.string(resErrorMessage))
    }

    fun clearError() {
        getInputLayout().clearError()
    }

    fun forceShowErrorOrClear(errorMsg: String?) {
        if (errorMsg.isNullOrBlank()) clearError()
        else forceShowError(errorMsg)
    }

    /**
     * Reflects whether an error is currently enabled on the layout, so it reports the last check
     * rather than running a new one.
     */
    fun isValid(): Boolean = !getInputLayout().isErrorEnabled


    fun setLimitationsErrorMessage(message: String) {
        limitationErrorMessage = message
    }

    fun setValidatorListener(validatorListener: (String) -> Pair<Boolean, String?>) {
        this.validatorListener = validatorListener
    }

    fun setLimitationsListener(limitationsListener: (String) -> Boolean) {
        this.limitationsListener = limitationsListener
    }

    fun onFocusChangeListener(onFocusChange: (String, Boolean) -> String) {
        this.onFocusChange = onFocusChange
    }

    fun doOnValidField(onValidField: (String) -> Unit) {
        this.onValidField = onValidField
    }

    fun setOverwrittenText(overrideText: (String) -> Unit) {
        this.overrideText = overrideText
    }

    fun setInputType(newInputType: Int) {
        // A rejected input type is logged and the previous type stays in place.
        try {
            getInputEditText().inputType = newInputType
        } catch (e: Exception) {
            logger.e(Throwable(e))
        }
    }

    fun setOnEditClickListener(callback: () -> Unit) {
        getInputEditText().apply {
            // With focus disabled, taps run the callback instead of focusing the field for typing.
            isFocusable = false
            setOnClickListener {
                callback()
            }
        }
    }

    /**
     * Blank text clears any error and skips every check, so a blank mandatory field is flagged
     * only when focus is lost.
     */
    fun setErrorWithValidation(text: String) {
        overrideText?.invoke(text)
        if (text.isBlank()) {
            clearError()
            return
        }

        // Limitations are only checked when an error message for them is set
        if (!limitationErrorMessage.isNullOrBlank()) {
            // A missing listener yields null rather than false, so no limitation error is shown.
            if (limitationsListener?.invoke(text) == false) {
                forceShowError(limitationErrorMessage!!)
                return
            }
        }

        validatorListener?.let {
            // When invalid, the validator runs twice, once for the flag and once for the message;
            // a result of (false, null) shows an empty error.
            if (!it.invoke(text).first) {
                forceShowError(it.invoke(text).second.orEmpty())
            } else clearError()
        }

        // Also runs when neither listener is set, as long as no error is enabled.
        if (getInputLayout().isErrorEnabled.not()) onValidField?.invoke(text)
    }

    /**
     * Same limitation rule as in setErrorWithValidation, but it returns the outcome: true when
     * there is no message or no listener.
     */
    private fun isValidByLimitations(text: String): Boolean {
        if (limitationErrorMessage.isNullOrBlank()) return true
        return limitationsListener?.invoke(text)?.also { isValid ->
            if (!isValid) {
                forceShowError(limitationErrorMessage!!)
            }
        } ?: true
    }

    private fun setupFocusChange(hasFocus: Boolean) {
        getInputEditText().text.let {
            // Losing focus on a blank mandatory field shows the mandatory error, and gaining focus
            // on a blank field clears it; in every other case the current error stays.
            if (!hasFocus && isMandatoryField && it.isNullOrBlank()) {
                forceShowError(context.string(R.string.error_mandatory_field))
            } else if (hasFocus && it.isNullOrBlank()) {
                clearError()
            }
        }
        onFocusChange?.let {
            // Setting the returned text fires the text watcher and revalidates; focus is read
            // again from the view rather than taken from the parameter.
            setText(it.invoke(getText(), getInputEditText().hasFocus()))
        }
    }
}

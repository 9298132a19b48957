/*
 * Shows a check box whose label contains two tappable phrases, one for the privacy policy and one
 * for the general conditions. setup reads three string resources, marks each phrase with a
 * ClickableSpan and gives the styled text to the inner check box. Each span reads its listener
 * field only when tapped, so listeners passed to the two setters after construction still take
 * effect.
 */
package com.braririo.coreUser.modules.signUp.presentation.views

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import com.braririo.coreBase.R
import com.braririo.core_base.presentation.customViews.CiviCheckBox
import com.braririo.kosmo.string

class PrivacyPolicyCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleRes: Int = 0,
    defStyle: Int = 0
) : CiviCheckBox(context, attrs, defStyle, defStyleRes) {

    /**
     * Null until a setter is called, and a tap on the phrase then does nothing.
     */
    private var onClickPrivacyPolicy: (() -> Unit)? = null
    private var onClickGeneralConditions: (() -> Unit)? = null

    fun setOnClickPrivacyPolicy(listener: () -> Unit) { onClickPrivacyPolicy = listener }

    fun setOnClickGeneralConditions(listener: () -> Unit) { onClickGeneralConditions = listener }

    init {
        setup()
    }

    override fun setup() {
        super.setup()

        val fullMessage = string(context, R.string.accept_privacy_policy_and_general_conditions)
        val privacyPolicyWord = string(context, R.string.privacy_policy_part)
        val generalConditionsWord = string(context, R.string.general_conditions_part)

        // indexOf finds only the first occurrence and returns -1 when the phrase is absent. A -1
        // start makes setSpan throw, so each phrase resource must appear verbatim inside the full
        // message.
        val privacyPolicyWordStart = fullMessage.indexOf(privacyPolicyWord)
        // The end is exclusive: a phrase found at 10 with length 6 spans indices 10 through 15.
        val privacyPolicyWordEnd = privacyPolicyWordStart + privacyPolicyWord.length

        val generalConditionsWordStart = fullMessage.indexOf(generalConditionsWord)
        val generalConditionsWordEnd = generalConditionsWordStart + generalConditionsWord.length

        val style = SpannableString(fullMessage)

        val privacyPolicyClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClickPrivacyPolicy?.invoke()
            }
        }

        val generalConditionsClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClickGeneralConditions?.invoke()
            }
        }

        style.setSpan(
            privacyPolicyClickableSpan,
            privacyPolicyWordStart,
            privacyPolicyWordEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        style.setSpan(
            generalConditionsClickableSpan,
            generalConditionsWordStart,
            generalConditionsWordEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        // LinkMovementMethod is what routes touches on the inner check box's text to the spans'
        // onClick; without it the phrases would not respond.
        binding.checkBox.apply {
            text = style
            movementMethod = LinkMovementMethod.getInstance()
        }
    }


}

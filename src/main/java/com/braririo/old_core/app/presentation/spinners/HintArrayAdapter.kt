/*
 * Lists strings in a spinner, where position 0 can act as a hint if hintText is non-empty. In the
 * closed view the hint appears as the TextView's hint in hintTextColor. Other items appear as the
 * item's prefix value, end-aligned, in the same color and passed through overrideText. The
 * dropdown reuses ArrayAdapter's default row and only recolors it, grey for the hint and black
 * otherwise. isEnabled applies the same hint test, so the hint cannot be picked from the list.
 */
package com.braririo.old_core.app.presentation.spinners

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.braririo.kosmo.color
import com.braririo.kosmo.prefix
import com.braririo.oldCore.R

class HintArrayAdapter(
        context: Context,
        layoutId: Int,
        @ColorRes private val hintTextColor: Int,
        private val hintText: String?,
        private var textSize: Float? = null,
        private var overrideText: ((String) -> String) = { it }
) :
        ArrayAdapter<String>(context, layoutId) {

    // A fresh row is inflated on every call, so text, hint and alignment are set from scratch each
    // time.
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(R.layout.item_spinner_parent, parent, false)

        val holder = ViewHolder()
        holder.textView = view.findViewById(R.id.tvSpinnerHint)
        textSize?.let { holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, it) }
        view.tag = holder

        if (isHintItem(position)) {
            // The text is cleared because a TextView shows its hint only while its text is empty.
            holder.textView.text = ""
            holder.textView.hint = hintText
            holder.textView.setHintTextColor(ContextCompat.getColor(context, hintTextColor))
        } else {
            // If the item or its prefix is null, the text keeps the layout's value and only the
            // hint is cleared.
            getItem(position)?.prefix?.let { text ->
                holder.textView.text = text
                holder.textView.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
                // Selected text uses hintTextColor too, so the hint and a chosen value share one
                // color.
                updateTextColor(holder)
                // The overrideText result replaces the prefix value assigned above and is what
                // gets displayed.
                holder.textView.text = overrideText.invoke(text)
            }
            holder.textView.hint = ""
        }

        return view
    }

    override fun isEnabled(position: Int): Boolean {
        return !isHintItem(position)
    }

    /**
     * Comprueba si la posición con el adapter es el primero (Hint) o no
     *
     * @return true si ES la posición 0 y además existe un texto Hint a poner. false en otro caso
     */
    private fun isHintItem(position: Int): Boolean {
        // Example: with hintText null or empty, no position counts as a hint and every item is
        // enabled.
        return position == 0 && hintText != null && hintText.isNotEmpty()
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // layoutId's root view must be a TextView, or this cast throws ClassCastException.
        val view = super.getDropDownView(position, convertView, parent) as TextView
        if (isHintItem(position)) {
            view.setTextColor(com.braririo.coreBase.R.color.grey_bbb.color())
        } else {
            view.setTextColor(com.braririo.coreBase.R.color.black_100.color())
        }
        return view
    }

    private fun updateTextColor(holder: ViewHolder) {
        holder.textView.setTextColor(ContextCompat.getColor(context, hintTextColor))
    }

    // A new listener affects only later getView calls, not rows already shown.
    fun setOverrideText(listener: (String) -> String) {
        overrideText = listener
    }

    inner class ViewHolder {
        lateinit var textView: TextView
    }

}

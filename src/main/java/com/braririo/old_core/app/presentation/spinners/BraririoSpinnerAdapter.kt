/*
 * Adapts a list of strings to a spinner and reuses recycled views for both the closed view and the
 * dropdown rows. When hasHintText is set, position 0 is a hint: it shows unchanged in the closed
 * view and is never enabled, while other entries pass through overrideText there. Colors are
 * mutable resource IDs that the two update methods replace, and they take effect on the next bind.
 * The dropdown chooses the normal or the hint color pair from isEnabled, which also consults
 * isItemEnabled once it has been assigned.
 */
package com.braririo.old_core.app.presentation.spinners

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SpinnerAdapter
import android.widget.TextView

import androidx.annotation.ColorRes

import com.braririo.coreBase.R
import com.braririo.kosmo.color
import com.braririo.kosmo.isNull

/**
 * All colors are color resource IDs, not color values; sizeText is applied in pixels, and when it
 * is null the layout's own size stays.
 */
class BraririoSpinnerAdapter(private val context: Context,
                              private var entries: List<String>,
                              @ColorRes private var textColor: Int = R.color.white_100,
                              @ColorRes private var backgroundColor: Int = R.color.colorAccent,
                              private val sizeText: Float? = null,
                              private val hasHintText: Boolean = false,
                              @ColorRes private var hintTextColor: Int = R.color.white_100,
                              @ColorRes private var hintBackgroundColor: Int = R.color.colorAccentPressed) : BaseAdapter(), SpinnerAdapter {

    /**
     * May stay unassigned; isEnabled checks isInitialized first, so other code reading it directly
     * before assignment would throw.
     */
    lateinit var isItemEnabled: (Int) -> Boolean
    /**
     * Starts as identity, so the closed view shows entries unchanged until setOverrideText
     * replaces it.
     */
    private var overrideText: ((String) -> String) = { it }

    override fun getView(position: Int, view: View?, parent: ViewGroup?): View {

        // Inflates only when no recycled view is given; a reused view must come from the same
        // layout so that tvText exists.
        val convertView = if (view.isNull()) {
            LayoutInflater.from(context).inflate(com.braririo.oldCore.R.layout.dropdown_simple_item_selected_new, parent, false)
        } else view!!

        val textView = convertView.findViewById<TextView>(com.braririo.oldCore.R.id.tvText)

        // The hint row skips overrideText and shows its raw entry.
        if (hasHintText && position == 0) {
            textView.text = entries[position]
        } else {
            textView.text = overrideText.invoke(entries[position])
            overrideText.invoke(entries[position])
        }

        // The closed view always uses the normal text color on a transparent background, even for
        // the hint; hint colors apply only in the dropdown.
        updateStyle(textView, textColor, R.color.transparent, sizeText)

        return convertView
    }

    override fun getDropDownView(position: Int, view: View?, parent: ViewGroup?): View {

        val convertView = if (view.isNull()) {
            LayoutInflater.from(context).inflate(com.braririo.oldCore.R.layout.dropdown_simple_item_new, parent, false)
        } else view!!

        val textView = convertView.findViewById<TextView>(com.braririo.oldCore.R.id.tvText)
        // Dropdown rows show the raw entry; overrideText is not applied here.
        textView.text = entries[position]

        // Disabled rows, meaning the hint at 0 or rows rejected by isItemEnabled, get the hint
        // color pair.
        if (isEnabled(position)) {
            updateStyle(textView, textColor, backgroundColor, sizeText)
        } else {
            updateStyle(textView, hintTextColor, hintBackgroundColor, sizeText)
        }

        return convertView
    }

    override fun isEnabled(position: Int): Boolean {
        // Example: with hasHintText, position 0 gives false whatever isItemEnabled says; with no
        // hint and isItemEnabled unassigned, position 2 gives true.
        return (!hasHintText || position != 0) && (!::isItemEnabled.isInitialized || isItemEnabled(position))
    }

    override fun getItem(position: Int): Any = entries[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getCount(): Int = entries.size

    /**
     * A null argument keeps the current color; rows already bound keep their old colors until they
     * are bound again.
     */
    fun updateDropdownTextStyle(@ColorRes textColor: Int?, @ColorRes background: Int?) {
        textColor?.let { this.textColor = it }
        background?.let { backgroundColor = it }
    }

    fun updateHintDropdownTextStyle(@ColorRes textColor: Int?, @ColorRes background: Int?) {
        textColor?.let { hintTextColor = it }
        background?.let { hintBackgroundColor = it }
    }

    fun setOverrideText(listener: (String) -> String) {
        overrideText = listener
    }

    private fun updateStyle(textView: TextView, @ColorRes textColor: Int, @ColorRes background: Int, sizeText: Float?) {
        textView.setTextColor(textView.context.color(textColor))
        textView.setBackgroundColor(textView.context.color(background))
        // COMPLEX_UNIT_PX means 42f is 42 raw pixels, with no scaling by density or font size.
        sizeText?.let { textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, it) }
    }
}

/*
 * Feeds a spinner with country rows that show a flag and a dialing prefix, using one layout for
 * the closed selection and another for the open dropdown list. Count, item and id all read the
 * same entries list by position, and the id is simply the position. The closed view's text comes
 * from overrideText, which defaults to the prefix and can be swapped through setOverrideText.
 * Every dropdown row shows the name and the prefix. Text is set first, and updateStyle then
 * applies the colours and the optional pixel size.
 */
package com.braririo.core_base.modules.countries.presentation.adapters

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.SpinnerAdapter
import android.widget.TextView
import androidx.annotation.ColorRes

import com.braririo.coreBase.R
import com.braririo.core_base.commons.extensions.setImageDrawableByNameOrGone
import com.braririo.core_base.modules.countries.presentation.models.CountryUiModel
import com.braririo.kosmo.color
import com.braririo.kosmo.isNull

class CiviCountryPrefixSpinnerAdapter(
    private val context: Context, private var entries: List<CountryUiModel>,
    @ColorRes private var textColor: Int = R.color.white_100,
    @ColorRes private var textItemColorExpanded: Int = R.color.white_100,
    @ColorRes private var backgroundColor: Int = R.color.colorAccent,
    private val sizeText: Float? = null
) :
    BaseAdapter(), SpinnerAdapter {

    /**
     * Only getView reads this, so a replacement changes the closed selection but never the
     * dropdown rows.
     */
    private var overrideText: (CountryUiModel) -> String = { it.prefix }

    override fun getCount(): Int = entries.size

    override fun getItem(position: Int): Any = entries[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled view is reused as is; otherwise the layout is inflated with attachToRoot
        // false, because the AdapterView adds the row itself.
        val cView = if (convertView.isNull) {
            LayoutInflater.from(context).inflate(R.layout.view_country_prefix, parent, false)
        } else {
            convertView!!
        }

        cView.findViewById<ImageView>(R.id.imgFlag).setImageDrawableByNameOrGone(entries[position].flag)
        val tvPrefix = cView.findViewById<TextView>(R.id.tvPrefix).apply {
            text = entries[position].prefix
        }

        // The closed view gets the transparent colour as its background, while dropdown rows use
        // backgroundColor.
        updateStyle(tvPrefix, textColor, R.color.transparent, sizeText)
        // This overwrites the prefix set just above, so with a custom lambda the text shown is
        // whatever that lambda returns.
        tvPrefix.text = overrideText.invoke(entries[position])
        return cView
    }

    override fun isEnabled(position: Int): Boolean {
        return true
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val cView = if (convertView.isNull) {
            LayoutInflater.from(context).inflate(R.layout.dropdown_country_prefix_selected, parent, false)
        } else {
            convertView!!
        }

        cView.findViewById<ImageView>(R.id.imgFlag).setImageDrawableByNameOrGone(entries[position].flag)
        val tvName = cView.findViewById<TextView>(R.id.tvCountryName).apply {
            text = entries[position].name
        }
        // Dropdown styling uses textItemColorExpanded, and textColor is not used here, so the
        // closed and open states can differ in colour.
        updateStyle(
            tvName, textItemColorExpanded, backgroundColor = backgroundColor, sizeText = sizeText
        )
        cView.findViewById<TextView>(R.id.tvPrefix).apply {
            text = entries[position].prefix
            updateStyle(
                this, textItemColorExpanded, backgroundColor = backgroundColor, sizeText = sizeText
            )
        }
        return cView
    }

    /**
     * Nothing is refreshed here, so a view that is already shown keeps its old text until the
     * spinner asks for it again.
     */
    fun setOverrideText(listener: (CountryUiModel) -> String) {
        overrideText = listener
    }

    private fun updateStyle(
        textView: TextView,
        @ColorRes textColor: Int,
        @ColorRes backgroundColor: Int,
        sizeText: Float?
    ) {
        textView.setTextColor(textView.context.color(textColor))
        textView.setBackgroundColor(textView.context.color(backgroundColor))
        // sizeText is given in pixels
        if (sizeText != null) {
            // The size is in raw pixels, so 42f stays 42 pixels on every screen density; when it
            // is null, the layout's own size is kept.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText)
        }
    }
}

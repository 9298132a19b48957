/*
 * Feeds a spinner with country rows that show a flag and a country name, with separate layouts for
 * the closed selection and the dropdown list. Position indexes entries for count, item and id. The
 * closed view's text comes from overrideText, which defaults to the name and can be replaced
 * through setOverrideText. Dropdown rows show only the flag and the name, styled with the expanded
 * colour and backgroundColor.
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

class CiviCountrySpinnerAdapter(
    private val context: Context,
    private var entries: List<CountryUiModel>,
    @ColorRes private var textColor: Int = R.color.white_100,
    @ColorRes private var textColorExpanded: Int = R.color.white_100,
    @ColorRes private var backgroundColor: Int = R.color.colorAccent,
    private val sizeText: Float? = null
) : BaseAdapter(), SpinnerAdapter {

    /**
     * Only getView applies this lambda; getDropDownView always writes the plain name.
     */
    private var overrideText: (CountryUiModel) -> String = { it.name }

    override fun getCount(): Int = entries.size

    override fun getItem(position: Int): Any = entries[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled view is reused; otherwise the layout is inflated unattached, because the
        // AdapterView attaches each row itself.
        val cView = if (convertView.isNull) {
            LayoutInflater.from(context).inflate(R.layout.view_country, parent, false)
        } else {
            convertView!!
        }

        cView.findViewById<ImageView>(R.id.imgFlag).setImageDrawableByNameOrGone(entries[position].flag)
        val tvName = cView.findViewById<TextView>(R.id.tvName).apply {
            text = entries[position].name
        }

        // The closed view uses the transparent colour as its background instead of
        // backgroundColor.
        updateStyle(tvName, textColor, R.color.transparent, sizeText)
        // This replaces the name written above; the default lambda yields that same name again.
        tvName.text = overrideText.invoke(entries[position])
        return cView
    }

    override fun isEnabled(position: Int): Boolean {
        return true
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val cView = if (convertView.isNull) {
            LayoutInflater.from(context).inflate(R.layout.dropdown_country_selected, parent, false)
        } else {
            convertView!!
        }

        cView.findViewById<ImageView>(R.id.imgFlag).setImageDrawableByNameOrGone(entries[position].flag)
        val tvName = cView.findViewById<TextView>(R.id.tvCountryName).apply {
            text = entries[position].name
        }
        // This uses textColorExpanded and backgroundColor, so the dropdown row can look different
        // from the closed selection.
        updateStyle(tvName, textColorExpanded, backgroundColor, sizeText)
        return cView
    }

    /**
     * No notify call happens here, so the new text only appears once getView runs again.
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
            // The value is in pixels, for example 42f gives 42 pixels at any density; null keeps
            // the layout's text size.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText)
        }
    }

}

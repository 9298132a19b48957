/*
 * Supplies the rows of a spinner of hours, each with an hour and a localized free-seats count.
 * getView and getDropDownView both build rows through buildCustomView, and getView also clears the
 * background of the collapsed view. Rows read the hint and seat count from listHourFreeSeats by
 * position, while the hour text comes from getItem, the items held by ArrayAdapter itself.
 * isEnabled turns off the first row.
 */
package com.braririo.core_base.presentation.customViews.grouphourFreeSeats

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.braririo.coreBase.R
import com.braririo.core_base.commons.NewCoreManager
import com.braririo.core_base.commons.extensions.withText
import com.braririo.kosmo.gone
import com.braririo.kosmo.plural
import java.text.NumberFormat

/**
 * Custom adapter for display a custom Hint in Spinner
 */

class HintHourFreeSeatsAdapter(
        context: Context,
        private val listHourFreeSeats: List<TimeFreeSeatsUiModel>
) : ArrayAdapter<TimeFreeSeatsUiModel>(context, R.layout.item_spinner_hour_free_seats) {

    private val hintTextColor: Int = R.color.grey_06

    override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
    ): View {
        val view = buildCustomView(position, convertView, parent)
        // Only the collapsed selection gets a transparent background; drop-down rows keep the
        // layout's own.
        view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.transparent))
        return view
    }

    override fun getDropDownView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
    ): View {
        return buildCustomView(position, convertView, parent)
    }

    /**
     * Builds the custom view
     *
     * @param position Position
     * @param convertView Convert view
     * @param parent Parent
     * @return View configured
     */
    private fun buildCustomView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
    ): View {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // convertView is not reused: every call inflates a new row, without attaching it to
        // parent.
        val view = inflater.inflate(R.layout.item_spinner_hour_free_seats, null, false)

        val tvHour = view.findViewById<TextView>(R.id.tvHour)
        val tvFreeSeats = view.findViewById<TextView>(R.id.tvFreeSeats)

        // position must be a valid index into listHourFreeSeats, or this throws.
        val timeFreeSeats = listHourFreeSeats[position]

        if (isHintItem(position, timeFreeSeats)) {
            tvHour.apply {
                text = ""
                // A hint row shows timeText only as a grey_06 hint and leaves both labels' text
                // empty.
                hint = timeFreeSeats.timeText

            }
            tvFreeSeats.text = ""
            tvHour.setHintTextColor(ContextCompat.getColor(context, hintTextColor))
        } else {
            tvHour.apply {
                // A null item falls back to an empty hour.
                text = getItem(position)?.timeText ?: ""
                hint = ""
            }
            // A positive count is used both to pick the plural form and, formatted for the current
            // locale, as its text, so 1200 may read as 1,200 in an English locale; zero or less
            // hides the label.
            timeFreeSeats.getFreeSeats().takeIf {
                it > 0
            }?.let {
                tvFreeSeats.withText(
                        context.plural(
                                R.plurals.free_seats,
                                it,
                                NumberFormat.getInstance(NewCoreManager.languageUtils.currentLocale)
                                        .format(it)
                        )
                )
            } ?: run {
                tvFreeSeats.gone()
            }
        }

        return view
    }

    /**
     * Tells whether the item is shown as a hint; no item currently is
     *
     * @param position Position
     * @param timeSchedule
     * @return True or False
     */
    private fun isHintItem(
            position: Int,
            timeSchedule: TimeFreeSeatsUiModel
    ): Boolean {
        return false
    }

    /**
     * Disables the first item
     *
     * @param position Position
     * @return False First item
     */
    override fun isEnabled(position: Int): Boolean {
        // Position 0 is disabled and every later position is enabled.
        return position > 0
    }
}

/*
 * Shows hour and free-seat rows in a spinner, building closed and dropdown views with one shared
 * method. Position 0 with a non-empty hourText renders as a grey hint with no seat text. Other
 * rows show the hour and, only when freeSeats is positive, a pluralised seat count; otherwise the
 * seat view is hidden. The closed view also gets a transparent background, and position 0 is never
 * selectable.
 */
package com.braririo.old_core.app.presentation.spinners

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.braririo.coreBase.R
import com.braririo.core_base.commons.extensions.withText
import com.braririo.kosmo.gone
import com.braririo.kosmo.plural
import com.braririo.old_core.app.commons.extensions.formatted

import org.jetbrains.anko.backgroundColor

/**
 * ArrayAdapter para elegir la hora del día y los asientos libres disponibles para la misma.
 */
@Deprecated("")
class OldHintHourFreeSeatsAdapter(context: Context,
                                  private val listHourFreeSeats: List<CoreHourFreeSeatsUiModel>) :
        ArrayAdapter<CoreHourFreeSeatsUiModel>(context, R.layout.item_spinner_hour_free_seats) {

    /**
     * This color applies only to the hint row's hour text.
     */
    @ColorRes
    private val hintTextColor = R.color.grey_06


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = buildCustomView(position, convertView, parent)
        // A transparent background lets the closed spinner show its own background, while dropdown
        // rows keep the layout's background.
        view.backgroundColor = ContextCompat.getColor(view.context, R.color.transparent)
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
            buildCustomView(position, convertView, parent)

    private fun buildCustomView(position: Int, convertView: View?,
                                parent: ViewGroup): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The view is inflated fresh on each call, so a seat view hidden for one row never carries
        // over to another.
        val view = inflater.inflate(R.layout.item_spinner_hour_free_seats, null, false)
        val tvHour = view.findViewById<TextView>(R.id.tvHour)
        val tvFreeSeats = view.findViewById<TextView>(com.braririo.oldCore.R.id.tvFreeSeats)
        val entry = listHourFreeSeats[position]

        if (isHintItem(position, entry)) {
            tvHour.text = ""
            tvHour.hint = entry.hourText
            // The hint row shows no seat count.
            tvFreeSeats.text = ""
            tvHour.setHintTextColor(ContextCompat.getColor(context, hintTextColor))
        } else {
            tvHour.text = getItem(position)?.hourText ?: ""
            tvHour.hint = ""

            // Example: freeSeats 3 gives the plural string for 3, using the formatted number; 0 or
            // NOT_SHOW_FREE_SEATS (-1) fails takeIf, so the view is hidden.
            entry.freeSeats
                    .takeIf { it > 0 }
                    ?.let { tvFreeSeats.withText(context.plural(R.plurals.free_seats, it, it.formatted())) }
                    ?: tvFreeSeats.gone()
        }

        return view
    }

    /**
     * Only position 0 can be a hint, and only when its hourText is non-empty.
     */
    private fun isHintItem(position: Int, model: CoreHourFreeSeatsUiModel): Boolean =
            position == 0 && model.hourText.isNotEmpty()

    override fun isEnabled(position: Int): Boolean {
        // Position 0 is disabled even when its empty hourText means it renders as a normal row.
        return position > 0
    }
}

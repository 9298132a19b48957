/*
 * Maps numeric codes to localized labels and formats numbers for display, and adds TextView
 * helpers that make the view visible before setting its text, or hide it when there is nothing to
 * show.
 */
package com.braririo.core_base.commons.extensions

import android.content.Context
import android.text.SpannableString
import android.widget.TextView
import com.braririo.coreBase.R
import com.braririo.kosmo.gone
import com.braririo.kosmo.visible
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

fun Int.getTextActivityType(context: Context) =
    when (this) {
        1, 500, in 10..19 -> context.getString(R.string.spanish)
        20, in 100..109 -> context.getString(R.string.english)
        in 200..209 -> context.getString(R.string.portuguese)
        in 300..309 -> context.getString(R.string.french)
        in 400..409 -> context.getString(R.string.italian)
        50 -> context.getString(R.string.meal)
        51 -> context.getString(R.string.transport_and_meal)
        60 -> context.getString(R.string.ticket)
        61 -> context.getString(R.string.bus_and_ticket)
        70 -> context.getString(R.string.transport_and_accommodation)
        80 -> context.getString(R.string.only_transport)
        90 -> context.getString(R.string.only_music)
        else -> ""
    }

@Deprecated("Use NumberDecimalFormatUiMapper")
fun Int.formatNumber(): String = this.toDouble().formatNumber()

@Deprecated("Use NumberDecimalFormatUiMapper")
fun Double.formatNumber(): String {
    // "0.#" keeps at most one decimal and drops a trailing zero, so 7.0 becomes "7" and 3.46
    // becomes "3.5". The symbols come from the default locale, so the separator may be a comma.
    val formatter = DecimalFormat("0.#", DecimalFormatSymbols())
    return formatter.format(this)
}

@Deprecated("Use RatingUiMapper")
fun Float.formatRating(): String = this.toDouble().formatNumber()

@Deprecated("Use RatingUiMapper")
fun Double.formatRating(): String = "${this.formatNumber()} / 10"

fun String.removeAllDashes() = this.replace("-", "")

fun TextView.withText(text: String) {
    this.visible()
    this.text = text
}

fun TextView.withText(resId: Int) {
    this.visible()
    this.text = context.getString(resId)
}

fun TextView.withText(spannableString: SpannableString) {
    this.visible()
    this.text = spannableString
}

/**
 * Null, empty and whitespace-only text hide the view. Any other text shows it.
 */
fun TextView.withTextOrGone(text: String?) {
    if (text.isNullOrBlank()) {
        this.gone()
    } else {
        this.visible()
        this.text = text
    }
}

package com.braririo.app.presentation.views

import com.braririo.coreBase.R
import com.braririo.kosmo.string

// Maps a language id to the display name of its language
fun Int.buildLang(): String {
    // Several id ranges share one language. Unmatched ids return an empty string.
    return when (this) {
        1, 500, in 10..19 -> string(R.string.spanish)
        20, in 100..109 -> string(R.string.english)
        in 200..209 -> string(R.string.portuguese)
        in 300..309 -> string(R.string.french)
        in 400..409 -> string(R.string.italian)
        else -> ""
    }
}

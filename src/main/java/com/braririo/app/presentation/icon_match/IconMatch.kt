package com.braririo.app.presentation.icon_match

/** The glyph that stands for an icon class of the guide's pages and menu ("a-icon--cloudy-sun"). */
interface IconMatch {
    fun getResIcon(iconClass: String): String
}

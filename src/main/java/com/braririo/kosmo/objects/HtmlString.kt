package com.braririo.kosmo.objects

/**
 * HTML text, with the address of the style sheet it goes with when it has its own.
 */
data class HtmlString(
    val text: String,
    val css: String? = null,
)

package com.braririo.app.presentation.icon_match

/** Icon classes as the guide's web sends them, matched by the words of their name. */
class IconMatchImpl : IconMatch {

    private val glyphs = listOf(
        "sun" to "\u26C5", "see" to "\uD83C\uDFDB", "monument" to "\uD83C\uDFDB", "eat" to "\uD83C\uDF74",
        "drink" to "\uD83C\uDF77", "sleep" to "\uD83D\uDECF", "shop" to "\uD83D\uDECD", "transport" to "\uD83D\uDE87",
        "map" to "\uD83D\uDDFA", "info" to "\u2139", "tour" to "\uD83D\uDEB6", "night" to "\uD83C\uDF19"
    )

    override fun getResIcon(iconClass: String): String {
        val words = iconClass.lowercase().split('-', '_', ' ')
        return glyphs.firstOrNull { (word, _) -> word in words }?.second ?: "\u2022"
    }
}

package com.braririo.core_base.app.models

/**
 * The app's languages; language is the ISO 639-1 code the API and the database use.
 */
enum class Languages(val language: String) {
    ES("es"),
    EN("en"),
    FR("fr"),
    IT("it"),
    PT("pt")
}

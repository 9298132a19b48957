/*
 * Standalone extension helpers for strings and Android resources: accent stripping, slash trimming
 * on paths and URLs, HTML entity handling, URL encoding, regex checks and MIME lookup by file
 * extension. No mutable state is shared; the file-level values are only precompiled patterns and
 * regex text. Several helpers build on each other, so cleanSlug and removeBaseUrl change whenever
 * removeFirstBar, removeLastBar or removeLastSlash do. The deprecated Int.string and Int.plural
 * get their context from Kosmo.context(), while the newer versions take a Context, Activity or
 * Fragment as receiver.
 */
package com.braririo.kosmo

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import androidx.fragment.app.Fragment
import java.net.URLDecoder
import java.net.URLEncoder
import java.text.Normalizer
import java.util.Locale
import java.util.regex.Pattern

/**
 * Greedy first group, so group 2 is the text inside the final parentheses that follow whitespace,
 * e.g. "Spain (+34)" gives "+34".
 */
private val PATTERN_COUNTRY_PREFIX = Pattern.compile("(.+)\\s+\\((.+)\\)")

/**
 * Only null and "" are skipped; a blank string such as "  " still reaches func.
 */
fun String?.whenNotNullOrEmpty(func: (String) -> Unit) {
    if (this != null && this.isNotEmpty()) {
        func(this)
    }
}

fun String.toAscii(): String {
    // NFD splits accented letters into base plus mark, then every non-ASCII char is dropped, so
    // "é" becomes "e" but "ß", which has no decomposition, disappears.
    return Normalizer.normalize(this, Normalizer.Form.NFD).replace("[^\\p{ASCII}]".toRegex(), "")
}

fun String.getPrefix(): String {
    if (isEmpty()) return ""
    var result = ""
    val countryMatcher = PATTERN_COUNTRY_PREFIX.matcher(this)
    if (countryMatcher.find()) {
        result = countryMatcher.group(2) ?: ""
    }

    return result
}

/**
 * Each side loses at most one slash: "//a//" becomes "/a/".
 */
fun String.removeFirstAndLastBar() = this.removeFirstBar().removeLastBar()

fun String.removeFirstBar() = if (this.isNotEmpty() && this.indexOf("/") == 0) substring(1, this.length) else this

fun String.removeLastBar() = if (this.isNotEmpty() && this.lastIndexOf("/") == this.length - 1) substring(0, this.length - 1) else this

/**
 * Trims one trailing backslash, not a forward slash.
 */
fun String.removeLastSlash() = if (this.isNotEmpty() && this.lastIndexOf("\\") == this.length - 1) substring(0, this.length - 1) else this

/**
 * An empty string stays empty rather than becoming "/".
 */
fun String.addLastBar() = if (this.isNotEmpty() && this.lastIndexOf("/") != this.length - 1) this + "/" else this

@Deprecated(message = "Use newRemoveAllLastBars")
fun String?.removeAllLastBars(): String {

    // Recurses while a '/' remains at the end, so "a///" gives "a", and a null receiver gives "".
    this?.let {
        var data = it
        if (data.isNotEmpty() && data.lastIndexOf("/") == data.length - 1) {
            data = data.substring(0, data.length - 1)
        }
        if (data.isNotEmpty() && data.last() == '/') {
            data = data.removeAllLastBars()
        }
        return data
    }

    return ""
}

fun String?.newRemoveAllLastBars(): String? {

    // Same trimming as removeAllLastBars, but a null receiver returns null; "///" gives "".
    this?.let {
        var data: String? = this

        if ((data?.length ?: 0) > 0 && data?.lastIndexOf("/") == data?.length?.minus(1)) {
            data = data?.substring(0, data.length - 1)
        }
        if (data!!.isNotEmpty() && data?.last() == '/') {
            data = data?.newRemoveAllLastBars()
        }

        data?.let { return it } ?: kotlin.run { return this }
    } ?: return this
}

/**
 * Decomposes with NFD and strips only the combining marks, so letters stay while "ñ" becomes "n".
 */
fun CharSequence.withoutAccent(): String {
    val normalizedString = Normalizer.normalize(this, Normalizer.Form.NFD)
    val regex = REGEX_WITHOUT_ACCENT
    return regex.replace(normalizedString, "")
}

fun String.isValidNameSurnameBillingData(): Boolean {
    // Case-insensitive, 3 to 100 characters drawn from a-z, À-ÿ, hyphen, pipe, whitespace and
    // apostrophe, matched against the whole string.
    val regex = PATTERN_NAME_SURNAME_WITH_ACCENT_BILLING_DATA.toRegex()
    return regex.matches(this)
}

fun String.equalsWithoutAccent(other: String, ignoreCase: Boolean = false) =
    withoutAccent().equals(other.withoutAccent(), ignoreCase)

@Deprecated(message = "Use Context.string()")
fun Int.string(vararg formatArgs: Any): String {
    val contextKosmo = Kosmo.context()
    // Throws if Kosmo.context() returns null; the formatting uses Kotlin's String.format on the
    // loaded text.
    return contextKosmo!!.getString(this).format(*formatArgs)
}

fun Activity.string(id: Int, vararg formatArgs: Any) = baseContext.string(id, *formatArgs)

/**
 * requireContext throws when the fragment is not attached.
 */
fun Fragment.string(id: Int, vararg formatArgs: Any) = requireContext().string(id, *formatArgs)

fun Context.string(id: Int, vararg formatArgs: Any): String = resources.getString(id, *formatArgs)

/**
 * Looks for % followed by a letter, so "%s" counts but a positional "%1$s" does not, since a digit
 * follows the %.
 */
fun Context.hasParamsResource(id: Int): Boolean = this.resources.getString(id).contains("%[a-zA-Z]".toRegex())

@Deprecated(message = "Use Context.plural()")
fun Int.plural(quantity: Int): String {
    val contextKosmo = Kosmo.context()
    return contextKosmo!!
        .resources
        .getQuantityString(this, quantity, quantity)
}

/**
 * Quantity both picks the plural form and fills the only format argument: quantity 3 with "%d
 * items" gives "3 items".
 */
fun Context.plural(id: Int, quantity: Int): String = resources.getQuantityString(id, quantity, quantity)

/**
 * Here quantity only picks the form; the placeholders are filled from formatArg.
 */
fun Context.plural(id: Int, quantity: Int, vararg formatArg: Any): String =
    resources.getQuantityString(id, quantity, *formatArg)

/**
 * Splits on single spaces only: "  a   b " gives "a b", while tabs and newlines stay.
 */
fun String.totalTrim() = this.split(" ")
    .filter { it.isNotEmpty() }
    .joinToString(" ")

fun String.lowerCase(): String {
    return this.lowercase(Locale.getDefault())
}

fun String.upperCase(): String {
    return this.uppercase(Locale.getDefault())
}

fun String.escapeSpecialChars(): String {
    // &amp; is decoded last, so "&amp;nbsp;" ends as the literal "&nbsp;" rather than a space.
    return this.replace("&#039;", "'").replace("&nbsp;", " ").replace("&amp;", "&")
}

fun String.fromHtml(): Spanned {
    return Html.fromHtml(
        this,
        Html.FROM_HTML_MODE_COMPACT
    )
}

fun String.toHtml(): String {
    // Only &lt; and &gt; are decoded, so "&lt;b&gt;" returns "<b>".
    val changesEntities = this.replace("&lt;", "<").replace("&gt;", ">")
    if (this.isNotEmpty()) {
        val spanned = SpannableString.valueOf(this)
        // The converted HTML is not used; only the entity replacement is returned
        Html.toHtml(spanned, Html.FROM_HTML_MODE_COMPACT).toString()
    }
    return changesEntities
}

fun String.removeLineBreaks(): String {
    // Order matters: a "\n\r" pair vanishes entirely, a lone "\r" is removed, and a remaining "\n"
    // becomes a space, so "a\r\nb" gives "a b".
    return this.replace("\n\r", "").replace("\r", "").replace("\n", " ")
}

fun String.isNumber(): Boolean {
    // Accepts an optional minus sign, digits and an optional fraction; "+1", ".5" and "1e5" fail.
    return "-?\\d+(\\.\\d+)?".toRegex().matches(this)
}

fun jointToString(data: Array<List<String>?>, separator: String = ". \n"): String? {
    var result = ""
    data.forEach {
        // The separator goes only between items of one list; lists are concatenated directly, so
        // [["a","b"],["c"]] gives "a. \nbc".
        result += (it?.joinToString(separator) ?: "")
    }
    // Every substring "null" is deleted from the joined text, wherever it occurs.
    result = result.replace("null", "")

    if (!result.isNotEmptyKosmo()) {
        return null
    }

    return result
}

fun String?.notEquals(value: String?) = this != value

fun Char.upperCase() = this.toString().upperCase()
/**
 * Only the first character is title-cased with the default locale; the rest is kept as is.
 */
fun String.capitalize() = if (isNotEmpty()) buildString {
    append(if (this@capitalize[0].isLowerCase()) this@capitalize[0].titlecase(Locale.getDefault()) else this@capitalize[0].toString())
    append(this@capitalize.substring(1))
} else {
    this
}

fun String.capitalizeWords(): String {
    // Lowercases the whole text first, so "hELLO wORLD" becomes "Hello World".
    val frase = this.lowercase(Locale.ROOT)

    return frase.split(" ").joinToString(separator = " ", transform = { it.capitalize() })

}

fun String.removeSpacesBetweenWords() = replace(" ", "")

/**
 * Form encoding, so a space becomes "+".
 */
fun String.utf8() = URLEncoder.encode(this, "UTF-8")

fun String.decodeUtf8(): String {
    // Malformed input such as "%zz" makes decode throw, and the input is then returned unchanged.
    return try {
        URLDecoder.decode(this, "UTF-8")
    } catch (ex: Exception) {
        this
    }
}

/**
 * Every non-digit, including the plus sign, is removed: "+34 600-11" gives "3460011".
 */
fun String.cleanPhoneNumber(): String = "\\+?[^0-9]".toRegex().replace(this, "")

fun String.remove(chars: String): String {
    return replace(chars, "")
}

fun String.isExternalLink() = "https?\\:\\/\\/".toRegex().containsMatchIn(this)

fun String.isFile() = "^file:///".toRegex().containsMatchIn(this)

fun String.cleanUrl() : String {

    val pattern = "https?:\\/\\/(www\\.)?[-a-zA-Z0-9@:%._\\+~#=]{1,256}\\.[a-zA-Z0-9()]{1,6}\\b([-a-zA-Z0-9()@:%_\\+.~#?&//=]*)"

    val reg = pattern.toRegex().find(trim().toString())

    return reg?.value ?: trim().toString()
}

fun String.cleanSlug() = cleanFilePrefix().removeFirstBar().removeLastSlash()

fun String.cleanFilePrefix() = remove("file:///")

fun String.removeBaseUrl(): String {
    val pattern = "^(?:(ftp|http|https):\\/\\/)?(?:[\\w-]+\\.)+[a-z]{3,6}\\/?"

    return removeFirstBar().replace(pattern.toRegex(), "").removeLastBar().removeLastSlash()
}

fun String.isAbsoluteUrl(): Boolean {
    val pattern = "^(?:(ftp|http|https):\\/\\/)?(?:[\\w-]+\\.)+[a-z]{3,6}\\/?"

    return pattern.toRegex().containsMatchIn(this)
}

fun String.getLastPathSegment(): String {
    return if (isAbsoluteUrl()) {
        try {
            Uri.parse(this).lastPathSegment ?: this
        } catch (e: Exception) {
            this
        }
    } else {
        this
    }
}

fun String.isValidCode(): Boolean {
    // 3 to 15 letters, digits or underscores across the whole string.
    val pattern = PATTERN_WALLET_CODE.toRegex()
    return pattern.matches(this)
}

fun String.getInstagramProfile(): String =
    if (!startsWith(prefix = "@")) "@$this" else this

fun String.getMimeTypeByExtension() =

    when (if (!startsWith(prefix = ".")) ".$this" else this) {
        ".doc", ".dot" -> "application/msword"
        ".pot", ".ppa", ".pps", ".ppt" -> "application/vnd.ms-powerpoint"
        ".xla", ".xls", ".xlt" -> "application/vnd.ms-excel"

        ".docm" -> "application/vnd.ms-word.document.macroEnabled.12"
        ".docx" ->
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        ".dotm" -> "application/vnd.ms-word.template.macroEnabled.12"
        ".dotx" ->
            "application/vnd.openxmlformats-officedocument.wordprocessingml.template"

        ".potm" -> "application/vnd.ms-powerpoint.template.macroEnabled.12"
        ".potx" ->
            "application/vnd.openxmlformats-officedocument.presentationml.template"

        ".ppam" -> "application/vnd.ms-powerpoint.addin.macroEnabled.12"
        ".ppsm" -> "application/vnd.ms-powerpoint.slideshow.macroEnabled.12"
        ".ppsx" ->
            "application/vnd.openxmlformats-officedocument.presentationml.slideshow"

        ".pptm" -> "application/vnd.ms-powerpoint.presentation.macroEnabled.12"
        ".pptx" ->
            "application/vnd.openxmlformats-officedocument.presentationml.presentation"

        ".xlam" -> "application/vnd.ms-excel.addin.macroEnabled.12"
        ".xlsb" -> "application/vnd.ms-excel.sheet.binary.macroEnabled.12"
        ".xlsm" -> "application/vnd.ms-excel.sheet.macroEnabled.12"
        ".xlsx" -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        ".xltm" -> "application/vnd.ms-excel.template.macroEnabled.12"
        ".xltx" -> "application/vnd.openxmlformats-officedocument.spreadsheetml.template"

        else -> null
    }

/**
 * Throws NumberFormatException for any character that is not a digit.
 */
fun Char.toInteger() = Integer.parseInt(this.toString())

fun String?.takeIfNotBlank(): String? =
    this.takeUnless { it.isNullOrBlank() }

fun String?.addTextAtStartOrNone(text: String) =
    when {
        // Returns null both for a null receiver and when the prefix is already there, not the
        // unchanged string.
        this == null || startsWith(text) -> null
        else -> "$text$this"
    }

fun String?.getNotEmptyOrNull(): String? =
    this?.takeIfNotBlank()

private const val PATTERN_BASE_URL = "^(?:(ftp|http|https):\\/\\/)?(?:[\\w-]+\\.)+[a-z]{3,6}\\/?"
private const val PATTERN_WALLET_CODE = "^[\\w]{3,15}$"
private const val PATTERN_NAME_SURNAME_WITH_ACCENT_BILLING_DATA = "(?i)^(?:[-|\\s'a-zÀ-ÿ]){3,100}+$"
/**
 * Matches runs of characters in the Unicode Combining Diacritical Marks block, which NFD splits
 * off from accented letters.
 */
private val REGEX_WITHOUT_ACCENT = Regex("\\p{InCombiningDiacriticalMarks}+")

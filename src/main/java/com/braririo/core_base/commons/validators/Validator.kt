/*
 * Validates form input with regular expressions and checksum rules: contact fields, postal codes
 * by country, birth dates, identifiers, passports, Spanish DNI, NIE, NIF and CIF numbers, and EU
 * VAT numbers. Checksum methods reuse the format ones: isValidNifOrCif hands DNI and NIE to
 * isValidDniOrNie and CIF to isValidCifControl.
 */
package com.braririo.core_base.commons.validators

import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

/**
 * Content checks of the form fields. Every check answers false for null. Documents are compared
 * in upper case with spaces, dots and dashes removed.
 */
object Validator {

    private val EMAIL = Regex("^[A-Za-z0-9._%+'-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$")
    private val PHONE = Regex("^\\+?[0-9 ()-]{6,20}$")
    /**
     * A letter starts the name and a letter or dot ends it, with spaces, dots, apostrophes and
     * dashes inside: Ana-Luz and Jr. pass, Ana- fails.
     */
    private val NAME = Regex("^[\\p{L}]+([\\p{L} .'-]*[\\p{L}.])?$")
    private val ADDRESS = Regex("^[\\p{L}0-9 ,.'ºª°#/()-]+$")
    private val IDENTIFICATION = Regex("^[A-Z0-9]{3,20}$")
    private val PASSPORT = Regex("^[A-Z0-9]{6,9}$")

    private val DNI = Regex("^[0-9]{8}[A-Z]$")
    private val NIE = Regex("^[XYZ][0-9]{7}[A-Z]$")
    private val NIF_KLM = Regex("^[KLM][0-9]{7}[A-Z]$")
    private val CIF = Regex("^[ABCDEFGHJNPQRSUVW][0-9]{7}[0-9A-J]$")
    /**
     * Indexed by a number modulo 23, so it needs its 23 letters in exactly this order.
     */
    private const val DNI_LETTERS = "TRWAGMYFPDXBNJZSQVHLCKE"
    private const val CIF_LETTERS = "JABCDEFGHI"

    private val BIRTH_DATE_FORMATS = listOf("yyyy-MM-dd", "dd-MM-yyyy", "dd/MM/yyyy")

    /**
     * Keyed by upper-case country code; the ES pattern limits the first two digits to 01 to 52, so
     * 28001 passes and 53001 fails.
     */
    private val POSTAL_CODES = mapOf(
        "ES" to Regex("^(0[1-9]|[1-4][0-9]|5[0-2])[0-9]{3}$"),
        "PT" to Regex("^[0-9]{4}-?[0-9]{3}$"),
        "FR" to Regex("^[0-9]{5}$"),
        "IT" to Regex("^[0-9]{5}$"),
        "DE" to Regex("^[0-9]{5}$"),
        "MX" to Regex("^[0-9]{5}$"),
        "US" to Regex("^[0-9]{5}(-?[0-9]{4})?$"),
        "BR" to Regex("^[0-9]{5}-?[0-9]{3}$"),
        "AR" to Regex("^([A-Z][0-9]{4}[A-Z]{3}|[0-9]{4})$"),
        "CL" to Regex("^[0-9]{7}$"),
        "CO" to Regex("^[0-9]{6}$"),
        "PE" to Regex("^[0-9]{5}$"),
        "GB" to Regex("^[A-Z]{1,2}[0-9][A-Z0-9]? ?[0-9][A-Z]{2}$"),
        "NL" to Regex("^[0-9]{4} ?[A-Z]{2}$"),
        "BE" to Regex("^[0-9]{4}$"),
        "CH" to Regex("^[0-9]{4}$"),
        "AT" to Regex("^[0-9]{4}$")
    )
    private val POSTAL_CODE_OTHER = Regex("^[A-Z0-9][A-Z0-9 -]{1,9}$")

    /** VAT numbers of the EU member states (VIES formats), country prefix included. */
    private val VAT = mapOf(
        "AT" to "U[0-9]{8}", "BE" to "[01][0-9]{9}", "BG" to "[0-9]{9,10}", "CY" to "[0-9]{8}[A-Z]",
        "CZ" to "[0-9]{8,10}", "DE" to "[0-9]{9}", "DK" to "[0-9]{8}", "EE" to "[0-9]{9}",
        "EL" to "[0-9]{9}", "ES" to "[0-9A-Z][0-9]{7}[0-9A-Z]", "FI" to "[0-9]{8}",
        "FR" to "[0-9A-Z]{2}[0-9]{9}", "HR" to "[0-9]{11}", "HU" to "[0-9]{8}",
        "IE" to "[0-9][0-9A-Z+*][0-9]{5}[A-Z]{1,2}", "IT" to "[0-9]{11}", "LT" to "([0-9]{9}|[0-9]{12})",
        "LU" to "[0-9]{8}", "LV" to "[0-9]{11}", "MT" to "[0-9]{8}", "NL" to "[0-9]{9}B[0-9]{2}",
        "PL" to "[0-9]{10}", "PT" to "[0-9]{9}", "RO" to "[0-9]{2,10}", "SE" to "[0-9]{12}",
        "SI" to "[0-9]{8}", "SK" to "[0-9]{10}", "XI" to "([0-9]{9}|[0-9]{12}|GD[0-9]{3}|HA[0-9]{3})"
    ).mapValues { Regex("^${it.value}$") }

    private fun String.cleanDocument() = uppercase().replace(Regex("[\\s.-]"), "")

    fun isValidEmail(email: String?): Boolean = email != null && EMAIL.matches(email.trim())

    /**
     * Separators count toward the pattern's length, so digits are counted apart: +34 600 123 456
     * has 11 and passes; (((---))) has none.
     */
    fun isValidPhone(phone: String?): Boolean =
        phone != null && PHONE.matches(phone.trim()) && phone.count { it.isDigit() } in 6..15

    fun isValidName(name: String?): Boolean = name != null && NAME.matches(name.trim())

    fun isValidSurname(surname: String?): Boolean = isValidName(surname)

    fun isValidNameSurname(nameSurname: String?): Boolean = isValidName(nameSurname)

    fun isValidCity(city: String?): Boolean = isValidName(city)

    /**
     * The pattern alone accepts punctuation only, such as #/(), so at least one letter or digit is
     * also required.
     */
    fun isValidAddress(address: String?): Boolean =
        address != null && address.any { it.isLetterOrDigit() } && ADDRESS.matches(address.trim())

    fun isValidPostalCode(countryCode: String?, postalCode: String?): Boolean {
        if (countryCode == null || postalCode == null) return false
        val code = postalCode.trim().uppercase()
        // The country is trimmed and upper-cased too; one not in the map, such as JP, uses
        // POSTAL_CODE_OTHER.
        return (POSTAL_CODES[countryCode.trim().uppercase()] ?: POSTAL_CODE_OTHER).matches(code)
    }

    /**
     * True for a date before today, written yyyy-MM-dd, dd-MM-yyyy or dd/MM/yyyy.
     */
    fun isValidBirthDateThanNow(birthDate: String?): Boolean {
        if (birthDate == null) return false
        // Patterns are tried in order and the first that parses wins; a malformed or out-of-range
        // date throws IllegalArgumentException and moves on.
        val date = BIRTH_DATE_FORMATS.firstNotNullOfOrNull { pattern ->
            try {
                DateTimeFormat.forPattern(pattern).parseLocalDate(birthDate.trim())
            } catch (e: IllegalArgumentException) {
                null
            }
        } ?: return false
        return date.isBefore(LocalDate.now())
    }

    fun isValidIdentificationDefault(identification: String?): Boolean =
        identification != null && IDENTIFICATION.matches(identification.cleanDocument())

    fun isValidInternationalPassport(passport: String?): Boolean =
        passport != null && PASSPORT.matches(passport.cleanDocument())

    fun isValidFormatDniOrNie(document: String?): Boolean {
        val value = document?.cleanDocument() ?: return false
        return DNI.matches(value) || NIE.matches(value)
    }

    /**
     * DNI: the letter is the number modulo 23. NIE: X, Y, Z stand for 0, 1, 2 before the same rule.
     */
    fun isValidDniOrNie(document: String?): Boolean {
        if (!isValidFormatDniOrNie(document)) return false
        val value = document!!.cleanDocument()
        // An NIE's letter becomes a leading digit: X1234567L checks 01234567, and 1234567 % 23 =
        // 19 picks L; DNI 12345678Z gives 12345678 % 23 = 14, picking Z.
        val digits = when (value[0]) {
            'X' -> "0" + value.substring(1, 8)
            'Y' -> "1" + value.substring(1, 8)
            'Z' -> "2" + value.substring(1, 8)
            else -> value.substring(0, 8)
        }
        return DNI_LETTERS[digits.toInt() % 23] == value.last()
    }

    fun isValidFormatNifOrCif(document: String?): Boolean {
        val value = document?.cleanDocument() ?: return false
        return isValidFormatDniOrNie(value) || NIF_KLM.matches(value) || CIF.matches(value)
    }

    fun isValidNifOrCif(document: String?): Boolean {
        val value = document?.cleanDocument() ?: return false
        return when {
            isValidFormatDniOrNie(value) -> isValidDniOrNie(value)
            // K, L and M numbers use the DNI letter rule on their seven digits, so K1234567L
            // passes.
            NIF_KLM.matches(value) -> DNI_LETTERS[value.substring(1, 8).toInt() % 23] == value.last()
            CIF.matches(value) -> isValidCifControl(value)
            else -> false
        }
    }

    /**
     * CIF control: digits in odd places are doubled (digits of the product summed), added to the
     * even ones; the control is (10 - sum % 10) % 10, as a digit or as a letter of JABCDEFGHI,
     * by the rules of the entity letter.
     */
    private fun isValidCifControl(cif: String): Boolean {
        val digits = cif.substring(1, 8).map { it - '0' }
        var sum = 0
        // Index 0 is the first digit, so positions 1, 3, 5 and 7 are doubled: 1234567 gives 2, 2,
        // 6, 4, 1, 6, 5, sum 26, control 4.
        digits.forEachIndexed { index, digit ->
            sum += if (index % 2 == 0) (digit * 2).let { it / 10 + it % 10 } else digit
        }
        val control = (10 - sum % 10) % 10
        val last = cif.last()
        // With control 4, A12345674 passes with the digit, P1234567D with the letter at index 4,
        // and other entity letters accept either form.
        return when (cif[0]) {
            in "PQRSNW" -> last == CIF_LETTERS[control]
            in "ABEH" -> last == '0' + control
            else -> last == '0' + control || last == CIF_LETTERS[control]
        }
    }

    fun isValidVat(vat: String?): Boolean {
        val value = vat?.cleanDocument() ?: return false
        // Four is the prefix plus the shortest body any pattern accepts, two digits for RO; it
        // also keeps substring(0, 2) in range.
        if (value.length < 4) return false
        // GR is read as EL, the table's prefix for Greece; prefixes not in the table give false.
        val country = value.substring(0, 2).let { if (it == "GR") "EL" else it }
        return VAT[country]?.matches(value.substring(2)) ?: false
    }
}

/*
 * Declares the date contract the app works against: reading the current time, truncating to
 * midnight, turning dates into millis, formatting to fixed patterns and supplying ready-made
 * DateFormat objects. The companion re-exports the CoreDateFormats patterns as plain strings,
 * along with a Madrid zone id and a UTC TimeZone, so callers and implementations use one set of
 * patterns. The methods mix Joda types with java.util ones. Which zone each method works in is
 * decided by the implementation.
 */
package com.braririo.core_base.commons.date

import com.braririo.core_base.commons.NewCoreManager
import java.text.DateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

interface CoreDateUtils {

    companion object {
        const val ZONE_ID_MADRID = "Europe/Madrid"
        /**
         * Looked up once when the companion initializes, then shared by every caller.
         */
        val TIMEZONE_UTC: TimeZone = TimeZone.getTimeZone("UTC")

        /**
         * Each alias holds the same string as its CoreDateFormats entry, so changing a pattern
         * there changes it here too.
         */
        val YYYY_MM_DD_FORMAT = CoreDateFormats.YYYY_MM_DD_FORMAT.value
        val DD_MM_YYYY_FORMAT = CoreDateFormats.DD_MM_YYYY_FORMAT.value
        val DD_MMM_YYYY_FORMAT = CoreDateFormats.DD_MMM_YYYY_FORMAT.value
        val DD_MMMM_YYYY_FORMAT = CoreDateFormats.DD_MMMM_YYYY_FORMAT.value

        val YYYY_MM_DD_T_HH_MM_SS_FORMAT = CoreDateFormats.YYYY_MM_DD_T_HH_MM_SS_FORMAT.value
        val YYYY_MM_DD_HH_MM_SS_FORMAT = CoreDateFormats.YYYY_MM_DD_HH_MM_SS_FORMAT.value

        val EEEE_DD_MMMM_YYYY_FORMAT = CoreDateFormats.EEEE_DD_MMMM_YYYY_FORMAT.value

        val HH_MM_FORMAT = CoreDateFormats.HH_MM_FORMAT.value
        val H_MM_24H_FORMAT = CoreDateFormats.H_MM_24H_FORMAT.value
        val H_MM_12H_FORMAT = CoreDateFormats.H_MM_12H_FORMAT.value

        val MMMM_YYYY_FORMAT = CoreDateFormats.MMMM_YYYY_FORMAT.value
        val MMMM_YY_FORMAT = CoreDateFormats.MMMM_YY_FORMAT.value
    }

    fun getNowDateTime(): DateTime
    fun getMadridOffset(): Int

    fun formatDateFromText(dateText: String): String

    fun getFullDateFormat(calendar: Calendar): String
    fun getFullDateFormat(localDate: LocalDate): String
    fun getFullDateFormat(dateTime: DateTime): String
    fun getDbDateFormat(localDate: LocalDate): String

    fun transform(localDate: LocalDate, pattern: String): String
    fun transform (localDate: DateTime, pattern: String): String

    /**
     * The replacement takes the start of day in the device zone instead of UTC, so the two can
     * return different millis for the same date.
     */
    @Deprecated("Use getMillisWithCurrentZone(localDate: LocalDate)", ReplaceWith("getMillisWithCurrentZone(localDate)"))
    fun getMillisZoneUTC(localDate: LocalDate): Long
    fun getMillisWithCurrentZone(localDate: LocalDate): Long

    fun nowLocalDate(): LocalDate
    fun withZeroMillisDayLocalDate(millis: Long): LocalDate
    fun nowCurrentZoneZeroMillisDay(): DateTime
    fun withZeroMillisDayCurrentZone(millis: Long): DateTime
    fun withZeroMillisDayCurrentZone(localDate: LocalDate): DateTime
    fun withZeroMillisDayCurrentZone(dateTime: DateTime): DateTime
    fun withZeroMillisDayLocalDateTime(millis: Long): LocalDateTime

    fun isSameDay(millis1: Long, millis2: Long): Boolean
    fun isAfterNow(dateTime: LocalDateTime): Boolean
    fun isBeforeNow(dateTime: LocalDateTime): Boolean
    fun isoDateFormat(): DateFormat
    /**
     * The default argument is evaluated on every call, so it picks up the locale current at that
     * moment. Overriding functions cannot declare their own default and inherit this one.
     */
    fun monthDateFormat(locale: Locale = NewCoreManager.languageUtils.getCurrentLocale()): DateFormat
    fun monthYearDateFormat(): DateFormat
    fun fullDateFormat(): DateFormat
    fun timeDateFormat(): DateFormat
    fun dayMonthLettersYearDateFormat(): DateFormat
}

/*
 * Implements CoreDateUtils with Joda-Time, using SimpleDateFormat for the DateFormat getters and
 * java.time only for the Madrid offset. The companion builds most formatters once, with the locale
 * current when it first initializes, and the getters hand out those same shared objects. Methods
 * split by zone: the CurrentZone methods truncate in the device default zone, while nowLocalDate,
 * the LocalDate and LocalDateTime converters, and isAfterNow and isBeforeNow work in UTC.
 */
package com.braririo.core_base.commons.date

import com.braririo.core_base.commons.NewCoreManager
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat

open class CoreDateUtilsImpl : CoreDateUtils {

    companion object {

        /**
         * Prints and parses in UTC, so the text shows UTC wall time with no zone suffix.
         */
        private val ISO_DATE_FORMAT = SimpleDateFormat(
            CoreDateUtils.YYYY_MM_DD_T_HH_MM_SS_FORMAT,
            NewCoreManager.languageUtils.getCurrentLocale()
        ).also {
            it.timeZone = CoreDateUtils.TIMEZONE_UTC
        }

        private val MONTH_DATE_FORMAT = SimpleDateFormat(
                CoreDateUtils.MMMM_YYYY_FORMAT,
                NewCoreManager.languageUtils.getCurrentLocale()
        ).also {
            it.timeZone = TimeZone.getDefault()
        }


        private val FULL_DATE_FORMAT = SimpleDateFormat(
            CoreDateUtils.DD_MM_YYYY_FORMAT,
            NewCoreManager.languageUtils.getCurrentLocale()
        ).also {
            it.timeZone = TimeZone.getDefault()
        }

        private val TIME_DATE_FORMAT = SimpleDateFormat(
            CoreDateUtils.HH_MM_FORMAT,
            NewCoreManager.languageUtils.getCurrentLocale()
        ).also {
            it.timeZone = TimeZone.getDefault()
        }

        private val MONTH_YEAR_FORMAT = SimpleDateFormat(
            CoreDateUtils.MMMM_YY_FORMAT,
            NewCoreManager.languageUtils.getCurrentLocale()
        ).also {
            it.timeZone = TimeZone.getDefault()
        }

        private val DD_MMM_YYYY_FORMAT = SimpleDateFormat(
            CoreDateUtils.DD_MMM_YYYY_FORMAT,
            NewCoreManager.languageUtils.getCurrentLocale()
        ).also {
            it.timeZone = TimeZone.getDefault()
        }

        /**
         * Recomputed on every read and returns the current instant.
         */
        val utcNow: Date get() {
            val tz = TimeZone.getTimeZone("UTC")
            val cal = Calendar.getInstance(NewCoreManager.languageUtils.getCurrentLocale())
            cal.timeZone = tz

            return cal.time
        }
    }

    /**
     * Builds a new formatter on each call, in the current locale and the JVM default zone. Only
     * the Calendar's instant is read, so the Calendar's own zone does not change which day is
     * printed.
     */
    override fun getFullDateFormat(calendar: Calendar): String {
        return SimpleDateFormat(
            CoreDateUtils.DD_MM_YYYY_FORMAT,
            NewCoreManager.languageUtils.getCurrentLocale()
        ).format(calendar.time)
    }

    override fun getFullDateFormat(localDate: LocalDate): String {
        return localDate.toString(
            CoreDateUtils.DD_MM_YYYY_FORMAT,
            NewCoreManager.languageUtils.getCurrentLocale()
        )
    }

    override fun getFullDateFormat(dateTime: DateTime): String {
        return dateTime.toString(
            CoreDateUtils.DD_MM_YYYY_FORMAT,
            NewCoreManager.languageUtils.getCurrentLocale()
        )
    }

    override fun getDbDateFormat(localDate: LocalDate): String {
        return localDate.toString(
            CoreDateUtils.YYYY_MM_DD_FORMAT,
            NewCoreManager.languageUtils.getCurrentLocale()
        )
    }

    /**
     * DateTime(millis) uses the device default zone, so the result is local midnight of the day
     * that contains the instant.
     */
    override fun withZeroMillisDayCurrentZone(millis: Long): DateTime {
        return DateTime(millis).withMillisOfDay(0)
    }

    override fun withZeroMillisDayCurrentZone(localDate: LocalDate): DateTime {
        return localDate.toDateTimeAtStartOfDay(DateTimeZone.getDefault())
    }

    override fun withZeroMillisDayCurrentZone(dateTime: DateTime): DateTime {
        // Converts to the device zone before truncating. An input at 01:00 in a zone ahead of the
        // device can therefore land on the previous local day.
        return dateTime.withZone(DateTimeZone.getDefault()).withMillisOfDay(0)
    }

    override fun nowCurrentZoneZeroMillisDay(): DateTime {
        return DateTime.now().withMillisOfDay(0)
    }

    override fun transform(localDate: LocalDate, pattern: String): String {
        return localDate.toString(pattern, NewCoreManager.languageUtils.getCurrentLocale())
    }

    override fun transform(dateTime: DateTime, pattern: String): String {
        return dateTime.toString(pattern, NewCoreManager.languageUtils.getCurrentLocale())
    }

    @Deprecated("Use getMillisWithCurrentZone(localDate: LocalDate)", ReplaceWith("getMillisWithCurrentZone(localDate)"))
    override fun getMillisZoneUTC(localDate: LocalDate): Long {
        // A date maps to the millis of its 00:00 in UTC. In a zone one hour ahead,
        // getMillisWithCurrentZone returns 3,600,000 ms less for the same date.
        return LocalDate(localDate, DateTimeZone.UTC).toDateTimeAtStartOfDay(DateTimeZone.UTC).millis
    }

    override fun getMillisWithCurrentZone(localDate: LocalDate): Long {
        return LocalDate(localDate, DateTimeZone.getDefault()).toDateTimeAtStartOfDay(DateTimeZone.getDefault()).millis
    }

    override fun nowLocalDate(): LocalDate {
        // Gives today's date in UTC, which can differ from the device date near midnight.
        return LocalDate(DateTimeZone.UTC)
    }

    override fun isSameDay(millis1: Long, millis2: Long): Boolean {
        // Both instants are truncated to device-local midnight. So 23:30 and 00:30 the next
        // morning compare unequal, while 00:10 and 23:50 of one local day compare equal.
        return withZeroMillisDayCurrentZone(millis1) == withZeroMillisDayCurrentZone(millis2)
    }

    /**
     * Returns the same shared instance on every call, as the other getters below do, except
     * monthDateFormat, which builds a new one.
     */
    override fun isoDateFormat(): SimpleDateFormat {
        return ISO_DATE_FORMAT
    }

    override fun monthDateFormat(locale: Locale): SimpleDateFormat {
        return SimpleDateFormat(
                CoreDateUtils.MMMM_YYYY_FORMAT,
                locale
        ).also {
            it.timeZone = TimeZone.getDefault()
        }
    }

    override fun fullDateFormat(): SimpleDateFormat {
        return FULL_DATE_FORMAT
    }

    override fun timeDateFormat(): SimpleDateFormat {
        return TIME_DATE_FORMAT
    }

    override fun monthYearDateFormat(): SimpleDateFormat {
        return MONTH_YEAR_FORMAT
    }

    override fun dayMonthLettersYearDateFormat(): SimpleDateFormat {
        return DD_MMM_YYYY_FORMAT
    }

    override fun withZeroMillisDayLocalDate(millis: Long): LocalDate {
        // Gives the UTC calendar date of the instant, whatever the device zone is.
        return LocalDate(millis, DateTimeZone.UTC)
    }

    override fun withZeroMillisDayLocalDateTime(millis: Long): LocalDateTime {
        return LocalDateTime(millis, DateTimeZone.UTC).withMillisOfDay(0)
    }

    override fun isAfterNow(localDateTime: LocalDateTime): Boolean {
        // The wall time is read as UTC and then compared with the current instant. A value equal
        // to now counts as neither after nor before.
        return localDateTime.toDateTime(DateTimeZone.UTC).isAfterNow
    }

    override fun isBeforeNow(localDateTime: LocalDateTime): Boolean {
        return localDateTime.toDateTime(DateTimeZone.UTC).isBeforeNow
    }

    override fun formatDateFromText(dateText: String): String {
        // Parses yyyy-MM-dd text and prints the weekday, day, full month name and year in the JVM
        // default locale, not the app locale used elsewhere.
        return try {
            DateTimeFormat.forPattern(CoreDateUtils.YYYY_MM_DD_FORMAT)
                .parseDateTime(dateText)
                .toString(CoreDateUtils.EEEE_DD_MMMM_YYYY_FORMAT)
        } catch (e: Exception) {
            // Any failure, including empty or malformed text, returns the input unchanged.
            dateText
        }
    }

    override fun getNowDateTime(): DateTime {
        // The zone stays UTC, but the instant is shifted by Madrid's offset, so the fields read as
        // Madrid wall time. At 10:00 UTC with an offset of 3600, the result prints 11:00.
        return DateTime.now(DateTimeZone.UTC)
            .plusSeconds(getMadridOffset())
    }

    override fun getMadridOffset(): Int {
        // Returns the offset in seconds for the device's current wall time read as Madrid wall
        // time: 3600 outside daylight saving and 7200 during it.
        return ZoneId.of(CoreDateUtils.ZONE_ID_MADRID).rules
            .getOffset(java.time.LocalDateTime.now())
            .totalSeconds
    }
}

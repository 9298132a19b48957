/*
 * Formats calendars as day, full month name and year, and lazily builds one timestamp formatter
 * pinned to UTC that every later call reuses instead of rebuilding.
 */
package com.braririo.app.commons.date_utils

import com.braririo.core_base.commons.date.CoreDateUtilsImpl

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

import javax.inject.Inject

class DateUtilsImpl @Inject constructor() : DateUtils, CoreDateUtilsImpl() {

    private var internalIsoDateFormat: DateFormat? = null
    private val timestampFormatString = "yyyy-MM-dd'T'HH:mm:ss"
    private val dateFormat = "dd MMMM yyyy"

    override fun getFullDateFormat(calendar: Calendar): String {
        // A fresh formatter per call uses the default locale and time zone, so the month name
        // follows the device language and the day is padded to two digits.
        val dateFormatter = SimpleDateFormat(dateFormat)
        return dateFormatter.format(calendar.time)
    }

    fun getIsoDateFormat(): DateFormat {
        if(internalIsoDateFormat == null) {
            internalIsoDateFormat = SimpleDateFormat(timestampFormatString)
            // Set once when the formatter is created, so all callers get seconds-precision
            // timestamps in UTC with no zone suffix, whatever the device zone.
            internalIsoDateFormat!!.timeZone = TimeZone.getTimeZone("UTC")
        }
        return internalIsoDateFormat!!
    }
}

package com.braririo.kosmo

import java.time.OffsetDateTime
import java.util.Calendar

/**
 * Returns the current timezone ID
 */
fun Calendar.getIdCurrentTimeZoneOffset() =
    timeZone.id

/**
 * Returns the current timezone offset
 */
fun getTextCurrentTimeZoneOffset() =
    OffsetDateTime.now().offset.toString()

/*
 * Date and time pattern strings shared by SimpleDateFormat and Joda. HH and H are 24-hour (H
 * unpadded), h with a is 12-hour with an AM/PM marker, and MMM and MMMM give short and full month
 * names.
 */
package com.braririo.core_base.commons.date

enum class CoreDateFormats(val value: String) {
    YYYY_MM_DD_FORMAT("yyyy-MM-dd"),
    DD_MM_YYYY_FORMAT("dd-MM-yyyy"),
    DD_MMM_YYYY_FORMAT("dd MMM yyyy"),
    DD_MMMM_YYYY_FORMAT("dd MMMM yyyy"),
    YYYY_MM_DD_T_HH_MM_SS_FORMAT("yyyy-MM-dd'T'HH:mm:ss"),
    YYYY_MM_DD_HH_MM_SS_FORMAT("yyyy-MM-dd HH:mm:ss"),
    EEEE_DD_MMMM_YYYY_FORMAT("EEEE, dd MMMM yyyy"),
    HH_MM_FORMAT("HH:mm"),
    H_MM_24H_FORMAT("H:mm"),
    H_MM_12H_FORMAT("h:mm a"),
    MMMM_YYYY_FORMAT("MMMM yyyy"),
    MMMM_YY_FORMAT("MMMM yy")
}

/*
 * Destination levels, each with a numeric value and a lowercase text reference.
 */
package com.braririo.coreActivities.modules.activities.utils

enum class DestinationType(val value: Int,val reference:String) {
    COUNTRY(1,"country"),
    ZONE(2,"zone"),
    REGION(3,"region"),
    CITY(4,"city")
}

/*
 * Turns a destination string into a DestinationType. The string may be an enum's reference text or
 * its numeric value written as text. It throws MappingException when nothing matches.
 */
@file:JvmName("DestinationTypeKt")

package com.braririo.coreActivities.modules.activities.utils

import com.braririo.core_base.commons.exceptions.MappingException

fun getDestinationType(destinationString: String): DestinationType {
    return when {
        // Comparison is exact and case-sensitive, so "Country" or " 1" falls through to the
        // exception.
        destinationString == DestinationType.COUNTRY.reference ||
               destinationString ==  DestinationType.COUNTRY.value.toString() -> DestinationType.COUNTRY
        // Region input, given as "region" or "3", maps to ZONE, so this function never returns
        // REGION.
        destinationString == DestinationType.ZONE.reference ||
                destinationString == DestinationType.ZONE.value.toString() ||
                destinationString == DestinationType.REGION.reference ||
                destinationString == DestinationType.REGION.value.toString() -> DestinationType.ZONE
        destinationString == DestinationType.CITY.reference ||
                destinationString == DestinationType.CITY.value.toString() -> DestinationType.CITY
        else -> throw MappingException("DestinationType", MappingException.MappingReason.BUILD_OBJECT)
    }
}

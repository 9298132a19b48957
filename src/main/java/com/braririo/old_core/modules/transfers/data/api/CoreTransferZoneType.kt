/*
 * Fixed set of zone kinds, each carrying a string value.
 */
package com.braririo.old_core.modules.transfers.data.api

enum class CoreTransferZoneType(val value: String) {
    AIRPORT("Airport"),
    ZONE("Zone"),
    PORT("Port"),
    TRAIN("Train")
}

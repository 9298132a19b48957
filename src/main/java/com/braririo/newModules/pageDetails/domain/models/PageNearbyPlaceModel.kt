/*
 * Domain record for a place near a page, with its title, subtitle, url and coordinates.
 */
package com.braririo.newModules.pageDetails.domain.models

import com.braririo.core_base.domain.models.BaseDomainModel

data class PageNearbyPlaceModel(
    val id: Int,
    val title: String,
    val subtitle: String,
    val url: String,
    val latitude: Double,
    val longitude: Double
) : BaseDomainModel()

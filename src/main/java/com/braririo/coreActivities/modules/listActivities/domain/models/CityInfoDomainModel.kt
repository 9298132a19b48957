/*
 * Immutable city record with city and country ids, names and slugs, plus a zone set that may be
 * null.
 */
package com.braririo.coreActivities.modules.listActivities.domain.models

import com.braririo.core_base.domain.models.BaseDomainModel

data class CityInfoDomainModel (
    val cityId: Int,
    val cityName: String,
    val citySlug: String,
    val countryId: Int,
    val countryName: String,
    val countrySlug: String,
    val zones: Set<ZoneInfoDomainModel>?
) : BaseDomainModel()

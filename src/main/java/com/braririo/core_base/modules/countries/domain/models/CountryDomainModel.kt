/*
 * A country's alpha2 and alpha3 codes, its prefix and a display name in one language.
 */
package com.braririo.core_base.modules.countries.domain.models

import com.braririo.core_base.domain.models.BaseDomainModel

data class CountryDomainModel(
    val alpha2: String,
    val alpha3: String,
    val prefix: String,
    val name: String
) : BaseDomainModel()

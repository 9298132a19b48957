/*
 * Turns a country domain model into its UI model. It copies code, prefix and name, and builds the
 * flag drawable name from the lowercased code. moreInfo is never read.
 */
package com.braririo.core_base.modules.countries.presentation.mappers

import com.braririo.core_base.modules.countries.domain.models.CountryDomainModel
import com.braririo.core_base.modules.countries.presentation.models.CountryUiModel
import com.braririo.core_base.presentation.mappers.BaseUiMapper
import javax.inject.Inject

/**
 * Holds no state, and its injected constructor takes nothing.
 */
class CountryUiMapper @Inject constructor() : BaseUiMapper<CountryDomainModel, CountryUiModel> {

    // The flag is the drawable named after the country code, e.g. ic_es
    override fun mapToUiModel(model: CountryDomainModel, moreInfo: Map<String, Any?>): CountryUiModel =
        CountryUiModel(
            alpha2 = model.alpha2,
            prefix = model.prefix,
            name = model.name,
            flag = "ic_${model.alpha2.lowercase()}"
        )
}

/*
 * Turns the repository's country flow into domain countries for a given locale: Success lists are
 * mapped item by item through mapToDomain, while Error and Finish pass through unchanged. The
 * Success data is cast to List<*> and filtered by type, so any item that isn't a
 * CountryLocalResourceModel is dropped instead of failing.
 */
package com.braririo.core_base.modules.countries.domain.useCases

import com.braririo.core_base.commons.lang.CustomLocale
import com.braririo.core_base.commons.models.DataResource
import com.braririo.core_base.modules.countries.data.CountryLocalResourceModel
import com.braririo.core_base.modules.countries.domain.models.CountryDomainModel
import com.braririo.core_base.modules.countries.domain.repositories.CountryRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetCountriesPrefixesUseCase @Inject constructor(private val countryRepository: CountryRepository) {

    // Names are taken in the language of the given locale
    operator fun invoke(customLocale: CustomLocale): Flow<DataResource<List<CountryDomainModel>>> =
        countryRepository.getCountries().map { resource ->
            when (resource) {
                is DataResource.Success -> DataResource.Success<List<CountryDomainModel>>(
                    (resource.data as List<*>).filterIsInstance<CountryLocalResourceModel>()
                        .map { mapToDomain(it, customLocale) }
                )
                is DataResource.Error -> resource
                DataResource.Finish -> DataResource.Finish
            }
        }

    /**
     * Codes and prefix are copied as they are; the when has a branch for each locale and no else,
     * so a new CustomLocale value won't compile here until it is given a name.
     */
    private fun mapToDomain(model: CountryLocalResourceModel, customLocale: CustomLocale) = CountryDomainModel(
        alpha2 = model.alpha2,
        alpha3 = model.alpha3,
        prefix = model.prefix,
        name = when (customLocale) {
            CustomLocale.LOCALE_ENGLISH -> model.names.en
            CustomLocale.LOCALE_SPANISH -> model.names.es
            CustomLocale.LOCALE_FRENCH -> model.names.fr
            CustomLocale.LOCALE_ITALIAN -> model.names.it
            CustomLocale.LOCALE_PORTUGUESE -> model.names.pt
        }
    )
}

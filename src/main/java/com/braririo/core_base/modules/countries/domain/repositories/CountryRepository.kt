/*
 * Wraps the local country list in a cold Flow that emits exactly one DataResource per collection:
 * Success with the parsed list, or Error carrying any exception the read or parse threw. The file
 * is read again on each collection.
 */
package com.braririo.core_base.modules.countries.domain.repositories

import com.braririo.core_base.commons.models.DataResource
import com.braririo.core_base.modules.countries.data.CountryLocalResourceModel
import com.braririo.core_base.modules.countries.data.localResources.CountryLocalResources
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CountryRepository @Inject constructor(private val countryLocalResources: CountryLocalResources) {

    fun getCountries(): Flow<DataResource<List<CountryLocalResourceModel>>> = flow {
        val result = try {
            DataResource.Success<List<CountryLocalResourceModel>>(countryLocalResources.getCountries())
        } catch (e: Exception) {
            DataResource.Error(exception = e)
        }
        emit(result)
    }
}

/*
 * Runs two separate lookups: setting a zone URL yields that zone's cities, and setting a city URL
 * yields its zones, each fetched from a ZoneCityRepository.
 */
package com.braririo.old_core.modules.zone_city.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.braririo.old_core.app.domain.models.CoreResource
import com.braririo.old_core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.old_core.modules.cities.data.models.CoreCityModel
import com.braririo.old_core.modules.zone_city.data.ZoneCityRepository
import com.braririo.old_core.modules.zone_data.data.repositories.ZoneModel

@Deprecated("THIS CLASS SHOULD BE REMOVED - Database will be removed and use api to get data.")
class ZoneCityViewModel: CoreBaseKtViewModel() {

    private val repository = ZoneCityRepository()

    private val zoneUrl = MutableLiveData<String>()

    private val cityUrl = MutableLiveData<String>()

    /**
     * Each setZoneUrl call swaps in a fresh repository LiveData, so results for an earlier URL
     * stop reaching observers.
     */
    val cities: LiveData<CoreResource<List<CoreCityModel>>> = Transformations.switchMap(zoneUrl) {
        repository.getCitiesByZoneUrl(it)
    }

    /**
     * Uses the same pattern keyed on cityUrl; apart from the repository, it shares no state with
     * cities.
     */
    val zones: LiveData<CoreResource<List<ZoneModel>>> = Transformations.switchMap(cityUrl) {
        repository.getZonesByCityUrl(it)
    }

    fun setZoneUrl(zoneUrl: String) {
        this.zoneUrl.value = zoneUrl
    }

    fun setCityUrl(cityUrl: String) {
        this.cityUrl.value = cityUrl
    }
}

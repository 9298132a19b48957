/*
 * Exposes the last location in two forms, a coroutine Channel and a StateFlow holding the latest
 * value.
 */
package com.braririo.core_base.location.domain.repositories;

import com.braririo.core_base.location.data.models.LocationDataModel;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.StateFlow;

public interface AbsBaseLocationRepository {
    Channel<LocationDataModel> getLastLocationChannel();

    StateFlow<LocationDataModel> getLastLocationFlow();
}

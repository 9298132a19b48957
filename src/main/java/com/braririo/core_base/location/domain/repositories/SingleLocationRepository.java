/*
 * Location repository that adds restartLocation to request a new location.
 */
package com.braririo.core_base.location.domain.repositories;

public interface SingleLocationRepository extends AbsBaseLocationRepository {
    void restartLocation();
}

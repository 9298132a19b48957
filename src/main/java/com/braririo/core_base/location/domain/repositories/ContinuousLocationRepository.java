/*
 * Location repository that adds nothing to the channel and flow it inherits.
 */
package com.braririo.core_base.location.domain.repositories;

public interface ContinuousLocationRepository extends AbsBaseLocationRepository {
}

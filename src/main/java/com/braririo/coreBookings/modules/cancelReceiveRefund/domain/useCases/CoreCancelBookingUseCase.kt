/*
 * Sends a cancellation for the booking with the given id and pin, after mapping the domain model
 * to a request. Any exception thrown on the way comes back as DataResource.Error instead of
 * propagating.
 */
package com.braririo.coreBookings.modules.cancelReceiveRefund.domain.useCases

import com.braririo.coreBookings.modules.bookingDetails.data.repositories.CoreBookingsDetailsRepository
import com.braririo.coreBookings.modules.cancelReceiveRefund.domain.mappers.BookingCancelFromDomainToRequestMapper
import com.braririo.coreBookings.modules.cancelReceiveRefund.domain.models.BookingCancelReceiveRefundDomainModel
import com.braririo.core_base.commons.models.DataResource

class CoreCancelBookingUseCase(
    private val repository: CoreBookingsDetailsRepository,
    private val mapper: BookingCancelFromDomainToRequestMapper
) {
    /**
     * runCatching also catches CancellationException. So if the caller's coroutine is cancelled
     * during the request, this returns Error instead of rethrowing.
     */
    suspend operator fun invoke(id: String, pin: String, cancel: BookingCancelReceiveRefundDomainModel): DataResource<Boolean> =
        runCatching { repository.cancelBooking(id, pin, mapper.mapToRequest(cancel)) }
            .getOrElse { DataResource.Error(exception = it) }
}

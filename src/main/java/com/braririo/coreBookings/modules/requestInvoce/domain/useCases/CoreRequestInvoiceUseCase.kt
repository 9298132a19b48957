/*
 * Requests an invoice on behalf of the current user and reduces the answer to its message text.
 * The returned flow first reads the user once. With no user it emits one error. Otherwise it maps
 * the form to a request body, calls the repository and re-emits each resource with only the
 * message kept.
 */
package com.braririo.coreBookings.modules.requestInvoce.domain.useCases

import com.braririo.coreBookings.modules.requestInvoce.data.models.RequestInvoiceDataModel
import com.braririo.coreBookings.modules.requestInvoce.data.repositories.CoreRequestBookingInvoiceRepository
import com.braririo.coreBookings.modules.requestInvoce.domain.mappers.RequestInvoiceFromDomainToRequestMapper
import com.braririo.coreBookings.modules.requestInvoce.domain.models.RequestInvoiceDomainModel
import com.braririo.coreUser.modules.user.domain.useCases.GetUserUseCase
import com.braririo.core_base.commons.models.DataResource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Sends the invoice request for the logged user and answers the message of the invoice.
 */
class CoreRequestInvoiceUseCase @Inject constructor(
    private val repository: CoreRequestBookingInvoiceRepository,
    private val getUserUseCase: GetUserUseCase,
    private val mapper: RequestInvoiceFromDomainToRequestMapper
) {
    /**
     * The flow is cold, so the user lookup and the request run again on each collection.
     */
    operator fun invoke(request: RequestInvoiceDomainModel): Flow<DataResource<String>> = flow {
        // first() takes the current value and stops listening, so a later change of user does not
        // affect this request.
        val user = getUserUseCase().first()
        // Without a user no request is sent; collectors get this single Error and nothing else.
        if (user == null) {
            emit(DataResource.Error(exception = Exception("User not found")))
        } else {
            // Success keeps only the message, which is null when the data is not a
            // RequestInvoiceDataModel. Error keeps its code and exception.
            emitAll(repository.requestBookingInvoice(user.id, mapper.mapToRequest(request)).map { resource ->
                when (resource) {
                    is DataResource.Success -> DataResource.Success<String>((resource.data as? RequestInvoiceDataModel)?.message)
                    is DataResource.Error -> DataResource.Error(resource.code, resource.exception)
                    DataResource.Finish -> DataResource.Finish
                }
            })
        }
    }
}

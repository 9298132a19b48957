/*
 * Sends a mapped sign-up request to the user API and emits exactly one DataResource per
 * collection. The result is Success(true), an Error holding a SignUpException, or an Error holding
 * whatever exception was thrown.
 */
package com.braririo.coreUser.modules.signUp.data.repositories

import com.braririo.coreUser.app.data.api.UserApiApp
import com.braririo.coreUser.modules.signUp.data.api.mappers.SignUpApiRequestDataMapper
import com.braririo.coreUser.modules.signUp.data.api.mappers.SignUpErrorResponseDataMapper
import com.braririo.coreUser.modules.signUp.data.models.SignUpErrorType
import com.braririo.coreUser.modules.signUp.data.models.SignUpRequestDataModel
import com.braririo.coreUser.modules.signUp.presentation.exceptions.SignUpException
import com.braririo.core_base.commons.models.DataResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Creates the account on the API; a refusal comes in the answer's errors and becomes a SignUpException. */
class SignUpUserRepositoryImpl(
    private val api: UserApiApp,
    private val requestMapper: SignUpApiRequestDataMapper,
    private val errorMapper: SignUpErrorResponseDataMapper
) : SignUpUserRepository {

    override fun signUp(request: SignUpRequestDataModel): Flow<DataResource<Boolean>> = flow {
        val result = try {
            // Only the body is inspected; the HTTP status is not, so any answer without a body
            // counts as UNKNOWN.
            val body = api.signUp(requestMapper.mapToApi(request)).body()
            when {
                body == null -> DataResource.Error(exception = SignUpException(SignUpErrorType.UNKNOWN))
                // Only the first error in the list is mapped, together with the request's e-mail;
                // any later errors are ignored.
                body.errors.isNotEmpty() ->
                    DataResource.Error(exception = SignUpException(errorMapper.mapFromResponse(body.errors.first(), request.email)))
                else -> DataResource.Success<Boolean>(true)
            }
        } catch (e: Exception) {
            // Exceptions from the request mapper, the call or the error mapper all become an Error
            // instead of failing the flow.
            DataResource.Error(exception = e)
        }
        emit(result)
    }
}

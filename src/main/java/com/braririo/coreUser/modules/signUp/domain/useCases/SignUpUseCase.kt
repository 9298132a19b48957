/*
 * Entry point for sign-up. It maps the domain request to the data model and returns the
 * repository's flow unchanged, so nothing runs until that flow is collected.
 */
package com.braririo.coreUser.modules.signUp.domain.useCases

import com.braririo.coreUser.modules.signUp.data.repositories.SignUpUserRepository
import com.braririo.coreUser.modules.signUp.domain.mappers.SignUpRequestDataMapper
import com.braririo.coreUser.modules.signUp.domain.models.SignUpRequestDomainModel
import com.braririo.core_base.commons.models.DataResource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SignUpUseCase @Inject constructor(
    private val repository: SignUpUserRepository,
    private val requestDataMapper: SignUpRequestDataMapper
) {
    /**
     * As an operator, it lets callers write signUpUseCase(request).
     */
    operator fun invoke(request: SignUpRequestDomainModel): Flow<DataResource<Boolean>> =
        repository.signUp(requestDataMapper.mapToData(request))
}

/*
 * Turns a code redemption into a flow of domain results for the current user. It collects the user
 * flow and, for a non-null user, calls the repository with that user's email, token, wallet key
 * and wallet currency. Success data is mapped to the domain model, while errors and the finish
 * marker pass through unchanged. A null user yields an error followed by Finish.
 */
package com.braririo.coreUser.modules.balance_code.domain

import com.braririo.coreUser.modules.balance_code.data.CoreRedeemCodeRepository
import com.braririo.coreUser.modules.balance_code.data.models.RedeemCodeDataModel
import com.braririo.coreUser.modules.balance_code.domain.mappers.RedeemCodeDomainMapper
import com.braririo.coreUser.modules.balance_code.domain.models.RedeemCodeDomainModel
import com.braririo.coreUser.modules.user.domain.managers.NewUserManager
import com.braririo.core_base.commons.models.DataResource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RedeemCodeUseCase @Inject constructor(private val redeemCodeRepository: CoreRedeemCodeRepository , private val userManager: NewUserManager) {

    operator fun invoke(code: String, currency: String): Flow<DataResource<RedeemCodeDomainModel>> = flow {

        // Each user emission starts another redeem call; the results are emitted from this flow's own coroutine.
        userManager.getUser().collect {userDomainModel->
            if (userDomainModel != null){
                // A null walletKey is sent as an empty string, while code and currency come
                // straight from the caller.
                redeemCodeRepository.redeemCode(code, currency , userDomainModel.email, userDomainModel.token, userDomainModel.walletKey ?: "" , userDomainModel.walletCurrency).collect {
                    when (it) {
                        is DataResource.Success -> {
                            // Casts the success payload to the data model, so a payload of any
                            // other type throws ClassCastException inside the flow.
                            val result = RedeemCodeDomainMapper().mapFromData(it.data as RedeemCodeDataModel)
                            emit(DataResource.Success(result))
                        }
                        is DataResource.Error -> {
                            emit(DataResource.Error(it.code, it.exception))

                        }
                        DataResource.Finish -> {
                            emit(DataResource.Finish)
                        }
                        else -> {  }
                    }
                }
            } else {
                emit(DataResource.Error(exception = Exception("User not found")))
                emit(DataResource.Finish)
            }

        }
    }
}

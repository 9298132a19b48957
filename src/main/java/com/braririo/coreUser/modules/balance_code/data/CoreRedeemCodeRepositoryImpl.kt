/*
 * Redeems a code through ProfileApiApp and wraps the outcome in a cold Flow that emits one
 * DataResource per collection. Nothing is sent until the flow is collected. The currency arguments
 * pick the request: a pre-redeem call, a redeem into a wallet currency chosen earlier, or a redeem
 * in the main currency. The response is then sorted into a mapped success or one of several error
 * cases.
 */
package com.braririo.coreUser.modules.balance_code.data

import com.braririo.coreUser.app.data.api.ProfileApiApp
import com.braririo.coreUser.modules.balance_code.data.api.exceptions.RedeemCodeException
import com.braririo.coreUser.modules.balance_code.data.api.mappers.RedeemCodeResponseMapper
import com.braririo.coreUser.modules.balance_code.data.api.models.CoreRedeemCodePreRequest
import com.braririo.coreUser.modules.balance_code.data.api.models.CoreRedeemCodeRequest
import com.braririo.coreUser.modules.balance_code.data.api.models.CoreRedeemCodeResponse
import com.braririo.coreUser.modules.balance_code.data.models.RedeemCodeDataModel
import com.braririo.core_base.commons.logger
import com.braririo.core_base.commons.exceptions.ApiCallException
import com.braririo.core_base.commons.models.DataResource
import com.braririo.core_base.data.mappers.BaseResponseMapper
import com.braririo.core_base.data.repositories.CoreBaseFlowRepositoryImpl

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CoreRedeemCodeRepositoryImpl @Inject constructor(
    private val api: ProfileApiApp
): CoreBaseFlowRepositoryImpl(), CoreRedeemCodeRepository {
    companion object {
        /**
         * Exact error text the API returns for an invalid code; matching it turns a generic
         * failure into InvalidCodeException.
         */
        private const val CODE_NOT_VALID_FROM_API = "El código no es válido."
    }

    override fun redeemCode(
        code: String, currency: String, email: String,
        token: String, walletkey: String, walletCurrency: String?
    ): Flow<DataResource<RedeemCodeDataModel>> {
        return flow {

            // A blank currency with no walletCurrency means a pre-redeem call. A blank currency
            // with walletCurrency redeems into that selection. Any non-blank currency wins over
            // walletCurrency.
            val res = if (currency.isBlank()) {
                if (walletCurrency.isNullOrBlank())
                    api.preRedeemCode(CoreRedeemCodePreRequest(email, token, code))
                else {
                    // la segunda llamada (redeem code) obligatoria en casos de multimoneda, aquí pasamos la previa seleccionada
                    api.redeemCode(CoreRedeemCodeRequest(email, token, walletkey, walletCurrency, code))
                }
            } else { // en moneda principal
                api.redeemCode(CoreRedeemCodeRequest(email, token, walletkey, currency, code))
            }

            // This counts as success only when the status succeeded, a body exists and it reports
            // no errors. Mapping exceptions are logged and turned into an Error, so they do not
            // escape the flow.
            val data = if (res.isSuccessful && res.body() != null && !res.body()!!.hasErrors()) {
                try {
                    val mapper: BaseResponseMapper<CoreRedeemCodeResponse, RedeemCodeDataModel> = RedeemCodeResponseMapper()
                    DataResource.Success(data = mapper.mapFromResponse(res.body()!!))
                } catch (e: Exception) {
                    logger.e(e)
                    DataResource.Error(exception = e)
                }
            } else if (res.isSuccessful && res.body() == null) {
                val e = ApiCallException(ApiCallException.ApiCallReason.NULL_OBJECT.msg)
                logger.e(e)
                DataResource.Error(res.code(), exception = e)
            } else if (res.isSuccessful && res.body()!!.hasErrors()) {
                val errors = res.body()?.errors?.first()
                // Only the first error message is checked. An exact match gives
                // InvalidCodeException with no HTTP code and no logging, and any other text falls
                // back to a NULL_OBJECT error.
                if (errors == CODE_NOT_VALID_FROM_API)
                    DataResource.Error(exception = RedeemCodeException.InvalidCodeException)
                else {
                    val e = ApiCallException(ApiCallException.ApiCallReason.NULL_OBJECT.msg)
                    logger.e(e)
                    DataResource.Error(res.code(), exception = e)
                }
            } else {
                // A failed HTTP status becomes an Error with the response message and code,
                // without logging.
                val e = ApiCallException(res.message())
                DataResource.Error(res.code(), exception = e)
            }

            // Exceptions thrown by the api calls themselves are not caught here, so they reach the
            // collector.
            emit(data)
        }
    }
}

/*
 * Redeems a balance code and reports progress as a stream of states. redeemCode emits Loading,
 * runs RedeemCodeUseCase through afterCollectData and maps each DataResource to Success or Error.
 * On success it also stores the returned wallet currencies and asks userManager to refresh the
 * user. validateRedeemCode checks a code locally and does not emit anything.
 */
package com.braririo.coreUser.modules.balance_code.presentation

import androidx.annotation.StringRes
import com.braririo.coreUser.R
import com.braririo.coreUser.modules.balance_code.data.api.exceptions.RedeemCodeException
import com.braririo.coreUser.modules.balance_code.domain.RedeemCodeUseCase
import com.braririo.coreUser.modules.balance_code.domain.RedeemCodeValidation
import com.braririo.coreUser.modules.balance_code.domain.models.RedeemCodeDomainModel
import com.braririo.coreUser.modules.user.domain.managers.NewUserManager
import com.braririo.core_base.commons.currencies.CoreCurrenciesCodes
import com.braririo.core_base.commons.extensions.launchDefault
import com.braririo.core_base.commons.extensions.launchIO
import com.braririo.core_base.commons.models.DataResource
import com.braririo.old_core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.old_core.newApp.extensions.afterCollectData
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@HiltViewModel
class CoreRedeemCodeViewModel @Inject constructor(
    val userManager: NewUserManager,
    private val redeemCodeUseCase: RedeemCodeUseCase
) : CoreBaseKtViewModel() {

    /**
     * Created with no replay and no buffer, so a state emitted while nothing collects is dropped;
     * the screen must collect before calling redeemCode.
     */
    private val _redeemCodeResult = MutableSharedFlow<RedeemCodeState>()
    val redeemCodeResult: SharedFlow<RedeemCodeState> = _redeemCodeResult

    private val redeemCodeValidation = RedeemCodeValidation()
    /**
     * Stays null until the first successful redemption, then holds the wallet currencies from the
     * latest success.
     */
    var availableCurrencies: HashMap<CoreCurrenciesCodes, Double>? = null
        private set

    sealed class RedeemCodeState {
        object Loading : RedeemCodeState()
        data class Success(val response: RedeemCodeDomainModel) : RedeemCodeState()
        data class Error(@StringRes val errorMsg: Int) : RedeemCodeState()
    }

    fun redeemCode(code: String, currency: String = "") {
        launchDefault {
            _redeemCodeResult.emit(
                RedeemCodeState.Loading
            )
        }

        // Only Success and Error produce a state; Finish is ignored.
        afterCollectData(redeemCodeUseCase.invoke(code = code, currency = currency)) { result ->
            when (result) {
                is DataResource.Success -> {
                    launchIO {
                        // Set before Success is emitted, so a collector reacting to Success reads
                        // the new currencies.
                        availableCurrencies = (result.data as RedeemCodeDomainModel).walletCurrencies
                        _redeemCodeResult.emit(RedeemCodeState.Success(result.data as RedeemCodeDomainModel))
                        userManager.refreshUser()
                    }
                }
                is DataResource.Error -> {
                    // Only an InvalidCodeException gets a specific message; any other failure maps
                    // to the generic unknown error.
                    val errorString = if (result.exception is RedeemCodeException.InvalidCodeException) {
                        R.string.wallet_code_not_valid
                    } else {
                        R.string.error_unknown
                    }

                    launchIO {
                        _redeemCodeResult.emit(RedeemCodeState.Error(errorString))
                    }
                }
                DataResource.Finish -> {}
            }
        }
    }

    /**
     * Pairs the validator's result with its error string resource.
     */
    fun validateRedeemCode(code: String): Pair<Boolean, Int> {
        val validationResult = redeemCodeValidation.execute(code)
        return validationResult.isValid to validationResult.errorMsg
    }
}

/*
 * Exposes two StateFlows the screen renders from, the billing-data builder and the countries, plus
 * a SharedFlow of one-off events for per-field validity and the save result. Field values collect
 * in the builder owned by the delegated validations manager. The form callbacks set type and
 * country on it, and onClickSave writes the text fields before validating and building. Loading
 * runs once in init, and the countries are published only after the billing data loads
 * successfully.
 */
package com.braririo.coreUser.modules.editBillingData.presentation.viewModels

import com.braririo.coreBookings.modules.requestInvoce.presentation.managers.BillingDataValidationsViewModelManager
import com.braririo.coreBookings.modules.requestInvoce.presentation.managers.BillingDataValidationsViewModelManagerImpl
import com.braririo.coreBookings.modules.requestInvoce.presentation.models.BillingDataValidationUiModel
import com.braririo.coreUser.modules.editBillingData.data.models.BillingDataModel
import com.braririo.coreUser.modules.editBillingData.domain.useCases.GetBillingDataUseCase
import com.braririo.coreUser.modules.editBillingData.domain.useCases.SaveBillingDataUseCase
import com.braririo.core_base.app.presentation.viewmodel.CoreBaseViewModel
import com.braririo.core_base.commons.extensions.alpha2
import com.braririo.core_base.commons.models.DataResource
import com.braririo.core_base.commons.validators.domain.BillingType
import com.braririo.core_base.commons.validators.domain.ValidateAddressUseCase
import com.braririo.core_base.commons.validators.domain.ValidateCityUseCase
import com.braririo.core_base.commons.validators.domain.ValidateDocumentNumberUseCase
import com.braririo.core_base.commons.validators.domain.ValidateNameSurnameUseCase
import com.braririo.core_base.commons.validators.domain.ValidatePostalCodeUseCase
import com.braririo.core_base.modules.countries.domain.models.CountryDomainModel
import com.braririo.core_base.modules.countries.domain.useCases.GetCountriesPrefixesUseCase
import com.braririo.core_base.modules.countries.presentation.mappers.CountryUiMapper
import com.braririo.core_base.modules.countries.presentation.models.CountryUiModel
import com.braririo.kosmo.takeIfNotBlank
import com.braririo.old_core.app.commons.customLocale
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

/**
 * Backs the edit-billing-data screen: loads the user's billing data and the countries, checks the
 * fields through the shared validations manager and saves them when all are valid.
 */
@HiltViewModel
class CoreEditBillingDataViewModel @Inject constructor(
    private val getBillingDataUseCase: GetBillingDataUseCase,
    private val saveBillingDataUseCase: SaveBillingDataUseCase,
    override val nameSurnameValidation: ValidateNameSurnameUseCase,
    override val documentNumberValidation: ValidateDocumentNumberUseCase,
    override val cityValidation: ValidateCityUseCase,
    override val postalCodeValidation: ValidatePostalCodeUseCase,
    override val addressValidation: ValidateAddressUseCase,
    private val getCountriesPrefixesUseCase: GetCountriesPrefixesUseCase,
    private val countryUiMapper: CountryUiMapper
) : CoreBaseViewModel(), BillingDataValidationsViewModelManager by BillingDataValidationsViewModelManagerImpl(
    nameSurnameValidation, documentNumberValidation, cityValidation, postalCodeValidation, addressValidation
) {

    /**
     * Null until the billing data loads; the screen fills the form from the builder once it
     * appears.
     */
    private val _billingData = MutableStateFlow<BillingDataValidationUiModel.Builder?>(null)
    val billingData: StateFlow<BillingDataValidationUiModel.Builder?> = _billingData.asStateFlow()

    /**
     * Null until loaded; positionSelected is the country shown first.
     */
    private val _countries = MutableStateFlow<ShowCountries?>(null)
    val countries: StateFlow<ShowCountries?> = _countries.asStateFlow()

    /**
     * The buffer lets tryEmit in the validation callbacks succeed without suspending while
     * subscribers lag, up to 16 events. With no subscriber, events are dropped, since there is no
     * replay.
     */
    private val _state = MutableSharedFlow<EditBillingDataState>(extraBufferCapacity = 16)
    val state: SharedFlow<EditBillingDataState> = _state.asSharedFlow()

    init {
        // Ten callbacks in valid/not-valid pairs for name, document number, city, postal code and
        // address; the manager calls them as it checks each field, and each one becomes a state
        // event.
        setupBillingDataValidationsViewModelManager(
            { _state.tryEmit(EditBillingDataState.OnValidNameSurname) },
            { _state.tryEmit(EditBillingDataState.OnNotValidNameSurname(it)) },
            { _state.tryEmit(EditBillingDataState.OnValidDocumentNumber) },
            { _state.tryEmit(EditBillingDataState.OnNotValidDocumentNumber(it)) },
            { _state.tryEmit(EditBillingDataState.OnValidCity) },
            { _state.tryEmit(EditBillingDataState.OnNotValidCity(it)) },
            { _state.tryEmit(EditBillingDataState.OnValidPostalCode) },
            { _state.tryEmit(EditBillingDataState.OnNotValidPostalCode(it)) },
            { _state.tryEmit(EditBillingDataState.OnValidAddress) },
            { _state.tryEmit(EditBillingDataState.OnNotValidAddress(it)) }
        )
        launchIO {
            // Only the first item is used. A Success whose data is not a BillingDataModel is
            // ignored without any event, and every other result emits ErrorUnknown.
            when (val resource = getBillingDataUseCase().first()) {
                is DataResource.Success -> (resource.data as? BillingDataModel)?.let { onBillingData(it) }
                else -> _state.tryEmit(EditBillingDataState.ErrorUnknown)
            }
        }
    }

    /**
     * Copies the loaded data into the shared builder, then loads, sorts and maps the countries and
     * picks the initial one before publishing both flows.
     */
    private suspend fun onBillingData(data: BillingDataModel) {
        getBillingDataValidationBuilder().apply {
            // A user without a saved type starts as INDIVIDUAL, matching what showBillingData
            // checks for a non-business type.
            type = data.type ?: BillingType.INDIVIDUAL
            nameSurname = data.nameSurname
            documentType = data.documentType
            documentNumber = data.documentNumber
            address = data.address
            postalCode = data.postalCode
            city = data.city
        }
        // A failed countries result, or data that is not a list, yields an empty list instead of
        // an error; the list is sorted by name, and positionSelected indexes that sorted order.
        val countries = (getCountriesPrefixesUseCase(customLocale).first() as? DataResource.Success)?.data as? List<*>
        val countriesMapped = countries.orEmpty().filterIsInstance<CountryDomainModel>()
            .sortedBy { it.name }
            .map { countryUiMapper.mapToUiModel(it) }
        // Falls back to the device locale's alpha-2 code when the saved country is null or blank.
        val alpha2 = data.countryCode.takeIfNotBlank() ?: Locale.getDefault().alpha2
        // The match ignores case, and no match gives -1, which is coerced to 0. For example, a
        // saved "es" matches a country with alpha2 "ES", while a code missing from the list
        // selects index 0.
        val position = countriesMapped.indexOfFirst { it.alpha2.equals(alpha2, ignoreCase = true) }.coerceAtLeast(0)
        // With an empty list, getOrNull(0) is null and no country is set on the builder.
        countriesMapped.getOrNull(position)?.let { setCountrySelected(it.alpha2) }
        _countries.value = ShowCountries(countriesMapped, position)
        // Published last, so the form receives the builder after the country has been set on it.
        _billingData.value = getBillingDataValidationBuilder()
    }

    /**
     * Only the builder changes here; no validation event is emitted.
     */
    fun onIndividualTypeSelected() {
        getBillingDataValidationBuilder().type = BillingType.INDIVIDUAL
    }

    fun onBusinessTypeSelected() {
        getBillingDataValidationBuilder().type = BillingType.BUSINESS
    }

    /**
     * The position indexes the published countries list; an out-of-range position, or a list not
     * loaded yet, is ignored.
     */
    fun onCountrySelected(position: Int) {
        _countries.value?.countries?.getOrNull(position)?.let { setCountrySelected(it.alpha2) }
    }

    /** Sends the billing data only when every field is valid; each invalid one gets its error. */
    fun onClickSave(nameSurname: String, documentNumber: String, address: String, postalCode: String, city: String) {
        // The text fields reach the builder only here, at save time; type and country were already
        // set through the form callbacks.
        getBillingDataValidationBuilder().apply {
            this.nameSurname = nameSurname
            this.documentNumber = documentNumber
            this.address = address
            this.postalCode = postalCode
            this.city = city
        }
        // A false result stops the save; by then the manager has emitted the error events for the
        // invalid fields.
        if (!checkAllFieldsAreValidOrShowError()) return
        // build runs after validation, so it carries the values just checked.
        val data = getBillingDataValidationBuilder().build()
        launchIO {
            // Only the first DataResource from the save flow decides the outcome.
            val result = saveBillingDataUseCase(
                BillingDataModel(
                    data.type, data.nameSurname, data.documentType, data.documentNumber,
                    data.address, data.postalCode, data.city, data.countryCode
                )
            ).first()
            // emit suspends when the buffer is full instead of failing like tryEmit, so a lagging
            // subscriber still receives the save result.
            _state.emit(if (result is DataResource.Success) EditBillingDataState.Saved else EditBillingDataState.ErrorUnknown)
        }
    }

    data class ShowCountries(val countries: List<CountryUiModel>, val positionSelected: Int)

    /**
     * One-off screen events; each not-valid case carries the error id from its validator, and
     * every valid case clears that field.
     */
    sealed class EditBillingDataState {
        data class OnNotValidNameSurname(val errorResId: Int) : EditBillingDataState()
        object OnValidNameSurname : EditBillingDataState()
        data class OnNotValidDocumentNumber(val errorResId: Int) : EditBillingDataState()
        object OnValidDocumentNumber : EditBillingDataState()
        data class OnNotValidCity(val errorResId: Int) : EditBillingDataState()
        object OnValidCity : EditBillingDataState()
        data class OnNotValidPostalCode(val errorResId: Int) : EditBillingDataState()
        object OnValidPostalCode : EditBillingDataState()
        data class OnNotValidAddress(val errorResId: Int) : EditBillingDataState()
        object OnValidAddress : EditBillingDataState()
        object Saved : EditBillingDataState()
        object ErrorUnknown : EditBillingDataState()
    }
}

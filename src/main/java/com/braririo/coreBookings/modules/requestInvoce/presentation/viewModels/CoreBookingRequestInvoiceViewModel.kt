/*
 * Backs a request-invoice screen: it loads the user's billing data and the country list, tracks
 * the billing type, country and field values in a builder held by a validations manager, and sends
 * the invoice request for a booking. Every state goes through emitState into an unlimited channel,
 * and one coroutine started in init forwards it to a replaying shared flow that the screen
 * collects. Loading billing data is what starts the country load, so the country list always
 * arrives after the billing data it preselects from. setBookingData must run before
 * onClickRequestInvoice, because the request is only sent when both booking values are non-null.
 */
package com.braririo.coreBookings.modules.requestInvoce.presentation.viewModels

import com.braririo.coreBookings.modules.requestInvoce.domain.models.RequestInvoiceDomainModel
import com.braririo.coreBookings.modules.requestInvoce.domain.useCases.CoreRequestInvoiceUseCase
import com.braririo.coreBookings.modules.requestInvoce.presentation.managers.BillingDataValidationsViewModelManager
import com.braririo.coreBookings.modules.requestInvoce.presentation.managers.BillingDataValidationsViewModelManagerImpl
import com.braririo.coreBookings.modules.requestInvoce.presentation.models.BillingDataValidationUiModel
import com.braririo.coreUser.modules.editBillingData.data.models.BillingDataModel
import com.braririo.coreUser.modules.editBillingData.domain.useCases.GetBillingDataUseCase
import com.braririo.core_base.app.presentation.viewmodel.CoreBaseViewModel
import com.braririo.core_base.commons.extensions.alpha2
import com.braririo.core_base.commons.logger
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
import com.braririo.kosmo.isNotNull
import com.braririo.kosmo.takeIfNotBlank
import com.braririo.old_core.app.commons.coreLanguageUtils

import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Implements BillingDataValidationsViewModelManager by forwarding every member to
 * validationsManager, so field validation and the builder live in one object while this class
 * turns its callbacks into screen states.
 */
@HiltViewModel
class CoreBookingRequestInvoiceViewModel @Inject constructor(
    private val getBillingDataUseCase: GetBillingDataUseCase,

    override val nameSurnameValidation: ValidateNameSurnameUseCase,
    override val documentNumberValidation: ValidateDocumentNumberUseCase,
    override val cityValidation: ValidateCityUseCase,
    override val postalCodeValidation: ValidatePostalCodeUseCase,
    override val addressValidation: ValidateAddressUseCase,

    private val getCountriesPrefixesUseCase: GetCountriesPrefixesUseCase,
    private val requestInvoiceUseCase: CoreRequestInvoiceUseCase,
    private val countryUiMapper: CountryUiMapper
) : CoreBaseViewModel(),
    BillingDataValidationsViewModelManager {

    private var billingDataOriginal: BillingDataModel? = null

    /**
     * Stays null until setBookingData is called; onClickRequestInvoice checks for null and
     * buildRequestInvoice unwraps it with !!.
     */
    private var bookingId: String? = null
    private var bookingPin: String? = null

    /**
     * Holds the country list in the same sorted order that was sent in ShowCountries, so a spinner
     * position from the screen points at the same country here. It stays null until the countries
     * load succeeds.
     */
    private var countriesUiMapped: List<CountryUiModel>? = null

    /**
     * Declared above init so it is already built when init registers the callbacks on it; property
     * initializers and init blocks run in declaration order.
     */
    private val validationsManager = BillingDataValidationsViewModelManagerImpl(
        nameSurnameValidation, documentNumberValidation, cityValidation, postalCodeValidation, addressValidation
    )

    /**
     * The last three states wait for a screen that starts collecting later: those loaded from
     * init (Loading, ShowBillingData, ShowCountries or an error) reach it whenever it starts.
     */
    private val _state = MutableSharedFlow<BookingRequestInvoiceState>(replay = 3)
    val state: SharedFlow<BookingRequestInvoiceState> = _state.asSharedFlow()

    /**
     * Unlimited capacity means trySend always succeeds while the channel is open, so no state from
     * emitState is dropped.
     */
    private val pendingStates = Channel<BookingRequestInvoiceState>(Channel.UNLIMITED)

    init {
        // This loop is the only consumer of pendingStates, which keeps states in the order
        // emitState received them. Starting it before the other init steps means the channel is
        // already drained when the first states arrive.
        launchDefault {
            for (pending in pendingStates) {
                _state.emit(pending)
            }
        }
        // Each callback becomes a queued state; the not-valid variants pass their Int on as
        // errorResId.
        setupBillingDataValidationsViewModelManager(
            { emitState(BookingRequestInvoiceState.OnValidNameSurname) },
            { emitState(BookingRequestInvoiceState.OnNotValidNameSurname(it)) },

            { emitState(BookingRequestInvoiceState.OnValidDocumentNumber) },
            { emitState(BookingRequestInvoiceState.OnNotValidDocumentNumber(it)) },

            { emitState(BookingRequestInvoiceState.OnValidCity) },
            { emitState(BookingRequestInvoiceState.OnNotValidCity(it)) },

            { emitState(BookingRequestInvoiceState.OnValidPostalCode) },
            { emitState(BookingRequestInvoiceState.OnNotValidPostalCode(it)) },

            { emitState(BookingRequestInvoiceState.OnValidAddress) },
            { emitState(BookingRequestInvoiceState.OnNotValidAddress(it)) }
        )
        // Only now: the billing data loaded fill the builder that the call above makes.
        setup()
    }

    /**
     * Emits Nothing straight into _state rather than through pendingStates, so it can reach
     * collectors ahead of states that are still queued. Because it lands in the replay cache, a
     * screen that collects again after stopping gets it among the last three states.
     */
    override fun onStopLifecycle() {
        launchDefault {
            _state.emit(BookingRequestInvoiceState.Nothing)
        }

        super.onStopLifecycle()
    }

    private fun emitState(state: BookingRequestInvoiceState) {
        // States are queued in call order and forwarded by a single coroutine, so callers never
        // wait for collectors. Consecutive calls do not wait for one another.
        pendingStates.trySend(state)
    }

    /**
     * A non-null text gives Error(text) and null gives ErrorUnknown; every call in this class
     * passes no text, so the result is always ErrorUnknown.
     */
    private fun emitError(errorText: String? = null) {
        emitState(
            if (errorText != null) {
                BookingRequestInvoiceState.Error(errorText)
            } else {
                BookingRequestInvoiceState.ErrorUnknown
            }
        )
    }

    private fun setup() {
        collectBillingData()
    }

    /**
     * Loading is queued at once, before the use case runs. A successful result selects a country
     * and an Error result gives ErrorUnknown. Any other resource kind is ignored.
     */
    private fun collectCountries(userCountryAlpha2: String?) {
        showLoading()

        launchIO {
            getCountriesPrefixesUseCase
                .invoke(coreLanguageUtils.customLocale)
                .collect { resource ->
                    when (resource) {
                        is DataResource.Success -> onSuccessCountries(resource, userCountryAlpha2)
                        is DataResource.Error -> emitError()
                        else -> Unit
                    }
                }
        }
    }

    /**
     * Starts the whole load sequence from init; a failure gives ErrorUnknown and no country load.
     */
    private fun collectBillingData() {
        launchIO {
            getBillingDataUseCase.invoke()
                .collect { resource ->
                    when (resource) {
                        is DataResource.Success -> onSuccessBillingData(resource)
                        is DataResource.Error -> emitError()
                        else -> Unit
                    }
                }
        }
    }

    /**
     * If the success data is not a BillingDataModel, nothing happens: no countries are loaded and
     * no billing data is shown.
     */
    private fun onSuccessBillingData(billingData: DataResource.Success<BillingDataModel>) {
        (billingData.data as? BillingDataModel)?.let {
            // Called first so Loading is queued ahead of ShowBillingData. ShowCountries comes
            // later, from the coroutine this call launches.
            collectCountries(it.countryCode)

            billingDataOriginal = it

            fillAndEmitBillingDataValidationModel(it)
        }
    }

    /**
     * Copies every stored field, including type, document type and country, into the shared
     * builder. Later field edits in onClickRequestInvoice only overwrite the five text fields, so
     * type and country keep these values unless the user changes them.
     */
    private fun fillAndEmitBillingDataValidationModel(data: BillingDataModel) {
        getBillingDataValidationBuilder().apply {
            type = data.type
            nameSurname = data.nameSurname
            documentType = data.documentType
            documentNumber = data.documentNumber
            address = data.address
            postalCode = data.postalCode
            city = data.city
            countryCode = data.countryCode
        }

        // The state carries the builder object itself, not a snapshot, so it reflects any later
        // changes made through the manager.
        emitState(BookingRequestInvoiceState.ShowBillingData(getBillingDataValidationBuilder()))
    }

    private fun onSuccessCountries(
        countriesResource: DataResource.Success<out List<CountryDomainModel>>,
        userCountryAlpha2: String?
    ) {
        // When takeIfNotBlank yields null for the billing country, the device's default locale
        // gives the alpha2 to preselect.
        val userCountryAlpha2OrDefault = userCountryAlpha2.takeIfNotBlank() ?: Locale.getDefault().alpha2

        // The list is sorted before the index is computed, and the same sorted list is stored
        // below, so the index and later spinner positions refer to one order.
        val countriesMapped = mapCountriesToUiModel(countriesResource)

        emitState(
            BookingRequestInvoiceState.ShowCountries(
                countriesMapped,
                getPositionIntoCountries(countriesMapped, userCountryAlpha2OrDefault)
            )
        )

        // Stored only after the state is queued; until then onCountrySelected does nothing.
        countriesUiMapped = countriesMapped
    }

    /**
     * The data is cast to a list of domain models, sorted by name, then mapped one by one to UI
     * models.
     */
    private fun mapCountriesToUiModel(countriesResource: DataResource.Success<out List<CountryDomainModel>>): List<CountryUiModel> {
        return (countriesResource.data as List<CountryDomainModel>)
            .sortedBy { it.name }
            .map { countryUiMapper.mapToUiModel(it) }
    }

    // Falls back to the first country when there is no match
    private fun getPositionIntoCountries(countriesMapped: List<CountryUiModel>, alpha2: String?): Int {
        if (alpha2 == null) {
            return 0
        }

        // Matching ignores case. For example, the sorted list [AD, ES, FR] with alpha2 "es" gives
        // 1, and "XX" finds nothing and gives 0.
        val position = countriesMapped.indexOfFirst { it.alpha2.lowercase() == alpha2.lowercase() }
        return if (position == -1) 0 else position
    }

    private fun showLoading() {
        emitState(BookingRequestInvoiceState.Loading)
    }

    private fun showUnknownError() {
        emitError(null)
    }

    /**
     * Either value may be null; the check happens only when the user requests the invoice.
     */
    fun setBookingData(bookingId: String?, bookingPin: String?) {
        this.bookingId = bookingId
        this.bookingPin = bookingPin
    }

    fun onClickCancel() {
        emitState(BookingRequestInvoiceState.Cancel)
    }

    /**
     * Without both booking values it logs and shows an unknown error instead of sending anything.
     * Otherwise it queues Loading and writes the typed values into the builder before checking the
     * privacy policy, so the builder keeps the input either way. If the policy is not accepted, or
     * checkAllFieldsAreValidOrShowError returns false, no request is sent. On success the response
     * data is passed on only if it is a String; otherwise the message is null.
     */
    fun onClickRequestInvoice(
        nameSurname: String,
        documentNumber: String,
        address: String,
        postalCode: String,
        city: String,
        isPrivacyPolicyAccepted: Boolean
    ) {
        if (bookingId.isNotNull() && bookingPin.isNotNull()) {
            showLoading()

            getBillingDataValidationBuilder().apply {
                this.nameSurname = nameSurname
                this.documentNumber = documentNumber
                this.address = address
                this.postalCode = postalCode
                this.city = city
            }

            when {
                isPrivacyPolicyAccepted.not() -> emitState(BookingRequestInvoiceState.PrivacyPolicyMustAccepted)

                else -> {
                    // Validation runs only after the policy has been accepted, so
                    // isPrivacyPolicyAccepted is always true in the request built below.
                    if (
                        checkAllFieldsAreValidOrShowError()
                    ) {
                        launchIO {
                            requestInvoiceUseCase.invoke(
                                buildRequestInvoice(
                                    getBillingDataValidationBuilder().build(),
                                    isPrivacyPolicyAccepted
                                )
                            ).collect { resource ->
                                when (resource) {
                                    is DataResource.Success -> emitState(
                                        BookingRequestInvoiceState.ShowRequestInvoiceSuccessful(resource.data as? String)
                                    )
                                    is DataResource.Error -> emitState(BookingRequestInvoiceState.ShowRequestInvoiceFailure)
                                    else -> Unit
                                }
                            }
                        }
                    }
                }
            }
        } else {
            logger.e(Throwable("bookingId and bookingPin cannot be null"))
            showUnknownError()
        }
    }

    /**
     * Relies on the caller's null check; the !! would throw if either booking value were null.
     * Document type and country code come from the builder's state as set earlier, not from the
     * method's arguments.
     */
    private fun buildRequestInvoice(
        billingData: BillingDataValidationUiModel,
        isPrivacyPolicyAccepted: Boolean
    ): RequestInvoiceDomainModel {
        return RequestInvoiceDomainModel(
            bookingId!!,
            bookingPin!!,
            nameSurname = billingData.nameSurname,
            documentType = billingData.documentType,
            documentNumber = billingData.documentNumber,
            address = billingData.address,
            postalCode = billingData.postalCode,
            city = billingData.city,
            countryCode = billingData.countryCode,
            isPrivacyPolicyAccepted = isPrivacyPolicyAccepted,
            currentLanguage = coreLanguageUtils.currentLanguage
        )
    }

    /**
     * Only the builder's type changes here; the screen decides what ShowBillingIndividual and
     * ShowBillingBusiness show.
     */
    fun onIndividualTypeSelected() {
        getBillingDataValidationBuilder().type = BillingType.INDIVIDUAL

        emitState(BookingRequestInvoiceState.ShowBillingIndividual)
    }

    fun onBusinessTypeSelected() {
        getBillingDataValidationBuilder().type = BillingType.BUSINESS

        emitState(BookingRequestInvoiceState.ShowBillingBusiness)
    }

    /**
     * A null position or a list that has not loaded yet is ignored. Otherwise the position must be
     * a valid index into the stored sorted list, or countries[pos] throws.
     */
    fun onCountrySelected(position: Int?) {
        position?.let { pos ->
            countriesUiMapped?.let { countries ->
                setCountrySelected(countries[pos].alpha2)
            }
        }
    }

    /**
     * Every state the screen can receive; the Int in each OnNotValid variant is the value passed
     * to the matching manager callback.
     */
    sealed class BookingRequestInvoiceState {
        object Nothing : BookingRequestInvoiceState()
        data class OnNotValidNameSurname(val errorResId: Int) : BookingRequestInvoiceState()
        object OnValidNameSurname : BookingRequestInvoiceState()
        data class OnNotValidDocumentNumber(val errorResId: Int) : BookingRequestInvoiceState()
        object OnValidDocumentNumber : BookingRequestInvoiceState()
        data class OnNotValidCity(val errorResId: Int) : BookingRequestInvoiceState()
        object OnValidCity : BookingRequestInvoiceState()
        data class OnNotValidPostalCode(val errorResId: Int) : BookingRequestInvoiceState()
        object OnValidPostalCode : BookingRequestInvoiceState()
        data class OnNotValidAddress(val errorResId: Int) : BookingRequestInvoiceState()
        object OnValidAddress : BookingRequestInvoiceState()
        object Loading : BookingRequestInvoiceState()
        object ErrorUnknown : BookingRequestInvoiceState()
        data class Error(val msg: String) : BookingRequestInvoiceState()
        data class ShowCountries(val countries: List<CountryUiModel>, val positionSelected: Int) : BookingRequestInvoiceState()
        /**
         * Holds the mutable builder shared with the manager, so a collector reading it later sees
         * its current values.
         */
        data class ShowBillingData(val data: BillingDataValidationUiModel.Builder) : BookingRequestInvoiceState()
        data class ShowRequestInvoiceSuccessful(val msg: String?) : BookingRequestInvoiceState()
        object Cancel : BookingRequestInvoiceState()
        object ShowBillingIndividual : BookingRequestInvoiceState()
        object ShowBillingBusiness : BookingRequestInvoiceState()
        object ShowRequestInvoiceFailure : BookingRequestInvoiceState()
        object PrivacyPolicyMustAccepted : BookingRequestInvoiceState()
    }

    /**
     * Whether this also reports per-field errors through the registered callbacks depends on the
     * manager; here only the Boolean result decides whether the request is sent.
     */
    override fun checkAllFieldsAreValidOrShowError(): Boolean {
        return validationsManager.checkAllFieldsAreValidOrShowError()
    }

    override fun getBillingDataValidationBuilder(): BillingDataValidationUiModel.Builder {
        return validationsManager.getBillingDataValidationBuilder()
    }

    override fun onDocumentTypeSelected(position: Int?) {
        validationsManager.onDocumentTypeSelected(position)
    }

    override fun setCountrySelected(countryAlpha2: String) {
        validationsManager.setCountrySelected(countryAlpha2)
    }

    /**
     * Called once from init with callbacks that queue states; the manager receives them in the
     * same order they are declared.
     */
    override fun setupBillingDataValidationsViewModelManager(
        onValidNameSurname: () -> Unit,
        onNotValidNameSurname: (Int) -> Unit,
        onValidDocumentNumber: () -> Unit,
        onNotValidDocumentNumber: (Int) -> Unit,
        onValidCity: () -> Unit,
        onNotValidCity: (Int) -> Unit,
        onValidPostalCode: () -> Unit,
        onNotValidPostalCode: (Int) -> Unit,
        onValidAddress: () -> Unit,
        onNotValidAddress: (Int) -> Unit
    ) {
        validationsManager.setupBillingDataValidationsViewModelManager(
            onValidNameSurname, onNotValidNameSurname, onValidDocumentNumber, onNotValidDocumentNumber,
            onValidCity, onNotValidCity, onValidPostalCode, onNotValidPostalCode, onValidAddress, onNotValidAddress
        )
    }

    /**
     * The validate members pass through unchanged, returning the manager's pair for the given
     * value, including null.
     */
    override fun validateAddress(address: String?): Pair<Boolean, Int?> = validationsManager.validateAddress(address)

    override fun validateCity(city: String?): Pair<Boolean, Int?> = validationsManager.validateCity(city)

    override fun validateDocumentNumber(document: String?): Pair<Boolean, Int?> = validationsManager.validateDocumentNumber(document)

    override fun validateNameSurname(nameSurname: String?): Pair<Boolean, Int?> = validationsManager.validateNameSurname(nameSurname)

    override fun validatePostalCode(postalCode: String?): Pair<Boolean, Int?> = validationsManager.validatePostalCode(postalCode)
}

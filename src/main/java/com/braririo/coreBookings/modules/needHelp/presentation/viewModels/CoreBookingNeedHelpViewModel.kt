/*
 * Turns a stored booking and the user's taps on the booking help screen into one navigation or
 * display state, published on a StateFlow. setBookingData must be called first: each click handler
 * reads the stored booking and emits the matching destination, or logs and emits Error when no
 * booking has been set. Every emission runs inside launchDefault, so it reaches collectors
 * asynchronously rather than within the call. Stopping the lifecycle sets the state back to
 * Nothing, so a collector that resumes later sees Nothing instead of the last navigation.
 */
package com.braririo.coreBookings.modules.needHelp.presentation.viewModels

import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingDataModel
import com.braririo.core_base.app.presentation.viewmodel.CoreBaseViewModel
import com.braririo.core_base.commons.logger
import com.braririo.kosmo.lowerCase
import com.braririo.kosmo.removeFirstAndLastBar
import com.braririo.kosmo.removeLastBar
import com.braririo.old_core.app.commons.coreLanguageUtils
import com.braririo.old_core.app.commons.coreUrlUtils
import com.braririo.old_core.modules.bookings.provider_messages.data.models.CoreBookingTypeNumber
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class CoreBookingNeedHelpViewModel @Inject constructor() :
    CoreBaseViewModel() {

    /**
     * StateFlow skips a value equal to the current one. A repeated object state such as Error is
     * therefore not re-emitted unless another state came between. The Navigate classes are not
     * data classes, so each new instance counts as a change.
     */
    private val _state = MutableStateFlow<BookingNeedHelpState>(BookingNeedHelpState.Nothing)
    val state: StateFlow<BookingNeedHelpState> = _state.asStateFlow()

    /**
     * Stays null until setBookingData runs; every click handler branches on it.
     */
    private var bookingData: BookingDataModel? = null

    override fun onStopLifecycle() {
        launchDefault {
            _state.emit(BookingNeedHelpState.Nothing)
        }
        super.onStopLifecycle()
    }

    fun setBookingData(bookingData: BookingDataModel) {
        this.bookingData = bookingData

        // For a cancelled booking ShowContactProvider is never emitted, so the state keeps
        // whatever value it already had.
        if (!bookingData.isCancelled()) {
            launchDefault { _state.emit(BookingNeedHelpState.ShowContactProvider) }
        }
    }

    fun onClickActivityDescription() {
        bookingData?.let {
            launchDefault {

                // The native screen is used only when the app language matches the booking's
                // language, ignoring case. Otherwise the activity page opens on the web in the
                // booking's language, or the app's language when the booking has none.
                val newState =
                    if (coreLanguageUtils.getCurrentLanguage().lowerCase()
                            .equals(it.lang?.language, ignoreCase = true)
                    ) {

                        BookingNeedHelpState.NavigateActivityDetails(it.activityId)

                    } else {

                        // The booking's language takes priority in the URL; the app language is
                        // used only when the booking has no lang.
                        val urlLang = it.lang?.language
                            ?: coreLanguageUtils.getCurrentLanguage().lowerCase()
                        // The trailing slash is removed from the base and the outer slashes from
                        // the slugs, so a base ending in "/" with city slug "/rome/" yields
                        // base/en/rome/<activity slug> with single separators.
                        val url = "${coreUrlUtils.baseUrl.removeLastBar()}/${urlLang}/${
                            it.citySlug.removeFirstAndLastBar()
                        }/${it.activitySlug.removeFirstAndLastBar()}"

                        BookingNeedHelpState.NavigateActivityDetailsWebView(url)
                    }

                _state.emit(newState)

            }

        } ?: run {
            logger.e(Throwable("activityId into bookingData cannot be null"))
            emitError()
        }
    }

    fun onClickFrequentQuestions() {
        bookingData?.let {
            launchDefault {
                _state.emit(BookingNeedHelpState.NavigateFrequentQuestions(it.activityId))
            }

        } ?: run {
            logger.e(Throwable("bookingData cannot be null"))
            emitError()
        }
    }

    fun onClickContactProvider() {
        bookingData?.let {
            launchDefault {
                // The booking's idHash is passed as the destination's bookingId; providerPhones
                // may be null.
                _state.emit(
                    BookingNeedHelpState.NavigateContactProvider(
                        it.idHash,
                        it.bookingType,
                        it.providerName,
                        it.providerPhones
                    )
                )
            }

        } ?: run {
            logger.e(Throwable("bookingData cannot be null"))
            emitError()
        }
    }

    fun onClickContactBraririo() {
        bookingData?.let {
            launchDefault {
                // Both hashes come straight from the stored booking and are passed on unchanged.
                _state.emit(BookingNeedHelpState.NavigateContactBraririo(it.idHash, it.pinHash))
            }

        } ?: run {
            logger.e(Throwable("bookingData cannot be null"))
            emitError()
        }
    }

    /**
     * Used by every click handler when bookingData is null, after the throwable has been logged.
     */
    private fun emitError() {
        launchDefault { _state.emit(BookingNeedHelpState.Error) }
    }

    /**
     * The screen reacts to these states. Nothing and ShowContactProvider are display states, Error
     * marks a missing booking, and the Navigate variants carry the data each destination needs.
     */
    sealed class BookingNeedHelpState {
        object Nothing : BookingNeedHelpState()
        class NavigateActivityDetails(val activityId: Int) : BookingNeedHelpState()
        class NavigateActivityDetailsWebView(val url: String) : BookingNeedHelpState()
        class NavigateFrequentQuestions(val activityId: Int) : BookingNeedHelpState()
        class NavigateContactProvider(
            val bookingId: String,
            val bookingType: CoreBookingTypeNumber,
            val providerName: String,
            val providerPhones: List<String>?
        ) : BookingNeedHelpState()

        class NavigateContactBraririo(val idHash: String, val pinHash: String) :
            BookingNeedHelpState()

        object ShowContactProvider : BookingNeedHelpState()
        object Error : BookingNeedHelpState()
    }


}

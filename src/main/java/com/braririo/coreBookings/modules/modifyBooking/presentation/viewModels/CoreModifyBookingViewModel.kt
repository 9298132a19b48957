/*
 * Runs a screen for editing an existing booking. It keeps the booking as received plus a working
 * copy, loads country phone prefixes and the activity's booking calendar together, and publishes
 * every outcome through one state flow. setBookingData must be called first: it stores the
 * booking, shows loading and combines both data flows, building the form, calendar and time-slot
 * models from each emitted pair before emitting Success. Day, time, accommodation and form edits
 * only replace the copy. onClickSaveChanges then diffs the copy against the form model built from
 * the original and emits a navigation state carrying those differences.
 */
package com.braririo.coreBookings.modules.modifyBooking.presentation.viewModels

import android.app.Application
import android.content.Context

import com.braririo.coreActivities.modules.bookingProcess.data.models.BookingScheduleDataModel
import com.braririo.coreActivities.modules.bookingProcess.data.models.BookingScheduleTimeDataModel
import com.braririo.coreActivities.modules.bookingProcess.data.models.ParentBookingCalendarDataModel
import com.braririo.coreActivities.modules.bookingProcess.domain.useCases.CoreGetBookingCalendarUseCase
import com.braririo.coreBase.R
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingDataModel
import com.braririo.coreBookings.modules.modifyBooking.presentation.mappers.BookingModifyTimeUiMapper
import com.braririo.coreBookings.modules.modifyBooking.presentation.mappers.BookingModifyUiMapper
import com.braririo.coreBookings.modules.modifyBooking.presentation.models.BookingAccommodationsUiModel
import com.braririo.coreBookings.modules.modifyBooking.presentation.models.BookingCalendarUiModel
import com.braririo.coreBookings.modules.modifyBooking.presentation.models.ConfirmChangeModelUiModel
import com.braririo.coreBookings.modules.modifyBooking.presentation.models.ModifyBookingUiModel
import com.braririo.core_base.app.presentation.viewmodel.CoreBaseViewModel
import com.braririo.core_base.commons.date.CoreDateUtils
import com.braririo.core_base.commons.date.CoreDateUtilsImpl
import com.braririo.core_base.commons.date.daysBetween
import com.braririo.core_base.commons.date.getFirstDayOfMonth
import com.braririo.core_base.commons.date.getLastDayOfMonth
import com.braririo.core_base.commons.date.millis
import com.braririo.core_base.commons.getLogger
import com.braririo.core_base.commons.models.DataResource
import com.braririo.core_base.commons.validators.domain.ValidateNameUseCase
import com.braririo.core_base.commons.validators.domain.ValidatePhoneUseCase
import com.braririo.core_base.commons.validators.domain.ValidateSurnameUseCase
import com.braririo.core_base.commons.validators.models.ValidationResult
import com.braririo.core_base.modules.countries.domain.models.CountryDomainModel
import com.braririo.core_base.modules.countries.domain.useCases.GetCountriesPrefixesUseCase
import com.braririo.core_base.modules.countries.presentation.mappers.CountryUiMapper
import com.braririo.core_base.modules.countries.presentation.models.CountryUiModel
import com.braririo.core_base.presentation.customViews.grouphourFreeSeats.TimeFreeSeatsUiModel
import com.braririo.kosmo.isNotEmptyKosmo
import com.braririo.kosmo.isNotNull
import com.braririo.kosmo.remove
import com.braririo.kosmo.string
import com.braririo.old_core.app.commons.getCoreLanguageUtils
import com.braririo.old_core.app.presentation.calendar.model.Day

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map


import org.joda.time.DateTime
import org.joda.time.Interval

/**
 * Hilt supplies every constructor dependency; the application is only used to obtain a context for
 * the localized labels of the change list.
 */
@HiltViewModel
class CoreModifyBookingViewModel @Inject constructor(
    private val application: Application,
    private val getBookingCalendarUseCase: CoreGetBookingCalendarUseCase,
    private val coreDateUtils: CoreDateUtils,
    private val getCountriesPrefixesUseCase: GetCountriesPrefixesUseCase,
    private val countryUiMapper: CountryUiMapper,
    private val nameValidation: ValidateNameUseCase,
    private val surnameValidation: ValidateSurnameUseCase,
    private val phoneValidation: ValidatePhoneUseCase,
    private val bookingModifyUiMapper: BookingModifyUiMapper,
    private val timeUiMapper: BookingModifyTimeUiMapper,
) : CoreBaseViewModel() {

    /**
     * Booking as passed to setBookingData; nothing here reassigns it afterwards, so cancel, time
     * building and the no-calendar fallback always see the original values.
     */
    private var bookingData: BookingDataModel? = null
    /**
     * Working copy, at first the same instance as bookingData; each edit replaces it through
     * copy(), which leaves the original untouched.
     */
    private var bookingDataCopy: BookingDataModel? = null

    /**
     * Latest calendar from the combined flows; it stays null until the first emission, which is
     * what sends onDaySelected into its fallback branch.
     */
    private var bookingCalendar: ParentBookingCalendarDataModel? = null
    private var bookingCalendarUi: BookingCalendarUiModel? = null

    /**
     * Form model built from the original booking; buildBookingChanges reads its values as the old
     * side of each change.
     */
    private var modifyBookingUi: ModifyBookingUiModel? = null
    private var countries: List<CountryDomainModel>? = null
    /**
     * Countries sorted by name; getBookingPrefixPosition returns an index into this exact list,
     * and the same list is emitted in Success, so both orders must stay identical.
     */
    private var countriesUiMapped: List<CountryUiModel>? = null

    /**
     * StateFlow drops a value equal to the current one. Two Error objects in a row, or two
     * ChipsTimesToShow data objects with equal lists, notify collectors only once.
     */
    private val _state: MutableStateFlow<ModifyBookingState> = MutableStateFlow(ModifyBookingState.Nothing)
    val state: StateFlow<ModifyBookingState> = _state.asStateFlow()

    private val context: Context get() = application.baseContext

    /**
     * Sets the value synchronously, whereas other states are emitted from launched coroutines, so
     * Loading is visible before any of those later emissions.
     */
    private fun showLoading() {
        _state.value = ModifyBookingState.Loading
    }

    /**
     * Resetting to Nothing keeps a collector that subscribes again from receiving the last
     * navigation or error state, because a StateFlow replays its current value.
     */
    override fun onStopLifecycle() {
        launchDefault {
            _state.emit(ModifyBookingState.Nothing)
        }
        super.onStopLifecycle()
    }

    /**
     * Both fields point at the same booking until the first edit; calling this again restarts
     * loading and collection for the new booking.
     */
    fun setBookingData(bookingData: BookingDataModel) {
        showLoading()

        this.bookingData = bookingData
        this.bookingDataCopy = bookingData

        executeCalls()
    }

    private fun executeCalls() {
        bookingData?.let { bookingData ->
            launchIO {
                // The locale is read inside the coroutine and passed to the prefixes use case, so
                // country names come back in the app's chosen language.
                val locale = getCoreLanguageUtils().getCustomLocale()

                // Only Success resources pass the filter, so loading or failed results never reach
                // combine; if no success ever arrives, combine never fires.
                val countries = getCountriesPrefixesUseCase(
                    locale
                ).filterIsInstance<DataResource.Success<List<CountryDomainModel>>>().map { it.data as List<CountryDomainModel> }

                // The calendar is requested by the booking's activity id, not by date; the booking
                // date is matched against its schedule later.
                val calendar = getBookingCalendarUseCase(bookingData.activityId)

                // combine emits only after both flows have produced a value. If collect returns
                // without any emission because a flow completed empty, the flag stays false and
                // Error is emitted instead.
                var received = false
                combine(countries, calendar) { countriesDomain, calendarData ->
                    Pair(countriesDomain, calendarData)
                }.collect { (countriesDomain, calendarData) ->
                    received = true
                    // Each emitted pair overwrites the cached countries, calendar and UI models,
                    // so later user actions work against the most recent data.
                    this@CoreModifyBookingViewModel.countries = countriesDomain

                    val countriesUi = mapCountriesToUiModel(countriesDomain)
                    this@CoreModifyBookingViewModel.countriesUiMapped = countriesUi

                    this@CoreModifyBookingViewModel.bookingCalendar = calendarData

                    // The calendar model is centered on the original booking date, converted to
                    // the start of that day.
                    val bookingCalendarUi = buildBookingCalendarUiModel(
                        bookingData.bookingDate.toDateTimeAtStartOfDay(),
                        calendarData.schedule
                    )
                    this@CoreModifyBookingViewModel.bookingCalendarUi = bookingCalendarUi

                    // the prefix position depends on the mapped countries
                    val modifyBookingUi = buildModifyBookingUiModel(bookingData)
                    this@CoreModifyBookingViewModel.modifyBookingUi = modifyBookingUi

                    emitUi(modifyBookingUi, bookingCalendarUi, countriesUi)
                }

                if (!received) {
                    emitError()
                }
            }
        } ?: run {
            // Reached only when setBookingData has not stored a booking; the error is logged and
            // the screen receives Error.
            getLogger().e(
                Throwable("bookingData cannot be null")
            )
            emitError()
        }
    }

    /**
     * Time slots are not passed in: buildTimesUi reads bookingData and bookingCalendar at the
     * moment the coroutine runs.
     */
    private fun emitUi(
        modifyBookingUi: ModifyBookingUiModel,
        bookingCalendarUi: BookingCalendarUiModel,
        countries: List<CountryUiModel>) {
        launchDefault {

            val (position, times) = buildTimesUi()

            _state.emit(
                ModifyBookingState.Success(
                    modifyBookingUi = modifyBookingUi,
                    bookingCalendarUi = bookingCalendarUi,
                    countriesUi = countries,
                    timesUi = times,
                    timePositionSelected = position
                )
            )
        }
    }

    /**
     * Returns the selected slot index and the slot list. When the calendar has times for the
     * booking's day, each slot is mapped, and the booked slot gets its quota raised by the
     * booking's people, e.g. quota 8 with 2 people shows 10. Position is the index of the last
     * slot whose text equals the booking hour, and stays 0 when none matches.
     */
    private fun buildTimesUi(): Pair<Int, List<TimeFreeSeatsUiModel>> {
        var position = 0

        // The block runs only when hourText is non-null and non-empty, which makes the later
        // hourText!! succeed.
        val times = bookingData?.hourText?.isNotEmptyKosmo()?.takeIf {
            it
        }?.let {
            val data = bookingData!!

            // Slots come only from a calendar flagged hasTime and a schedule day whose date equals
            // the booking date; any miss gives null times.
            val times = bookingCalendar?.takeIf {
                it.hasTime
            }?.schedule?.firstOrNull { scheduleDay ->
                scheduleDay.date == data.bookingDate
            }?.times

            val timesFreeSeatsUi = times?.mapIndexed { index, bookingScheduleTimeDataModel ->
                if (bookingScheduleTimeDataModel.timeText == data.hourText) {
                    position = index

                    TimeFreeSeatsUiModel(
                        timeText = bookingScheduleTimeDataModel.timeText,

                        // la plaza ocupada ha dejado de contar
                        quota = bookingScheduleTimeDataModel.quota + data.people,

                        quotaAvailable = bookingScheduleTimeDataModel.quotaAvailable
                    )

                } else {
                    TimeFreeSeatsUiModel(
                        timeText = bookingScheduleTimeDataModel.timeText,
                        quota = bookingScheduleTimeDataModel.quota,
                        quotaAvailable = bookingScheduleTimeDataModel.quotaAvailable
                    )
                }
            }

            // With null or empty times, a single slot built from the booking's own hour and people
            // count is shown, so the current choice is still displayed.
            val noTimesToEdit = times.isNullOrEmpty()

            when {
                noTimesToEdit -> {
                    val time = data.hourText!!

                    listOf(
                        TimeFreeSeatsUiModel(time, data.people, false)
                    )
                }
                else -> timesFreeSeatsUi
            }
        }

        // A booking without an hour yields an empty list at position 0.
        return Pair(
            position,
            times ?: emptyList()
        )
    }

    /**
     * The prefix position travels to the mapper under the "prefixPosition" key of the extras map.
     */
    private fun buildModifyBookingUiModel(bookingData: BookingDataModel): ModifyBookingUiModel =
        bookingModifyUiMapper.mapToUiModel(bookingData, hashMapOf(
            "prefixPosition" to getBookingPrefixPosition(bookingData.phonePrefix)
        ))

    /**
     * Spaces and plus signs are removed, and both the bare and the "+" form are tried: a prefix of
     * "+34 " becomes "34" and matches a country prefix of "34" or "+34". The result is -1 when the
     * list exists but nothing matches, and 0 only when no countries are mapped yet.
     */
    private fun getBookingPrefixPosition(phonePrefix: String?): Int =
        phonePrefix.orEmpty().remove(" ").remove("+").let { phonePrefixForm ->
            val prefixes = listOf(phonePrefixForm, "+$phonePrefixForm")

            countriesUiMapped?.let {
                it.indexOfFirst { country ->
                    country.prefix in prefixes
                }
            } ?: 0
        }

    /**
     * The window runs from today to one year minus a day later. If today is the 10th, lastDay is
     * the 9th of the same month next year, and disabled days are computed from the 1st of this
     * month to the end of that last month. Minimum and selected dates are both the original
     * booking date.
     */
    private fun buildBookingCalendarUiModel(bookingDate: DateTime, schedule: List<BookingScheduleDataModel>): BookingCalendarUiModel {
        val today = coreDateUtils.nowCurrentZoneZeroMillisDay()

        val lastDay = today
            .plusYears(1)
            .minusDays(1)

        val firstDayOfTheMonthToEmit = today.getFirstDayOfMonth()
        val lastDayOfTheMonthToEmit = lastDay.getLastDayOfMonth()

        val minDate = bookingDate.millis

        val maxDate = lastDay.millis
        val dateSelected = bookingDate.millis

        // The first schedule entry is used as the first visible day only when it falls on or
        // before the first of the current month; otherwise the month start is used.
        val firstDayToShow = schedule.firstOrNull()?.date?.millis?.takeIf {
            it <= firstDayOfTheMonthToEmit.millis
        } ?: firstDayOfTheMonthToEmit.millis

        // Only days flagged available become enabled; every other day in the range ends up
        // disabled.
        val enabledDays = schedule.filter {
            it.isAvailable
        }.map {
            it.date.millis
        }

        val disableDays = buildDisableDays(firstDayOfTheMonthToEmit, lastDayOfTheMonthToEmit, enabledDays)

        return BookingCalendarUiModel(
            bookingDate,
            minDate,
            today,
            lastDay,
            firstDayToShow,
            maxDate,
            dateSelected,
            disableDays
        )
    }

    /**
     * Lists every day of the inclusive range as start-of-day millis, then removes the enabled
     * ones. Removal uses exact millisecond equality, so an enabled day clears a disabled one only
     * when both map to the same instant.
     */
    private fun buildDisableDays(
        firstDayOfTheMonthToEmit: DateTime,
        lastDayOfTheMonthToEmit: DateTime,
        enabledDays: List<Long>
    ): Set<Long> {
        val disableDays: MutableList<Long> = mutableListOf()

        val range = Interval(firstDayOfTheMonthToEmit, lastDayOfTheMonthToEmit).daysBetween()

        // A negative span means the end precedes the start; the loop is skipped and only an empty
        // set can result. A span of 30 adds 31 days.
        if(range >= 0) {
            for(daysToAdd in 0..range) {
                disableDays.add(firstDayOfTheMonthToEmit.plusDays(daysToAdd).millis)
            }
        }

        disableDays.removeAll(enabledDays)

        return disableDays.toSet()
    }

    /**
     * Form values are copied into the working copy first, so the diff and the navigation state
     * both carry the edited booking.
     */
    fun onClickSaveChanges(
        name: String,
        surname: String,
        prefix: String,
        phone: String,
        comments: String
    ) {
        showLoading()

        bookingDataCopy = bookingDataCopy?.copy(
            name = name,
            surname = surname,
            phone = phone,
            phonePrefix = prefix,
            comments = comments
        )

        bookingDataCopy?.let { bookingDataModify ->

            val listConfirmChanges = buildBookingChanges()

            launchDefault {
                _state.emit(ModifyBookingState.NavigateSaveChanges(bookingDataModify, listConfirmChanges))
            }

        } ?: kotlin.run {
            getLogger().e(
                Throwable("bookingData cannot be null")
            )
            emitError()
        }
    }

    /**
     * Each differing field adds a row of localized title, old value from the form model and new
     * value from the copy, in the fixed order name, surname, comments, date, hour, prefix, phone,
     * accommodations. An empty list is returned when nothing differs or either model is null.
     */
    private fun buildBookingChanges(): List<ConfirmChangeModelUiModel> {
        val changes = mutableListOf<ConfirmChangeModelUiModel>()

        if (modifyBookingUi.isNotNull() && bookingDataCopy.isNotNull()) {
            modifyBookingUi?.let { ui ->
                bookingDataCopy?.let { data ->

                    if (ui.name != data.name) {
                        val name = string(context, R.string.name)

                        changes.add(ConfirmChangeModelUiModel(name, ui.name, data.name))
                    }

                    if (ui.surname != data.surname) {
                        val surname = string(context, R.string.surname)

                        changes.add(ConfirmChangeModelUiModel(surname, ui.surname, data.surname))
                    }

                    if (ui.comments != data.comments) {
                        // A null and an empty comment differ by reference but both count as empty,
                        // so no row is added for them. A missing old comment is shown as a run of
                        // blanks.
                        if (!ui.comments.isNullOrEmpty() || !data.comments.isNullOrEmpty()) {
                            val comments = string(context, R.string.comments)

                            val uiCommentsEmpty = "     "
                            val commentsEmpty = ""

                            changes.add(
                                ConfirmChangeModelUiModel(
                                    comments,
                                    ui.comments ?: uiCommentsEmpty,
                                    data.comments ?: commentsEmpty
                                )
                            )
                        }
                    }

                    if (ui.date != data.bookingDate) {
                        val date = string(context, R.string.date)

                        // Both dates use the same long format, so a date change appears as two
                        // readable full dates.
                        val uiChangedDate = CoreDateUtilsImpl().transform(ui.date, CoreDateUtils.EEEE_DD_MMMM_YYYY_FORMAT)
                        val dataDate = CoreDateUtilsImpl().transform(data.bookingDate, CoreDateUtils.EEEE_DD_MMMM_YYYY_FORMAT)

                        changes.add(ConfirmChangeModelUiModel(date, uiChangedDate, dataDate))
                    }

                    // Either side of a missing hour is shown as an empty string.
                    if (ui.timeText != data.hourText) {
                        val hour = string(context, R.string.hour)

                        val emptyString = ""

                        changes.add(
                            ConfirmChangeModelUiModel(
                                hour,
                                ui.timeText ?: emptyString,
                                data.hourText ?: emptyString
                            )
                        )
                    }

                    if (ui.prefixText != data.phonePrefix) {
                        val prefix = string(context, R.string.prefix)

                        changes.add(ConfirmChangeModelUiModel(prefix, ui.prefixText, data.phonePrefix))
                    }

                    if (ui.phone != data.phone) {
                        val phone = string(context, R.string.phone)

                        changes.add(ConfirmChangeModelUiModel(phone, ui.phone, data.phone))
                    }

                    // Accommodations are paired by the data's textField equal to the UI title. A
                    // row is added when the copy's value differs from the UI newValue, and it
                    // shows the UI oldValue as the old side. Duplicate titles can add more than
                    // one row.
                    ui.accommodations.forEach { accommodationUi ->
                        data.accommodations?.forEach { accommodation  ->
                            if (accommodation.textField == accommodationUi.title) {
                                if (accommodation.value != accommodationUi.newValue) {
                                    changes.add(
                                        ConfirmChangeModelUiModel(
                                            accommodationUi.title,
                                            accommodationUi.oldValue,
                                            accommodation.value ?: ""
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        return changes.toList()
    }

    /**
     * Cancellation always uses the original booking, never the edited copy.
     */
    fun onClickCancelBooking() {
        launchDefault {
            bookingData?.let { data ->
                _state.emit(ModifyBookingState.NavigateCancelBooking(data))
            } ?: kotlin.run {
                getLogger().e(
                    Throwable("bookingData cannot be null")
                )
                _state.emit(ModifyBookingState.Error)
            }
        }
    }

    /**
     * With a calendar, the copy's date is updated and the day's slots decide the state: 0 slots
     * gives NoTimesToShow, 1 to 4 chips, 5 or more a list. A day missing from the schedule, or one
     * without times, emits nothing. Without a calendar, only the original booking date is
     * accepted, and that branch leaves the copy's date unchanged.
     */
    fun onDaySelected(day: Day) {

        bookingCalendar?.let { calendar ->
            bookingDataCopy = bookingDataCopy?.copy(bookingDate = day.localDate)

            val booking = calendar.schedule.firstOrNull { schedule ->
                schedule.date == day.localDate
            }

            booking?.let { scheduleByDay ->
                if (scheduleByDay.hasTime) {

                    val timesUi = scheduleByDay.times.map {  scheduleTime ->
                        timeUiMapper.mapToUiModel(scheduleTime)
                    }

                    when(scheduleByDay.times.size) {
                        0 -> {
                            launchDefault {
                                _state.emit(ModifyBookingState.NoTimesToShow)
                            }
                        }
                        in 1..4 -> {
                            launchDefault {
                                _state.emit(ModifyBookingState.ChipsTimesToShow(timesUi))
                            }
                        }
                        else -> {
                            launchDefault {
                                _state.emit(ModifyBookingState.ListTimesToShow(timesUi))
                            }
                        }
                    }
                }
            }
        } ?: run {
            // Any other date selected before the calendar has loaded is logged and reported as
            // Error.
            if(bookingData!!.bookingDate == day.localDate) {
                if(bookingData!!.hourText.isNullOrBlank()) {
                    launchDefault {
                        _state.emit(ModifyBookingState.NoTimesToShow)
                    }
                } else {
                    launchDefault {
                        val data = bookingData!!

                        // A one-day schedule with a single slot is built from the booking's own
                        // hour and people count, so the current hour can still be shown as a chip.
                        val tempSchedule = BookingScheduleDataModel(
                            data.bookingDate,
                            data.people,
                            listOf(
                                BookingScheduleTimeDataModel(
                                    data.hourText!!,
                                    data.people,
                                    true,
                                    true
                                )
                            ),
                            true,
                            true,
                            data.people,
                            true,
                            data.hourText!!
                        )

                        val timesUi = tempSchedule.times.map { scheduleTime ->
                            timeUiMapper.mapToUiModel(scheduleTime)
                        }

                        _state.emit(ModifyBookingState.ChipsTimesToShow(timesUi))
                    }
                }
            } else {
                getLogger().e(
                    Throwable("bookingCalendar cannot be null")
                )
                emitError()
            }
        }
    }

    /**
     * Only the copy's hour changes; the slot's quota data is not kept.
     */
    fun onTimeSelected(it: TimeFreeSeatsUiModel) {
        bookingDataCopy = bookingDataCopy?.copy(hourText = it.timeText)
    }

    /**
     * Sorting by name fixes the order that prefix positions index into.
     */
    private fun mapCountriesToUiModel(countries: List<CountryDomainModel>): List<CountryUiModel> =
        countries.sortedBy {
            it.name
        }.map {
            countryUiMapper.mapToUiModel(it)
        }

    /**
     * Each validator's result is reduced to a pair of validity and optional error message
     * resource.
     */
    fun validateName(name: String?): Pair<Boolean, Int?> = nameValidation.execute(name).validateField()

    fun validateSurname(surname: String?): Pair<Boolean, Int?> = surnameValidation.execute(surname).validateField()

    fun validatePhone(phone: String?): Pair<Boolean, Int?> = phoneValidation.execute(phone).validateField()

    /**
     * The matching accommodation, found by fieldId, is removed and re-added at the end with its
     * new value: for [a, b, c], editing b gives [a, c, b']. An unknown id leaves the list
     * unchanged, and a null copy stays null.
     */
    fun onModifyAccommodation(accommodation: BookingAccommodationsUiModel, newValue: String) {
        val accommodationModified = bookingDataCopy?.accommodations?.firstOrNull { item ->
            item.fieldId == accommodation.id
        }?.copy(value = newValue)

        val accommodationsFiltered = (bookingDataCopy?.accommodations?.filter { item ->
            item.fieldId != accommodation.id
        } ?: listOf()).let {
            if (accommodationModified.isNotNull()) {
                it + listOf(accommodationModified!!)
            } else {
                it
            }
        }

        bookingDataCopy = bookingDataCopy?.copy(
            accommodations = accommodationsFiltered
        )
    }

    private fun ValidationResult.validateField() = Pair(isValid, errorMsg)

    private fun emitError() {
        launchDefault {
            _state.emit(ModifyBookingState.Error)
        }
    }

    /**
     * States collected by the screen; the data-class states compare by value, the plain classes by
     * identity.
     */
    sealed class ModifyBookingState {

        object Nothing: ModifyBookingState()

        object Loading: ModifyBookingState()

        /**
         * Being a plain class, each new Success counts as a new value for the StateFlow even when
         * its contents are equal.
         */
        class Success(
            val modifyBookingUi: ModifyBookingUiModel,
            val bookingCalendarUi: BookingCalendarUiModel,
            val countriesUi: List<CountryUiModel>,
            val timesUi: List<TimeFreeSeatsUiModel>,
            val timePositionSelected: Int
        ): ModifyBookingState()

        object Error: ModifyBookingState()

        /**
         * onDaySelected never sets the position, so time lists and chips always start at index 0.
         */
        data class ListTimesToShow(
            val times: List<TimeFreeSeatsUiModel>,
            val timePositionSelected: Int = 0
        ): ModifyBookingState()

        data class ChipsTimesToShow(
            val chipTimes: List<TimeFreeSeatsUiModel>,
            val timePositionSelected: Int = 0
        ): ModifyBookingState()

        object NoTimesToShow: ModifyBookingState()

        object NotChanges: ModifyBookingState()

        /**
         * Carries the edited copy and its change rows for the confirmation step.
         */
        data class NavigateSaveChanges(
            val bookingDataModify: BookingDataModel,
            val confirmChanges: List<ConfirmChangeModelUiModel>
        ): ModifyBookingState()

        class NavigateCancelBooking(
            val bookingData: BookingDataModel
        ): ModifyBookingState()
    }
}

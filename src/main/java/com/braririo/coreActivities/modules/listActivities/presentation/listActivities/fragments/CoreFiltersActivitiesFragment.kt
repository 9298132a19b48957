/*
 * Runs a filter screen for an activities list. It wires date buttons, a date-range dialog,
 * checkable category and service lists and three range sliders to a CoreListActivitiesViewModel,
 * then redraws them from that view model's filtersState flow. Input goes one way: click,
 * checked-change and slider-release callbacks call view model methods such as onClickToday,
 * onClickCategory or onChangePrice, and changes come back only as collected FilterState values. A
 * ShowFilterUiData state repaints every section at once, while each Hide state removes a single
 * section. Subclasses decide what the back arrow and the see-activities button do.
 */
package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.fragments

import com.braririo.coreActivities.databinding.FragmentFiltersActivitiesBinding
import com.braririo.coreActivities.modules.listActivities.presentation.filters.adapters.FiltersAdapter
import com.braririo.coreActivities.modules.listActivities.presentation.filters.fragments.NewDateRangeDialog
import com.braririo.coreActivities.modules.listActivities.presentation.filters.models.ListActivitiesFilterUiModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.DateUiModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.FilterDataUiModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.FilterDurationUiModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.FilterPriceUiModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.FilterStartTimeUiModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.FilterTotalActivitiesUiModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.SeeMoreFilterUiModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.viewModels.CoreListActivitiesViewModel
import com.braririo.core_base.commons.analytics.customAnalytics.CustomAnalyticsEvents
import com.braririo.core_base.commons.getAnalytics
import com.braririo.core_base.presentation.fragments.BaseBindingFragment
import com.braririo.kosmo.gone
import com.braririo.kosmo.isNull
import com.braririo.kosmo.plural
import com.braririo.kosmo.setOnSafeClickListener
import com.braririo.kosmo.string
import com.braririo.kosmo.visible
import com.braririo.old_core.app.commons.extensions.formatted
import com.google.android.material.button.MaterialButton
import com.google.android.material.slider.RangeSlider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Generic over the view model so a subclass can supply a CoreListActivitiesViewModel subtype, but
 * the binding type is fixed, so every subclass uses FragmentFiltersActivitiesBinding.
 */
abstract class CoreFiltersActivitiesFragment<VM : CoreListActivitiesViewModel> : BaseBindingFragment<FragmentFiltersActivitiesBinding, VM>() {


    /**
     * Shown when the range button is checked; its result arrives through the callback installed in
     * setupDateRateDialog, not through the click listener.
     */
    @Inject
    lateinit var dateRangeDialog: NewDateRangeDialog

    /**
     * Runs in the constructor, before any view exists, so the event is logged once per constructed
     * instance, including instances the system re-creates.
     */
    init {
        getAnalytics().logEvent(CustomAnalyticsEvents.FILTER_INTERFACE)
    }

    override fun isSameViewModelAsActivity() = true

    override fun setupView() {
        // The view model is asked to prepare its filters before any listener is attached, so no
        // user callback can reach it first.
        viewModel.onSetupFilters()
        setup()
    }

    /**
     * Called from the see-activities button listener, which is attached only when a
     * FilterTotalActivitiesUiModel arrives.
     */
    abstract fun onClickSeeActivities()
    /**
     * Called from the toolbar back arrow; the subclass decides how to leave the screen.
     */
    abstract fun onClickImgBackToolbar()


    /**
     * Safe to run more than once: click listeners and the dialog callback are replaced, and the
     * adapter setups attach adapters only when the recycler has none.
     */
    protected fun setup() {
        setupToolbar()
        setupBtnDates()
        setupDateRateDialog()
        setupFilterAdapters()
    }

    private fun setupBtnDates() {
        // MaterialButton toggles its checked state before calling click listeners, so isChecked
        // here already holds the new state: true means today was just selected, false means it was
        // just cleared and all date choices are reset.
        binding.btnTodayDate.setOnClickListener {
            if (it is MaterialButton && it.isChecked) {
                showBtnTodayClicked()
            } else {
                showNothingDateClicked()
            }
            // The local UI is updated first and the view model second, so a later Today or Nothing
            // state from filtersState only repaints what is already shown.
            viewModel.onClickToday((it as MaterialButton).isChecked)
        }

        binding.btnTomorrowDate.setOnClickListener {
            if (it is MaterialButton && it.isChecked) {
                showBtnTomorrowClicked()
            } else {
                showNothingDateClicked()
            }
            viewModel.onClickTomorrow((it as MaterialButton).isChecked)
        }

        // Checking only opens the dialog; the view model learns of a range through the dialog
        // callback set in setupDateRateDialog. Unchecking clears the range in the view model.
        binding.btnRangeDate.setOnClickListener {
            // Unchecking resets every date button and the text row, then sends a null range so the
            // view model drops its dates.
            if (!(it as MaterialButton).isChecked) {
                showNothingDateClicked()
                it.isChecked = false
                viewModel.onClickDateRange(null, null)
            } else {
                // The button stays checked while the dialog is open; if the dialog reports null
                // dates, its callback unchecks it again.
                dateRangeDialog.show()
            }
        }
    }

    private fun setupToolbar() {
        binding.imgBackToolbar.setOnSafeClickListener {
            onClickImgBackToolbar()
        }

        binding.btnReset.setOnSafeClickListener {
            viewModel.onClickReset()
        }
    }

    private fun setupDateRateDialog() {
        // Replaces any earlier callback, so only the latest setup call decides how dialog results
        // are handled.
        dateRangeDialog.setCallback { startDate, endDate ->
            if (startDate.isNull() || endDate.isNull()) {
                showNothingDateClicked()
                binding.btnRangeDate.isChecked = false
            } else {
                if (binding.btnRangeDate.isChecked) {
                    // Texts are left empty here; they are filled when filtersState emits
                    // ShowDateRange or a ShowFilterUiData whose dateRangeUiModel is a
                    // RangeUiModel.
                    showBtnDateRangeClicked("", "")
                } else {
                    showNothingDateClicked()
                }
                // Sent whenever both dates are present, even if the range button was unchecked
                // meanwhile and the UI shows no date.
                viewModel.onClickDateRange(startDate, endDate)
            }
        }
    }

    /**
     * The last range reported to the view model from the start-time slider, starting at -1 so the
     * first release always reports. Example: releasing at 8..20 differs from -1..-1, so
     * onChangeStartTime(8, 20) fires and both fields become 8 and 20; releasing again at 8..20
     * sends nothing.
     */
    private var lastRangeStartTime: Float? = -1f
    private var lastRangeEndTime: Float? = -1f

    private fun setupFilterAdapters() {
        setupCategoriesAdapter()
        setupServicesAdapter()
    }

    /**
     * Nothing is collected here; every flow this screen uses is collected with the scope passed to
     * collectLifecycleStateFlows.
     */
    override fun collectStateDataFlows() { }

    override fun collectLifecycleStateFlows(coroutineScope: CoroutineScope) {
        collectFilters(coroutineScope)
    }

    /**
     * Attached to recyclerCategories once; its checked-change callback forwards each toggle to
     * viewModel.onClickCategory.
     */
    @Inject
    lateinit var categoriesAdapter: FiltersAdapter

    @Inject
    lateinit var citiesAdapter: FiltersAdapter

    /**
     * Attached to recyclerServices once; its checked-change callback forwards each toggle to
     * viewModel.onClickService.
     */
    @Inject
    lateinit var servicesAdapter: FiltersAdapter

    private fun collectFilters(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            // Each emitted state is matched once. Object states are compared with ==, and states
            // that carry data are matched with is. A state matching no branch is ignored. Most
            // branches also hide the loading indicator, except Loading and the HideSeeMore states,
            // which leave it as it is.
            viewModel.filtersState.collect { state ->
                when {
                    state == CoreListActivitiesViewModel.FilterState.Loading -> {
                        showLoading()
                    }

                    state is CoreListActivitiesViewModel.FilterState.ShowFilterUiData -> {
                        // handledFiltersViews hides loading itself after all sections are drawn.
                        handledFiltersViews(state.uiModel)
                    }

                    state == CoreListActivitiesViewModel.FilterState.Nothing -> {
                        showNothingDateClicked()
                        hideLoading()
                    }

                    state == CoreListActivitiesViewModel.FilterState.Today -> {
                        showBtnTodayClicked()
                        hideLoading()
                    }

                    state == CoreListActivitiesViewModel.FilterState.Tomorrow -> {
                        showBtnTomorrowClicked()
                        hideLoading()

                    }

                    state is CoreListActivitiesViewModel.FilterState.ShowDateRange -> {
                        // This is where the dates picked in the dialog get their visible texts.
                        showBtnDateRangeClicked(state.fromDateText, state.toDateText)
                        hideLoading()


                    }

                    state == CoreListActivitiesViewModel.FilterState.HideCities -> {
                        hideLoading()
                        hideCities()

                    }

                    // Hides only the button and leaves loading unchanged, so it can arrive between
                    // other states without ending a load.
                    state == CoreListActivitiesViewModel.FilterState.HideSeeMoreCities -> {
                        binding.btnSeeMoreCities.gone()
                    }

                    state == CoreListActivitiesViewModel.FilterState.HideCategories -> {
                        hideLoading()
                        hideCategories()

                    }

                    state == CoreListActivitiesViewModel.FilterState.HideSeeMoreCategories -> {
                        binding.btnSeeMoreCategories.gone()
                    }

                    state == CoreListActivitiesViewModel.FilterState.HideServices -> {
                        hideLoading()
                        hideServices()

                    }

                    state == CoreListActivitiesViewModel.FilterState.HideSeeMoreServices -> {
                        binding.btnSeeMoreServices.gone()
                    }

                    state == CoreListActivitiesViewModel.FilterState.HideStartTimeRange -> {
                        hideLoading()
                        hideStartTimeRange()

                    }

                    state == CoreListActivitiesViewModel.FilterState.HidePriceRange -> {
                        hideLoading()
                        hidePriceRange()

                    }

                    state == CoreListActivitiesViewModel.FilterState.HideDurationRange -> {
                        hideLoading()
                        hideDurationRange()

                    }

                    // The filter views are left as they are; only the loading indicator is
                    // removed.
                    state == CoreListActivitiesViewModel.FilterState.NoResults -> {
                        hideLoading()

                    }

                    state == CoreListActivitiesViewModel.FilterState.ErrorUnknown -> {
                        hideLoading()
                        // The error is shown with the fragment's context, after loading is hidden.
                        showUnknownError(requireContext())
                    }

                }
            }
        }
    }


    private fun showCities(
        cities: List<ListActivitiesFilterUiModel>?,
        seeMoreCities: SeeMoreFilterUiModel?
    ) {
        if (!cities.isNull()) {
            binding.containerCities.visible()
            citiesAdapter.submitList(cities!!)
        } else {
            hideCities()
        }
        val hide = if (!seeMoreCities.isNull() && seeMoreCities!!.totalToShow > 0) {
            val btnSeeMoreCities = binding.btnSeeMoreCities
            btnSeeMoreCities.text = string(
                com.braririo.coreBase.R.string.SEE_MORE_TOTAL,
                seeMoreCities.totalToShow
            )
            btnSeeMoreCities.visible()
            false
        } else {
            true
        }
        if (hide) {
            hideSeeMoreCities()
        }
    }

    private fun hideCities() {
        binding.containerCities.gone()
    }

    private fun hideSeeMoreCities() {
        binding.btnSeeMoreCities.gone()
    }

    private fun setupCategoriesAdapter() {
        // Attaching only when the recycler has no adapter keeps one adapter and one checked-change
        // callback across repeated setup calls. The see-more listener below is reattached every
        // time.
        if (binding.recyclerCategories.adapter.isNull()) {
            binding.recyclerCategories.adapter = categoriesAdapter
            categoriesAdapter.onItemCheckedChangeListener = { uiModel, checked ->
                viewModel.onClickCategory(uiModel, checked)
            }
        }
        binding.btnSeeMoreCategories.setOnSafeClickListener {
            viewModel.onClickSeeMoreCategories()
        }
    }

    private fun showCategories(
        categories: List<ListActivitiesFilterUiModel>?,
        seeMoreCategories: SeeMoreFilterUiModel?
    ) {
        // A null list hides the whole section, but an empty non-null list keeps the container
        // visible with no rows.
        if (!categories.isNull()) {
            binding.containerCategories.visible()
            categoriesAdapter.submitList(categories!!)
        } else {
            hideCategories()
        }
        // The button appears only for a positive count. Example: totalToShow 5 sets its text from
        // SEE_MORE_TOTAL with 5 and shows it; 0 or a null model hides it.
        val hide = if (!seeMoreCategories.isNull() && seeMoreCategories!!.totalToShow > 0) {
            val btnSeeMoreCategories = binding.btnSeeMoreCategories
            btnSeeMoreCategories.text = string(
                com.braririo.coreBase.R.string.SEE_MORE_TOTAL,
                seeMoreCategories.totalToShow
            )
            btnSeeMoreCategories.visible()
            false
        } else {
            true
        }
        if (hide) {
            hideSeeMoreCategories()
        }
    }

    private fun hideCategories() {
        binding.containerCategories.gone()
    }

    private fun hideSeeMoreCategories() {
        binding.btnSeeMoreCategories.gone()
    }


    private fun setupServicesAdapter() {
        // Same one-time attach rule as setupCategoriesAdapter, with toggles sent to
        // onClickService.
        if (binding.recyclerServices.adapter.isNull()) {
            binding.recyclerServices.adapter = servicesAdapter
            servicesAdapter.onItemCheckedChangeListener = { uiModel, checked ->
                viewModel.onClickService(uiModel, checked)
            }
        }
        binding.btnSeeMoreServices.setOnSafeClickListener {
            viewModel.onClickSeeMoreServices()
        }
    }

    private fun showServices(
        services: List<ListActivitiesFilterUiModel>?,
        seeMoreServices: SeeMoreFilterUiModel?
    ) {
        // Same rules as showCategories: null hides the section, and the see-more button shows only
        // when totalToShow is above 0.
        if (!services.isNull()) {
            binding.containerServices.visible()
            servicesAdapter.submitList(services!!)
        } else {
            hideServices()
        }
        val hide = if (!seeMoreServices.isNull() && seeMoreServices!!.totalToShow > 0) {
            val btnSeeMoreServices = binding.btnSeeMoreServices
            btnSeeMoreServices.text = string(
                com.braririo.coreBase.R.string.SEE_MORE_TOTAL,
                seeMoreServices.totalToShow
            )
            btnSeeMoreServices.visible()
            false
        } else {
            true
        }
        if (hide) {
            hideSeeMoreServices()
        }
    }

    private fun hideServices() {
        binding.containerServices.gone()
    }

    private fun hideSeeMoreServices() {
        binding.btnSeeMoreServices.gone()
    }

    private fun showStartTimeRange(startTimeUi: FilterStartTimeUiModel?) {
        // A null model hides the section; otherwise the labels start from the model's texts and
        // the slider is set from its positions.
        if (!startTimeUi.isNull()) {
            binding.containerStartTime.visible()
            binding.tvMinStartTime.text = startTimeUi!!.startTimeText
            binding.tvMaxStartTime.text = startTimeUi.endTimeText
            binding.rangeStartTime.apply {
                // Bounds are slider positions, not clock times; the labels are mapped from
                // positions by getStartValue and getEndValue.
                valueFrom = startTimeUi.startTimePosition.toFloat()
                valueTo = startTimeUi.endTimePosition.toFloat()
                // The toInt step drops any fractional part before converting back, so a start of
                // 7.6 becomes thumb value 7.0. Material's slider rejects values outside
                // valueFrom..valueTo or off the step grid, so the model must keep them inside.
                values = mutableListOf(
                    startTimeUi.startEndValues.first.toInt().toFloat(),
                    startTimeUi.startEndValues.second.toInt().toFloat()
                )
                // A stepSize of 1 makes every whole position a stop between valueFrom and valueTo.
                stepSize = startTimeUi.stepsBy.toFloat()

                // No touch or change listeners are cleared for this slider, so listeners from
                // earlier calls stay registered. Because they share lastRangeStartTime and
                // lastRangeEndTime, only the first listener to run after a change calls the view
                // model.
                addOnSliderTouchListener(object: RangeSlider.OnSliderTouchListener {
                    override fun onStartTrackingTouch(slider: RangeSlider) {

                    }

                    // The view model is told only when the finger lifts, not during the drag.
                    override fun onStopTrackingTouch(slider: RangeSlider) {
                        val currentMinValue = slider.values.first()
                        val currentMaxValue = slider.values.last()
                        // Only notify when the selected range actually changed
                        if(lastRangeStartTime!=currentMinValue || lastRangeEndTime!=currentMaxValue) {
                            viewModel.onChangeStartTime(currentMinValue, currentMaxValue)
                            lastRangeStartTime = currentMinValue
                            lastRangeEndTime = currentMaxValue
                        }
                    }

                })

                // Captured binding used by the change listener below to update both labels.
                val rangeStartTime = binding
                // Fires on every thumb move during a drag. It maps the current first and last
                // positions through the model so the labels follow the thumbs before the value is
                // sent on release.
                addOnChangeListener { _, _, _ ->
                    rangeStartTime.tvMinStartTime.text =
                        startTimeUi.getStartValue(values.first().toInt()).timeText
                    rangeStartTime.tvMaxStartTime.text =
                        startTimeUi.getEndValue(values.last().toInt()).timeText
                }
            }

        } else {
            hideStartTimeRange()
        }
    }

    private fun hideStartTimeRange() {
        binding.containerStartTime.gone()
    }

    /**
     * Same layout rules as showStartTimeRange, applied to duration positions.
     */
    private fun showDurationRange(durationUi: FilterDurationUiModel?) {
        if (!durationUi.isNull()) {
            binding.containerDuration.visible()
            binding.tvMinDuration.text = durationUi!!.minDurationText
            binding.tvMaxDuration.text = durationUi.maxDurationText
            binding.rangeDuration.apply {
                // Clearing touch listeners keeps one release reporter per slider, so each lift
                // sends onChangeDuration once, even without a last-value check. Change listeners
                // are not cleared here.
                clearOnSliderTouchListeners()
                valueFrom = durationUi.minDurationPosition.toFloat()
                valueTo = durationUi.maxDurationPosition.toFloat()
                values = mutableListOf(
                    durationUi.startEndValues.first.toInt().toFloat(),
                    durationUi.startEndValues.second.toInt().toFloat()
                )
                stepSize = durationUi.stepsBy.toFloat()

                addOnSliderTouchListener(object: RangeSlider.OnSliderTouchListener {
                    override fun onStartTrackingTouch(slider: RangeSlider) {

                    }

                    // Every release is reported, even when the range did not change.
                    override fun onStopTrackingTouch(slider: RangeSlider) {
                        val currentMinValue = slider.values.first()
                        val currentMaxValue = slider.values.last()
                        viewModel.onChangeDuration(currentMinValue, currentMaxValue)
                    }

                })

                val rangeDuration = binding
                // Updates the duration labels live from the model's position-to-text mapping.
                addOnChangeListener { _, _, _ ->
                    rangeDuration.tvMinDuration.text =
                        durationUi.getStartValue(values.first().toInt()).timeText
                    rangeDuration.tvMaxDuration.text =
                        durationUi.getEndValue(values.last().toInt()).timeText
                }
            }
        } else {
            hideDurationRange()
        }

    }

    private fun hideDurationRange() {
        binding.containerDuration.gone()
    }

    /**
     * Same flow as the other sliders, but both touch and change listeners are cleared, so only
     * this call's model drives the labels and the release reports.
     */
    private fun showPriceRange(priceUi: FilterPriceUiModel?) {
        if (!priceUi.isNull()) {
            binding.containerPrice.visible()
            binding.tvMinPrice.text = priceUi!!.minPriceText
            binding.tvMaxPrice.text = priceUi.maxPriceText
            binding.rangePrice.apply {
                clearOnSliderTouchListeners()
                clearOnChangeListeners()

                valueFrom = priceUi.minPricePosition.toFloat()
                valueTo = priceUi.maxPricePosition.toFloat()
                values = mutableListOf(
                    priceUi.startEndValues.first.toInt().toFloat(),
                    priceUi.startEndValues.second.toInt().toFloat()
                )
                stepSize = priceUi.stepsBy.toFloat()

                addOnSliderTouchListener(object: RangeSlider.OnSliderTouchListener {
                    override fun onStartTrackingTouch(slider: RangeSlider) {

                    }

                    override fun onStopTrackingTouch(slider: RangeSlider) {
                        val currentMinValue = slider.values.first()
                        val currentMaxValue = slider.values.last()
                        // Every release is reported, even when the range did not change.
                        viewModel.onChangePrice(currentMinValue, currentMaxValue)
                    }

                })


                val rangePrice = binding
                // Labels come from getPriceText on the value found at each thumb position, so the
                // displayed price follows the model's mapping, not the raw position.
                addOnChangeListener { _, _, _ ->
                    rangePrice.tvMinPrice.text =
                        priceUi.getStartValue(values.first().toInt()).getPriceText()
                    rangePrice.tvMaxPrice.text =
                        priceUi.getEndValue(values.last().toInt()).getPriceText()
                }
            }
        } else {
            hidePriceRange()
        }

    }

    private fun hidePriceRange() {
        binding.containerPrice.gone()
    }

    /**
     * Controls the button that applies the filters and shows how many activities match.
     */
    private fun showTotalActivities(totalUi: FilterTotalActivitiesUiModel?) {
        if (!totalUi.isNull()) {
            val btnSeeActivities = binding.btnSeeActivities

            // A total of 0 leaves the button visible but disabled, so onClickSeeActivities cannot
            // run.
            btnSeeActivities.isEnabled = totalUi!!.totalActivities > 0
            // The plural form is chosen by the raw count, while the text gets the formatted count
            // and the city name. Example: 1 selects the singular form and 1200 selects the plural
            // form, passing 1200.formatted().
            btnSeeActivities.text = requireContext().plural(
                com.braririo.coreBase.R.plurals.total_activities,
                totalUi.totalActivities,
                totalUi.totalActivities.formatted(),
                totalUi.cityName
            )
            // Replaced on every emission, so only one listener is ever attached.
            btnSeeActivities.setOnClickListener {
                onClickSeeActivities()
            }
        } else {
            // Without a model the button is disabled and shows the plain SEE_MORE text.
            val btnSeeActivities = binding.btnSeeActivities

            btnSeeActivities.isEnabled = false
            btnSeeActivities.text =
                requireContext().string(com.braririo.coreBase.R.string.SEE_MORE)
        }
    }

    /**
     * Also unchecks the range button and empties both date texts, so a hidden row never keeps old
     * dates.
     */
    private fun goneContainerDateText() {
        binding.btnRangeDate.isChecked = false
        binding.containerDatesText.gone()
        binding.tvFromDate.text = ""
        binding.tvToDate.text = ""
    }

    private fun showDateRange(dateRangeUiModel: DateUiModel?) {
        // Maps the model's date choice onto the same helpers that the click handlers and
        // FilterState branches use. Any other DateUiModel subtype leaves the date UI untouched.
        when (dateRangeUiModel) {
            is DateUiModel.RangeUiModel -> showBtnDateRangeClicked(
                dateRangeUiModel.fromDateText,
                dateRangeUiModel.toDateText
            )

            DateUiModel.TodayDateRangeUiModel -> showBtnTodayClicked()
            DateUiModel.TomorrowDateRangeUiModel -> showBtnTomorrowClicked()
            DateUiModel.NothingRangeUiModel -> showNothingDateClicked()
            null -> showNothingDateClicked()
            else -> Unit
        }
    }

    /**
     * Reset used whenever no date applies: all three buttons are unchecked and the date text row
     * is hidden.
     */
    private fun showNothingDateClicked() {
        binding.btnTodayDate.isChecked = false
        binding.btnTomorrowDate.isChecked = false
        binding.btnRangeDate.isChecked = false
        goneContainerDateText()
    }

    /**
     * Checks today and unchecks range, but leaves the tomorrow button as it is.
     */
    private fun showBtnTodayClicked() {
        binding.btnTodayDate.isChecked = true
        binding.btnRangeDate.isChecked = false

        goneContainerDateText()
    }

    /**
     * Checks tomorrow and unchecks range, but leaves the today button as it is.
     */
    private fun showBtnTomorrowClicked() {
        binding.btnTomorrowDate.isChecked = true
        binding.btnRangeDate.isChecked = false
        goneContainerDateText()
    }

    /**
     * Checks range and shows the text row, but leaves the today and tomorrow buttons as they are.
     */
    private fun showBtnDateRangeClicked(fromDateText: String, toDateText: String) {
        binding.btnRangeDate.isChecked = true
        binding.containerDatesText.visible()
        binding.tvFromDate.text = fromDateText
        binding.tvToDate.text = toDateText
    }

    /**
     * Draws every section from one model in a fixed order and hides loading only after the
     * total-activities button is set. Sections whose model part is null are hidden.
     */
    private fun handledFiltersViews(uiModel: FilterDataUiModel) {
        showDateRange(uiModel.dateRangeUiModel)
        showCategories(uiModel.categoriesUiData, uiModel.seeMoreCategories)
        showServices(uiModel.servicesUiData, uiModel.seeMoreServices)
        showStartTimeRange(uiModel.startTimeRangeUiModel)
        showDurationRange(uiModel.durationRangeUiModel)
        showPriceRange(uiModel.priceRangeUiModel)
        showTotalActivities(uiModel.filterTotalActivitiesUiModel)
        hideLoading()
    }


}

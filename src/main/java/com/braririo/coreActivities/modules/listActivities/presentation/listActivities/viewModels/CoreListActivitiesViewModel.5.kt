package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.viewModels

import com.braririo.core_base.app.presentation.viewmodel.CoreBaseViewModel
import com.braririo.coreActivities.modules.listActivities.domain.models.ListActivitiesWithFiltersDomainModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.FilterDataUiModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.FilterPriceUiModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.PriceUiModel
import com.braririo.kosmo.isNull
import com.braririo.kosmo.round
import com.braririo.kosmo.takeIfNotEmpty
import kotlinx.coroutines.flow.MutableStateFlow
import java.math.RoundingMode

abstract class CoreListActivitiesViewModel : CoreBaseViewModel() {

    private val _filtersState: MutableStateFlow<FilterState>

    private lateinit var filterDataUiModel: FilterDataUiModel
    private lateinit var filterDataOriginalUiModel: FilterDataUiModel

    private var data: ListActivitiesWithFiltersDomainModel? = null

    /**
     * En base al rango de precios, crea tramos
     */
    private fun buildPriceSteps(min: Double, max: Double): List<PriceUiModel> {
        // Min is rounded down and max rounded up, so the steps cover the whole price range. For
        // example, 12.3 to 73.8 becomes 12 to 74.
        var priceCounter = min.round(0, RoundingMode.DOWN).toLong()
        val intMax = max.round(0, RoundingMode.UP).toLong()
        val priceList = mutableListOf<Long>()

        while (priceCounter <= intMax) {
            when (priceCounter) {
                in 0 until 50 -> {
                    // A counter off the 5 grid is moved down and then added on the next pass, so
                    // the first step can sit below min. With 12 to 74 the steps are 10, 15, ...,
                    // 45, 50, and then 74.
                    if (priceCounter % 5 == 0L) {
                        priceList.add(priceCounter)
                        priceCounter += 5
                    } else {
                        // Round down to the previous step of 5
                        priceCounter = when (priceCounter) {
                            in 0 until 5 -> 0
                            in 5 until 10 -> 5
                            in 10 until 15 -> 10
                            in 15 until 20 -> 15
                            in 20 until 25 -> 20
                            in 25 until 30 -> 25
                            in 30 until 35 -> 30
                            in 35 until 40 -> 35
                            in 40 until 45 -> 40
                            in 45 until 50 -> 45
                            else -> 50
                        }
                    }
                }
                in 50 until 100 -> {
                    // The same snapping applies here on the 25 grid. From 50 the next step is 75,
                    // which ends the loop when intMax is 74.
                    if (priceCounter % 25 == 0L) {
                        priceList.add(priceCounter)
                        priceCounter += 25
                    } else {
                        // Round down to the previous step of 25
                        priceCounter = when (priceCounter) {
                            in 50 until 75 -> 50
                            in 75 until 100 -> 75
                            else -> 100
                        }
                    }
                }
                in 100 until 1000 -> priceCounter = handledPriceStep(priceCounter, 100, priceList::add)
                in 1000 until 10000 -> priceCounter = handledPriceStep(priceCounter, 1000, priceList::add)
                in 10000 until 100000 -> priceCounter = handledPriceStep(priceCounter, 10000, priceList::add)
                in 100000 until 1000000 -> priceCounter = handledPriceStep(priceCounter, 100000, priceList::add)
                in 1000000 until 10000000 -> priceCounter = handledPriceStep(priceCounter, 1000000, priceList::add)
                in 10000000 until 100000000 -> priceCounter = handledPriceStep(priceCounter, 10000000, priceList::add)
                in 100000000 until 1000000000 -> priceCounter = handledPriceStep(priceCounter, 100000000, priceList::add)
                in 1000000000 until 10000000000 -> priceCounter = handledPriceStep(priceCounter, 1000000000, priceList::add)
                in 10000000000 until 100000000000 -> priceCounter = handledPriceStep(priceCounter, 10000000000, priceList::add)
                in 100000000000 until 1000000000000 -> priceCounter = handledPriceStep(priceCounter, 100000000000, priceList::add)
                in 1000000000000 until 10000000000000 -> priceCounter = handledPriceStep(priceCounter, 1000000000000, priceList::add)
                else -> priceCounter = handledPriceStep(priceCounter, 10000000000000, priceList::add)
            }
        }

        // The maximum price is always the last step
        if (priceList.isNotEmpty() && priceList.last() != intMax) {
            // intMax is appended when the last grid step is not intMax, so the last step always
            // equals the rounded-up max.
            priceList.add(intMax)
        }

        return priceList.map { PriceUiModel(it, customCurrency) }
    }

    private fun buildFilterPrices() {
        data?.let { data ->
            val activities = data.activities?.plus(this.data?.closeActivities ?: listOf())
            // sortedBy puts null keys first, so if any activity has no price in this currency,
            // priceMin is null and the range is dropped.
            activities?.sortedBy { it.minPrice.get(customCurrency.code) }
                ?.takeIfNotEmpty {
                    // A range already built for the current currency is restored from the
                    // original, which resets the user's selection without rebuilding the steps.
                    if (!filterDataUiModel.priceRangeUiModel.isNull() &&
                        filterDataUiModel.priceRangeUiModel?.currency == customCurrency
                    ) {
                        // The original and the current model then share the same price range
                        // instance.
                        filterDataUiModel.priceRangeUiModel = filterDataOriginalUiModel.priceRangeUiModel
                    } else {
                        // The list is sorted ascending, so the first and last items give the
                        // cheapest and the most expensive minPrice.
                        val priceMin = it.first().minPrice[customCurrency.code]
                        val priceMax = it.last().minPrice[customCurrency.code]

                        // With a missing price or min >= max (for example every activity at the
                        // same price) there is no range, so the slider model is cleared.
                        if (priceMin.isNull() || priceMax.isNull() || priceMin!! >= priceMax!!) {
                            filterDataOriginalUiModel.priceRangeUiModel = null
                        } else {
                            val priceSteps = buildPriceSteps(priceMin, priceMax)
                            filterDataOriginalUiModel.priceRangeUiModel = FilterPriceUiModel(
                                currency = customCurrency,
                                labelRangeStart = priceSteps.first().getPriceText(customCurrency),
                                labelRangeEnd = priceSteps.last().getPriceText(customCurrency),
                                positionRangeStart = 0,
                                positionRangeEnd = priceSteps.lastIndex,
                                selectedRange = Pair(0, priceSteps.lastIndex),
                                priceSteps = priceSteps
                            )
                        }

                        filterDataUiModel.priceRangeUiModel = filterDataOriginalUiModel.priceRangeUiModel
                    }
                }
        }.run {
            // The receiver is null when data or its activity list is null. In that case the price
            // range is hidden.
            if (this.isNull()) {
                launchDefault {
                    _filtersState.emit(FilterState.HidePriceRange)
                }
            }
        }
    }

    /**
     * The current range is rebuilt and fully selected. filterDataOriginalUiModel is left
     * unchanged.
     */
    private fun updateFilterPrices() {
        data?.let { data ->
            val activities = data.activities?.plus(this.data?.closeActivities ?: listOf())
            activities?.sortedBy { it.minPrice.get(customCurrency.code) }
                ?.takeIfNotEmpty {
                    val priceMin = it.first().minPrice[customCurrency.code]
                    val priceMax = it.last().minPrice[customCurrency.code]

                    if (priceMin.isNull() || priceMax.isNull() || priceMin!! >= priceMax!!) {
                        FilterState.HideDurationRange
                    } else {
                        val priceSteps = buildPriceSteps(priceMin, priceMax)
                        filterDataUiModel.priceRangeUiModel = priceSteps.takeIf { it.isNotEmpty() }?.let {
                            // A single step is duplicated so the range has a start and an end
                            val steps = if (priceSteps.size > 1) priceSteps else priceSteps + priceSteps
                            FilterPriceUiModel(
                                currency = customCurrency,
                                labelRangeStart = steps.first().getPriceText(customCurrency),
                                labelRangeEnd = steps.last().getPriceText(customCurrency),
                                positionRangeStart = 0,
                                positionRangeEnd = steps.lastIndex,
                                selectedRange = Pair(0, steps.lastIndex),
                                priceSteps = steps
                            )
                        }
                        Unit
                    }
                }
        }
    }

}

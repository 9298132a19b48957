package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.viewModels

import com.braririo.core_base.app.presentation.viewmodel.CoreBaseViewModel
import com.braririo.coreActivities.modules.listActivities.domain.models.ListActivitiesWithFiltersDomainModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.DurationFormatUiMapper
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.DurationUiModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.FilterDataUiModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.FilterDurationUiModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.FilterTotalActivitiesUiModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.TimeUnit
import com.braririo.kosmo.isNotNull
import com.braririo.kosmo.isNull
import com.braririo.kosmo.takeIfNotEmpty
import kotlinx.coroutines.flow.MutableStateFlow

abstract class CoreListActivitiesViewModel(
    private val durationFormatUiMapper: DurationFormatUiMapper
) : CoreBaseViewModel() {

    private var data: ListActivitiesWithFiltersDomainModel? = null
    /**
     * The duration range stays hidden until a state is emitted.
     */
    private val _filtersState = MutableStateFlow<FilterState>(FilterState.HideDurationRange)
    /**
     * This holds the range built from the full data. filterDataUiModel is the copy the other
     * methods change.
     */
    private var filterDataOriginalUiModel = FilterDataUiModel()
    private var filterDataUiModel = FilterDataUiModel()

    /* ***********************************************************************************************
     *  MODEL MANAGEMENT
     * ***********************************************************************************************
     */

    private fun buildFilterDuration() {
        // Activities and close activities are pooled. Durations that are null or under 60 are
        // dropped, and the rest become whole hours by integer division.
        data
            ?.activities
            ?.let { listActivities ->
                (listActivities + (data?.closeActivities ?: emptyList()))
                    .sortedBy { it.duration }
                    .takeIfNotEmpty { activitiesSorted ->
                        activitiesSorted
                            .filter { it.duration.isNotNull() && it.duration!! >= 60 }
                            .map { it.duration?.div(60) ?: 0 }
                            .takeIf { it.isNotEmpty() }
                            ?.let { listDurations ->

                                if (filterDataOriginalUiModel.durationRangeUiModel.isNull()) {
                                    // The list is sorted ascending, so first >= last means every
                                    // kept duration falls in the same whole hour, as with 60 and
                                    // 119 minutes that both give 1. A range would then have a
                                    // single step.
                                    if (listDurations.first() >= listDurations.last()) {
                                        FilterState.HideDurationRange
                                    } else {
                                        // Every hour below one day, then only whole days and the range ends, in minutes
                                        mutableListOf<Int>()
                                            .apply {
                                                // Hours 0..23 each get a step. Above that, only
                                                // multiples of 24 and the two ends do. For hours
                                                // 2..50 this gives 2..23, then 24, 48 and 50: 25
                                                // steps, stored as minutes (120 … 3000).
                                                for (listInt in listDurations.first()..listDurations.last()) {
                                                    if (listInt in 0..23) add(listInt * 60)
                                                    else if (listInt % 24 == 0 || listInt == listDurations.first() || listInt == listDurations.last()) add(listInt * 60)
                                                }
                                            }
                                            .toList()
                                            .let { listMinutes ->
                                                listMinutes
                                                    .mapIndexed { index, duration -> DurationUiModel(if (index == 0) 0 else duration, TimeUnit.MINUTES, durationFormatUiMapper.invoke(duration, TimeUnit.MINUTES).orEmpty()) }
                                                    .let { filterDurationUiModel ->
                                                        val timeTo = filterDurationUiModel.first().timeText
                                                        val timeFrom = filterDurationUiModel.last().timeText
                                                        if (timeTo.isNotNull() && timeFrom.isNotNull()) {
                                                            // The bounds are indexes into the step list, and the
                                                            // selection starts as the whole range. The first
                                                            // step's value is forced to 0, but its text keeps
                                                            // the formatted real duration.
                                                            filterDataOriginalUiModel.durationRangeUiModel = FilterDurationUiModel(
                                                                timeTo,
                                                                timeFrom,
                                                                0,
                                                                listMinutes.lastIndex,
                                                                0 to listMinutes.lastIndex,
                                                                filterDurationUiModel
                                                            )
                                                        }
                                                    }
                                            }
                                    }
                                }

                                // The working model starts from the original range, or from null
                                // if none could be built.
                                filterDataUiModel.durationRangeUiModel = filterDataOriginalUiModel.durationRangeUiModel
                            }
                    }
            } ?: launchDefault {
            // This runs when data or its activities are null, or when the chain above yields null.
            _filtersState.emit(FilterState.HideDurationRange)
        }
    }

    /**
     * This repeats the step building of buildFilterDuration. The result goes to the working model
     * only, so the original range stays as first built.
     */
    private fun updateFilterDuration() {
        data
            ?.activities
            ?.let { listActivities ->
                (listActivities + (data?.closeActivities ?: emptyList()))
                    .sortedBy { it.duration }
                    .takeIfNotEmpty { activitiesSorted ->
                        activitiesSorted
                            .filter { it.duration.isNotNull() && it.duration!! >= 60 }
                            .map { it.duration?.div(60) ?: 0 }
                            .takeIf { it.isNotEmpty() }
                            ?.let { listDurations ->

                                if ((listDurations.first() >= listDurations.last())) {
                                    // With a single step, the original range is cleared, so the
                                    // next buildFilterDuration call computes it again.
                                    filterDataOriginalUiModel.durationRangeUiModel = null
                                } else {
                                    // Every hour below one day, then only whole days and the range ends, in minutes
                                    mutableListOf<Int>()
                                        .apply {
                                            for (listInt in listDurations.first()..listDurations.last()) {
                                                if (listInt in 0..23) add(listInt * 60)
                                                else if (listInt % 24 == 0 || listInt == listDurations.first() || listInt == listDurations.last()) add(listInt * 60)
                                            }
                                        }
                                        .toList()
                                        .let { listMinutes ->
                                            listMinutes
                                                .mapIndexed { index, duration -> DurationUiModel(if (index == 0) 0 else duration, TimeUnit.MINUTES, durationFormatUiMapper.invoke(duration, TimeUnit.MINUTES).orEmpty()) }
                                                .let { filterDurationUiModel ->
                                                    val timeTo = filterDurationUiModel.first().timeText
                                                    val timeFrom = filterDurationUiModel.last().timeText
                                                    if (timeTo.isNotNull() && timeFrom.isNotNull()) {
                                                        // When no new range is built, the working model
                                                        // keeps its previous range.
                                                        filterDataUiModel.durationRangeUiModel = FilterDurationUiModel(
                                                            timeTo,
                                                            timeFrom,
                                                            0,
                                                            listMinutes.lastIndex,
                                                            0 to listMinutes.lastIndex,
                                                            filterDurationUiModel
                                                        )
                                                    }
                                                }
                                        }
                                }
                            }
                    }
            } ?: launchDefault {
            _filtersState.emit(FilterState.HideDurationRange)
        }
    }

    private fun buildFilterTotalActivities() {
        data?.let { myData ->
            launchIO {
                // This is set from an IO coroutine, so readers may see it later than the call
                // returns. The city name is empty when cityInfo or its name is null.
                filterDataUiModel.filterTotalActivitiesUiModel =
                    FilterTotalActivitiesUiModel(myData.totalActivities, myData.cityInfo?.cityName.orEmpty())
            }
        } ?: launchDefault {
        }
    }
}

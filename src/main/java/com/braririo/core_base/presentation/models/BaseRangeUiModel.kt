package com.braririo.core_base.presentation.models

/**
 * @property startText text displayed for the start element
 * @property endText text displayed for the end element
 * @property startPosition initial selection of the start element
 * @property endPosition initial selection of the end element
 * @property startEndValues initial range between the start and end elements
 * @property stepsBy increment value between each value in the interval range
 */
abstract class BaseRangeUiModel<T>(
    val startText: String,
    val endText: String,
    val startPosition: Int,
    val endPosition: Int,
    open val startEndValues: Pair<Int, Int>,
    open val values: List<T>,
    open val stepsBy: Int = 1
) : BaseUiModel() {

    /**
     * Returns the value on the start position
     * Position cannot be out of bounds, otherwise it will return the closest value
     */
    fun getStartValue(position: Int = startEndValues.first) =
        when {
            // An empty values list throws here, because index 0 does not exist. Otherwise a
            // negative position clamps to the first value.
            position < 0 -> values[0]
            position > values.lastIndex -> values[values.lastIndex]
            else -> values[position]
        }

    /**
     * Returns the value on the end position
     * Position cannot be out of bounds, otherwise it will return the last value
     */
    fun getEndValue(position: Int = startEndValues.second) =
        when {
            // Unlike the start lookup, a negative position gives the last value, not the first. An
            // empty values list throws.
            position < 0 || position > values.lastIndex -> values[values.lastIndex]
            else -> values[position]
        }
}

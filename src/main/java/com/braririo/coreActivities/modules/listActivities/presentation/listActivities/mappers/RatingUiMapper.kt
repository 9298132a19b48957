/*
 * Formats a rating as text out of ten, so formatted "8.5" becomes "8.5 / 10"; a null from the
 * formatter yields null.
 */
package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers

class RatingUiMapper(
    private val numberFormatUiMapper: NumberDecimalsFormatUiMapper
) {

    fun invoke(value: Double): String? {
        return numberFormatUiMapper.invoke(value)?.let{
            return "$it / 10"
        }
    }
}

package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers

import com.braririo.kosmo.isValid
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 *
 * It is used to show decimals number
 *
 * Examples:
 *
 * Input: 3.53 -> Output: 3.5
 * Input: 3.5 -> Output: 3.5
 * Input: 3.56 -> Output: 3.6
 * Input: 3.0 -> Output: 3
 *
 * */
class NumberDecimalsFormatUiMapper {

    operator fun invoke(value: Double): String? =
        if (value.isValid())
            /**
             * Values failing isValid give null. The symbols come from the default locale, so the
             * decimal separator may be a comma.
             */
            DecimalFormat("0.#", DecimalFormatSymbols()).format(value)
        else null
}

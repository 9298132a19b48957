/*
 * Formats a Joda LocalDate with the given pattern in the app's current locale. For example, in the
 * pattern "dd MMM" the month name follows that locale.
 */
package com.braririo.core_base.presentation.mappers

import com.braririo.core_base.commons.NewCoreManager
import javax.inject.Inject
import org.joda.time.LocalDate

class LocalDateFormatUiMapper @Inject constructor() {

    operator fun invoke(localDate: LocalDate, format: String): String =
        localDate.toString(format, NewCoreManager.languageUtils.getCurrentLocale())
}

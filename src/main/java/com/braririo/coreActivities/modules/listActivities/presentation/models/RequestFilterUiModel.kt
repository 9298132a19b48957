/*
 * Holds the filter values for a request that lists activities: a translated city name, optional
 * date texts, and a language and currency code.
 */
package com.braririo.coreActivities.modules.listActivities.presentation.models

import com.braririo.core_base.presentation.models.BaseUiModel
import com.braririo.old_core.app.commons.getCoreCurrencyUtils
import com.braririo.old_core.app.commons.getCoreLanguageUtils

/**
 * Language and currency fall back to the app's current settings when the instance is built, and
 * copy() keeps those values.
 */
data class RequestFilterUiModel(
    val cityNameTranslated: String,
    val language: String = getCoreLanguageUtils().getCurrentLanguage(),
    val fromDateText: String?,
    val toDateText: String?,
    val currencyCode: String = getCoreCurrencyUtils().getCurrentCurrencyCode().value,
) : BaseUiModel()

package com.braririo.old_core.app.commons.string_utils

import android.content.res.Configuration
import com.braririo.coreBase.R
import com.braririo.core_base.commons.lang.CustomLocale
import com.braririo.kosmo.Kosmo

/** The site's path segment of the transfers pages in the language of [customLocale]. */
fun transfersText(customLocale: CustomLocale): String {
    val configuration = Configuration(Kosmo.context().resources.configuration).apply { setLocale(customLocale.locale) }
    return Kosmo.context().createConfigurationContext(configuration)
        .getString(R.string.url_partial_transfers_with_start_slash).removePrefix("/")
}

/** The site's path segment of the travel insurance page in the language of [customLocale]. */
fun travelInsuranceText(customLocale: CustomLocale): String {
    val configuration = Configuration(Kosmo.context().resources.configuration).apply { setLocale(customLocale.locale) }
    return Kosmo.context().createConfigurationContext(configuration).getString(R.string.url_partial_travel_insurance)
}

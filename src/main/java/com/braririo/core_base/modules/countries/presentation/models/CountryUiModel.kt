/*
 * Holds one country's alpha2, prefix, name and flag strings, which the spinner adapters display.
 */
package com.braririo.core_base.modules.countries.presentation.models

import com.braririo.core_base.presentation.models.BaseUiModel

data class CountryUiModel(
    val alpha2: String,
    val prefix: String,
    val name: String,
    val flag: String
) : BaseUiModel()

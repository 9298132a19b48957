/*
 * A spinner of countries that renders rows through the country adapter. It differs from the prefix
 * spinner only in which adapter it builds.
 */
package com.braririo.core_base.modules.countries.presentation.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner
import com.braririo.core_base.modules.countries.presentation.adapters.CiviCountrySpinnerAdapter
import com.braririo.core_base.modules.countries.presentation.models.CountryUiModel

class CiviCountrySpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.spinnerStyle
) : AppCompatSpinner(context, attrs, defStyleAttr) {

    /**
     * Replaces the adapter each time. The selection is applied only when positionSelected lies
     * within items.indices. For example, 3 on a three-item list is skipped.
     */
    fun setItemList(items: List<CountryUiModel>, positionSelected: Int) {
        adapter = CiviCountrySpinnerAdapter(context, items)
        if (positionSelected in items.indices) setSelection(positionSelected)
    }
}

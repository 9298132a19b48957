/*
 * Binds the core nearby-activities fragment to this app's NearbyActivitiesViewModel. A tapped row
 * opens that activity's details.
 */
package com.braririo.modules.nearby.presentation

import com.braririo.coreActivities.modules.nearby.presentation.fragments.CoreNearbyActivitiesFragment
import com.braririo.core_base.currency.manager.CurrencyManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

abstract class NearbyActivitiesBaseFragment : CoreNearbyActivitiesFragment<NearbyActivitiesViewModel>()

/**
 * The activities near the device; a row opens the activity's details.
 */
@AndroidEntryPoint(NearbyActivitiesBaseFragment::class)
class NearbyActivitiesFragment : Hilt_NearbyActivitiesFragment() {

    /**
     * Hilt fills the core fragment's abstract currency manager.
     */
    @Inject
    override lateinit var currencyManager: CurrencyManager

    override fun setupAdapter() = nearbyActivitiesAdapter.setOnClickListener { navigateBraririoActivityDetails(it.id) }
}

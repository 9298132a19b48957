/*
 * Hilt-injected activity that supplies the members CoreBookingTransferDetailsActivity leaves open:
 * the currency manager, the auth view model, the application's files path and a fixed application
 * id. Fragment-manager behaviour comes from a CoreCustomFragmentManagerImpl instance by
 * delegation. Callers build the launch intent with getCallingIntent, which carries the transfer id
 * and pin.
 */
package com.braririo.modules.booking_transfer_detail.presentation

import android.content.Context
import android.content.Intent

import androidx.activity.viewModels

import com.braririo.app.commons.OldCityGuidesApplication
import com.braririo.core_base.commons.lifecycle.CoreCustomFragmentManager
import com.braririo.core_base.commons.lifecycle.CoreCustomFragmentManagerImpl
import com.braririo.core_base.currency.manager.CurrencyManager
import com.braririo.modules.user.domain.AuthViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(CoreBookingTransferDetailsActivity::class)
class BookingTransferDetailsActivity : Hilt_BookingTransferDetailsActivity(), CoreCustomFragmentManager by CoreCustomFragmentManagerImpl() {

    /**
     * Filled in by Hilt while the activity is created, so it must not be read before then.
     */
    @Inject
    override lateinit var currencyManager: CurrencyManager

    @Inject
    lateinit var oldCityGuidesApplication: OldCityGuidesApplication

    /**
     * Created on first access and kept for this activity across configuration changes.
     */
    override val authViewModel: AuthViewModel by viewModels()

    override fun getAbsolutePath(): String {
        // Reads the internal files directory through the injected application, not through this
        // activity.
        return oldCityGuidesApplication.context.filesDir.absolutePath
    }

    override fun getApplicationId(): String {
        return "com.braririo.budapest"
    }

    // Becoming visible is not forwarded to the delegate
    override fun onBecomeVisible() {}

    companion object {
        private const val KEY_BOOKING_TRANSFER_ID = "bookingId"
        private const val KEY_BOOKING_TRANSFER_PIN = "bookingPin"
        private const val KEY_BOOKING_TRANSFER_RANDOM_PIN = "bookingRandomPin"
        /**
         * The code that reads these extras must use the same keys; for example, id "T1" and pin
         * "42" go in as bookingId=T1 and bookingPin=42.
         */
        fun getCallingIntent(context: Context, transferId: String, pin: String): Intent {
            val intent = Intent(context, BookingTransferDetailsActivity::class.java)
            intent.putExtra(KEY_BOOKING_TRANSFER_ID, transferId)
            intent.putExtra(KEY_BOOKING_TRANSFER_PIN, pin)
            return intent
        }
    }

}

/*
 * Shows a city's bookings in two tabs, pending and past, whose positions match the BookingTimeType
 * ordinals. Every load waits for the first user that is not null from NewUserManager. It then asks
 * CoreBookingsCityViewModel for that user's bookings in the city slug from the arguments. A
 * collector draws each state into the adapter and into one shared message view. Deleting goes
 * through a second view model, and a successful delete reloads the current tab. The selected time
 * type is saved across recreation.
 */
package com.braririo.modules.bookings.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braririo.app.R
import com.braririo.coreBookings.commons.presentation.navigators.BookingsNavigator
import com.braririo.coreBookings.modules.bookingsCity.data.models.AbsBookingCityDataModel
import com.braririo.coreBookings.modules.bookingsCity.presentation.viewModels.CoreBookingsCityViewModel
import com.braririo.coreBookings.modules.bookingsGroup.data.db.entities.BookingTimeType
import com.braririo.coreBookings.modules.deleteBookingFromList.domain.CoreDeleteBookingViewModel
import com.braririo.coreUser.modules.user.domain.managers.NewUserManager
import com.braririo.core_base.commons.models.DataResource
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** The signed-in user's bookings in the city of the arguments, upcoming or past by tab. */
@AndroidEntryPoint(Fragment::class)
class AllBookingsFragment : Hilt_AllBookingsFragment() {

    @Inject
    lateinit var userManager: NewUserManager

    @Inject
    lateinit var navigator: BookingsNavigator

    private val viewModel by lazy { ViewModelProvider(this)[CoreBookingsCityViewModel::class.java] }

    private val deleteViewModel by lazy { ViewModelProvider(this)[CoreDeleteBookingViewModel::class.java] }

    /**
     * The adapter is created with the fragment, so it outlives any single view, and a recreated
     * recycler attaches to the same instance.
     */
    private val adapter = BookingsCityAdapter({ booking -> onClickBooking(booking) }, { booking -> onClickDelete(booking) })

    /**
     * Holds the tab being shown. Every load sets it, and onSaveInstanceState saves it.
     */
    private var bookingTimeType = BookingTimeType.PENDING

    /**
     * The flag stays set across states, so the error text remains until a null state clears it. A
     * later success does not reset it.
     */
    private var loadFailed = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_all_bookings, container, false)

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_TIME_TYPE, bookingTimeType.name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val tabs = view.findViewById<TabLayout>(R.id.tabsBookings)
        val message = view.findViewById<TextView>(R.id.tvBookingsMessage)
        view.findViewById<RecyclerView>(R.id.recyclerBookings).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        tabs.addTab(tabs.newTab().setText(R.string.bookings_tab_pending))
        tabs.addTab(tabs.newTab().setText(R.string.bookings_tab_past))
        // The saved enum name is turned back into its value with valueOf.
        savedInstanceState?.getString(KEY_TIME_TYPE)?.let { bookingTimeType = BookingTimeType.valueOf(it) }
        // The saved tab is selected before the listener is attached, so no load fires here. The
        // explicit loadBookings below does the first load.
        tabs.getTabAt(bookingTimeType.ordinal)?.select()
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // This relies on the tab order matching the BookingTimeType ordinals: pending first,
            // then past.
            override fun onTabSelected(tab: TabLayout.Tab) = loadBookings(BookingTimeType.values()[tab.position])
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        loadBookings(bookingTimeType)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.bookingsState.collect { state ->
                when (state) {
                    // A null state clears the error flag, and any other state that is not listed
                    // keeps the last list and flag.
                    null -> loadFailed = false
                    is DataResource.Error -> loadFailed = true
                    is DataResource.Success<*> -> {
                        @Suppress("UNCHECKED_CAST")
                        adapter.submitList(state.data as List<AbsBookingCityDataModel>)
                    }
                    else -> Unit
                }
                // One view serves both messages: the error text while a failure is flagged,
                // otherwise the empty text.
                message.setText(if (loadFailed) R.string.bookings_error else R.string.bookings_empty)
                // The empty text appears only after a success with no rows. While loading, the
                // view stays hidden unless an error is still flagged.
                message.visibility = if (loadFailed || (state is DataResource.Success<*> && adapter.itemCount == 0)) View.VISIBLE else View.GONE
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Any successful delete reloads the tab in use, so the removed booking leaves the
            // list.
            deleteViewModel.deleteState.collect { state ->
                when (state) {
                    is DataResource.Success<*> -> loadBookings(bookingTimeType)
                    is DataResource.Error -> Toast.makeText(requireContext(), R.string.bookings_delete_error, Toast.LENGTH_LONG).show()
                    else -> Unit
                }
            }
        }
    }

    private fun loadBookings(bookingTimeType: BookingTimeType) {
        this.bookingTimeType = bookingTimeType
        viewLifecycleOwner.lifecycleScope.launch {
            // This suspends until a signed-in user is emitted, so with no user the load never
            // starts.
            val user = userManager.getUser().filterNotNull().first()
            // A missing city slug is sent as an empty string.
            viewModel.getBookings(user.email, user.token, requireArguments().getString(BookingsActivity.KEY_CITY_SLUG).orEmpty(), bookingTimeType)
        }
    }

    private fun onClickBooking(booking: AbsBookingCityDataModel) =
        navigator.navigateToBookingDetails(requireContext(), booking.idHash, booking.pinHash)

    private fun onClickDelete(booking: AbsBookingCityDataModel) {
        viewLifecycleOwner.lifecycleScope.launch {
            val user = userManager.getUser().filterNotNull().first()
            deleteViewModel.deleteBooking(user.email, user.token, booking)
        }
    }

    private companion object {
        /**
         * The value is stored as the enum name.
         */
        const val KEY_TIME_TYPE = "bookingTimeType"
    }
}

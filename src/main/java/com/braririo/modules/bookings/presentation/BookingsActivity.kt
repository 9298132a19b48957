/*
 * Hosts AllBookingsFragment in a plain container layout, under the title the profile uses for
 * bookings. It passes the city slug from its own intent into the fragment's arguments, and
 * getCallingIntent builds that intent.
 */
package com.braririo.modules.bookings.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.braririo.app.R
import com.braririo.core_base.presentation.activities.ParentAbsActivity
import dagger.hilt.android.AndroidEntryPoint

/** My bookings in a city (the profile's "my bookings"): the list of [AllBookingsFragment]. */
@AndroidEntryPoint(ParentAbsActivity::class)
class BookingsActivity : Hilt_BookingsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container_fragment)
        title = getString(R.string.my_profile_item_bookings)
        // The fragment is added only on the first creation. After recreation, the fragment manager
        // restores the fragment and its arguments.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, AllBookingsFragment().apply { arguments = bundleOf(KEY_CITY_SLUG to intent.getStringExtra(KEY_CITY_SLUG)) })
                .commit()
        }
    }

    companion object {
        /**
         * The same key names both the activity's extra and the fragment's argument.
         */
        const val KEY_CITY_SLUG = "citySlug"

        fun getCallingIntent(context: Context, citySlug: String): Intent =
            Intent(context, BookingsActivity::class.java).putExtra(KEY_CITY_SLUG, citySlug)
    }
}

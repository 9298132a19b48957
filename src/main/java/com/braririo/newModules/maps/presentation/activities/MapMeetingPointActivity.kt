/*
 * Shows a booking's meeting point. The model arrives as a Serializable extra; its full address
 * becomes the window title, and its latitude, longitude and short address are handed to a
 * SmallMapFragment placed in the container layout.
 */
package com.braririo.newModules.maps.presentation.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingMeetingPointDataModel
import com.braririo.newModules.maps.presentation.fragmtents.SmallMapFragment
import com.braririo.oldCore.R
import dagger.hilt.android.AndroidEntryPoint

/** A booking's meeting point: its address as the title, on a small map. */
@AndroidEntryPoint(AppCompatActivity::class)
class MapMeetingPointActivity : Hilt_MapMeetingPointActivity() {

    companion object {
        private const val KEY_MEETING_POINT = "KEY_MEETING_POINT"

        fun getCallingIntent(context: Context, meetingPoint: BookingMeetingPointDataModel): Intent =
            Intent(context, MapMeetingPointActivity::class.java).putExtra(KEY_MEETING_POINT, meetingPoint)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container_fragment)
        // The extra is required, because without it the cast to the model throws.
        val meetingPoint = intent.getSerializableExtra(KEY_MEETING_POINT) as BookingMeetingPointDataModel
        title = meetingPoint.fullAddress
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it, and adding it again would stack a second map.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, SmallMapFragment.newInstance(meetingPoint.latitude, meetingPoint.longitude, meetingPoint.address))
                .commit()
        }
    }
}

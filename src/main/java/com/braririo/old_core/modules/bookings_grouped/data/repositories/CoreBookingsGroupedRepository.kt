package com.braririo.old_core.modules.bookings_grouped.data.repositories

import com.braririo.app.data.db.AppDatabase
import com.braririo.old_core.app.CoreManager

/** The user's bookings grouped by time, as kept on the device. */
class CoreBookingsGroupedRepository {

    fun deleteAll() {
        CoreManager.executors.diskIO().execute { (CoreManager.database as AppDatabase).getBookingDao().deleteAllBookingsGroup() }
    }
}

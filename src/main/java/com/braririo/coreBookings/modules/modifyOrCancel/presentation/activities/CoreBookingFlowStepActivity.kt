package com.braririo.coreBookings.modules.modifyOrCancel.presentation.activities

import android.content.Intent
import com.braririo.core_base.presentation.activities.ParentAbsActivity

/** A step of modifying or cancelling a booking: a later step's finished result is passed back and this one ends too. */
abstract class CoreBookingFlowStepActivity : ParentAbsActivity() {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            setResult(resultCode, data)
            finish()
        }
    }
}

/*
 * Supplies relative activity and transfer paths from Android string resources through
 * CoreManager's context, and checks whether text contains any of the "what to see" markers.
 */
package com.braririo.app.commons.string_utils

import com.braririo.coreBase.R
import com.braririo.kosmo.lowerCase
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.app.commons.string_utils.CoreStringsTextsUtils

class StringsTextsUtilsImpl: CoreStringsTextsUtils(), StringTextUtils {
    override fun getActivitiesPathRelative(): String = CoreManager.contextLambda().getString(R.string.url_partial_activities)
    override fun getTransferPathRelative(): String = CoreManager.contextLambda().getString(R.string.url_partial_transfers_with_start_slash)
    /**
     * Passes both sides through lowerCase and returns true at the first value from
     * getWhatToSeeValues() found inside value, or false when none match or the list is empty.
     */
    override fun isWhatToSee(value: String): Boolean {
        getWhatToSeeValues().forEach { item ->
            if(value.lowerCase().contains(item.lowerCase()))
                return true
        }
        return false
    }

}

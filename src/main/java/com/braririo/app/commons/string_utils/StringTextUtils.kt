/*
 * Declares two relative-path getters and one string test; it holds no state.
 */
package com.braririo.app.commons.string_utils

interface StringTextUtils {
    fun getActivitiesPathRelative(): String
    fun getTransferPathRelative(): String
    fun isWhatToSee(value: String): Boolean
}

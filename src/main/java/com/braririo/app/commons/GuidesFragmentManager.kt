/*
 * Supplies whether transfers are offered and which fragments make up the tutorial.
 */
package com.braririo.app.commons

import com.braririo.old_core.app.presentation.fragments.CoreBaseFragment

interface GuidesFragmentManager {
    val hasTransfers: Boolean
    fun getTutorialFragments(): List<CoreBaseFragment>
}

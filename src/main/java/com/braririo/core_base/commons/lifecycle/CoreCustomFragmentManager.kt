package com.braririo.core_base.commons.lifecycle

/**
 * Visibility of a fragment inside a host that shows and hides it without the fragment lifecycle.
 */
interface CoreCustomFragmentManager {
    val isFragmentVisible: Boolean
    fun onBecomeVisible()
    fun onBecomeHidden()
    fun setOnBecomesVisibleCallback(callback: () -> Unit)
    fun setOnBecomesHiddenCallback(callback: () -> Unit)
}

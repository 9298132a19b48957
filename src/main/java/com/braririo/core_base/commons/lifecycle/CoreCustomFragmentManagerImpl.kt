/*
 * Holds a visibility flag for a custom fragment lifecycle and runs at most one callback per
 * transition. The flag starts false, and both transition methods set it before invoking the
 * callback, so the callback sees the new state.
 */
package com.braririo.core_base.commons.lifecycle

import com.braririo.core_base.commons.logger

class CoreCustomFragmentManagerImpl: CoreCustomFragmentManager {

    private var _isFragmentsVisible: Boolean = false
    private var onBecomesVisibleCallback: (() -> Unit)? = null
    private var onBecomesHiddenCallback: (() -> Unit)? = null

    override val isFragmentVisible: Boolean
        get() {
            return _isFragmentsVisible
        }

    override fun onBecomeVisible() {
        logger.i("[CUSTOM_LIFECYCLE]", "onBecomeVisible")
        _isFragmentsVisible = true
        onBecomesVisibleCallback?.invoke()
    }

    override fun onBecomeHidden() {
        logger.i("[CUSTOM_LIFECYCLE]", "onBecomeHidden")
        _isFragmentsVisible = false
        onBecomesHiddenCallback?.invoke()
    }

    override fun setOnBecomesVisibleCallback(callback: () -> Unit) {
        logger.i("[CUSTOM_LIFECYCLE]", "setOnBecomesVisibleCallback")
        // Replaces any earlier callback, so only one listener per transition is kept; a callback
        // set after a transition isn't run for it.
        onBecomesVisibleCallback = callback
    }

    override fun setOnBecomesHiddenCallback(callback: () -> Unit) {
        logger.i("[CUSTOM_LIFECYCLE]", "setOnBecomesHiddenCallback")
        onBecomesHiddenCallback = callback
    }
}

package com.braririo.app.presentation.activities

import com.braririo.old_core.app.presentation.activities.CoreDefaultWebViewActivity

/**
 * Shows the page at the URL passed under [KEY_URL] (a notification also passes its type).
 */
class DefaultWebViewActivity : CoreDefaultWebViewActivity() {

    companion object {
        const val KEY_URL = CoreDefaultWebViewActivity.KEY_URL
        const val KEY_NOTIFICATION_TYPE_EXTRAS = "KEY_NOTIFICATION_TYPE_EXTRAS"
    }
}

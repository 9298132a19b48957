package com.braririo.app.presentation.deep_links

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.airbnb.deeplinkdispatch.DeepLink

/**
 * Receives the site links of the manifest's intent filter and opens the screen that the
 * DeepLinkDispatch registry gives for the address, with the address's parts as string extras.
 * An address that no entry takes opens nothing.
 */
class DeepLinkActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uri = intent.data?.toString()
        val entry = uri?.let { DeepLinkActivityDetailsModuleLoader().parseUri(it) }
        if (entry != null) {
            startActivity(Intent(this, entry.activityClass).apply {
                action = intent.action
                data = intent.data
                intent.extras?.let { putExtras(it) }
                entry.getParameters(uri).forEach { (key, value) -> putExtra(key, value) }
                putExtra(DeepLink.IS_DEEP_LINK, true)
                putExtra(DeepLink.URI, uri)
            })
        }
        finish()
    }
}

/*
 * Resolves a slug to a guide page through the view model. On success it hands the page's id to the
 * old navigator and closes. Any other non-loading status shows a dialog whose OK button closes the
 * screen.
 */
package com.braririo.modules.guide_pages.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.braririo.app.commons.oldOldAppNavigator
import com.braririo.core_base.presentation.activities.ParentAbsActivity
import com.braririo.modules.guide_pages.domain.models.GuidePageFromSearchViewModel
import com.braririo.old_core.app.domain.models.Status

/** Opens the guide page of a search result's slug; when the server has no such page, says so and closes. */
class GuidePageFromSearchActivity : ParentAbsActivity() {

    companion object {
        /**
         * The key of the slug extra that getCallingIntent writes and onCreate reads.
         */
        private const val KEY_SLUG = "KEY_SLUG"

        fun getCallingIntent(context: Context, slug: String): Intent =
            Intent(context, GuidePageFromSearchActivity::class.java).putExtra(KEY_SLUG, slug)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = ViewModelProvider(this)[GuidePageFromSearchViewModel::class.java]
        viewModel.guidePage.observe(this) {
            when (it.status) {
                // While loading, the screen shows nothing.
                Status.LOADING -> Unit
                Status.SUCCESS -> {
                    // A success is taken to always carry its page.
                    oldOldAppNavigator.navigateToGuidePage(this, it.data!!.id)
                    finish()
                }
                else -> AlertDialog.Builder(this)
                    .setMessage(com.braririo.coreBase.R.string.error_unknown)
                    .setPositiveButton(android.R.string.ok) { _, _ -> finish() }
                    .setCancelable(false)
                    .show()
            }
        }
        // The observer is in place before the slug is set, so every status of this load is seen.
        viewModel.setSlugGuidePage(intent.getStringExtra(KEY_SLUG))
    }
}
